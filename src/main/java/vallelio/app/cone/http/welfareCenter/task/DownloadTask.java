/*
 * Subclass with no added fields, so a DownloadTask carries only the WelfareTask fields.
 */
package vallelio.app.cone.http.welfareCenter.task;

import vallelio.app.cone.http.welfareCenter.WelfareTask;

public class DownloadTask extends WelfareTask {
}
