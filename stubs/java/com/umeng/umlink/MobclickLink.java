/*
 * Stand-in for Umeng ULink (com.umeng.umsdk link, not served): a link's query is handed to onLink
 * with its path; there is no attribution service here, so install params report an error.
 */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null) {
            listener.onError("no link");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        listener.onLink(uri.getPath(), params);
    }

    public static void getInstallParams(Context context, boolean clipboard, UMLinkListener listener) {
        listener.onError("no install params");
    }
}
