package vallelio.app.cone.ui.search

import androidx.annotation.Keep

/**
 * 搜索记录的存储项，记录以 JSON 数组保存
 */
@Keep
interface SearchRecordSave {
    /**
     * Null when nothing is stored. Otherwise a JSON array of strings, newest first.
     */
    var records: String?
}
