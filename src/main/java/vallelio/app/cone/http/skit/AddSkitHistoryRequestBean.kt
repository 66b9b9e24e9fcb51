package vallelio.app.cone.http.skit

import vallelio.app.cone.ui.home.SkitsInfoViewModel
import com.google.gson.annotations.SerializedName

/**
 * Gson request body recording playback progress; field names must match the server keys given in
 * each SerializedName, not the Kotlin property names.
 */
data class AddSkitHistoryRequestBean(
    @SerializedName("copyrightHolder")
    val copyrightHolder: SkitsInfoViewModel.CopyrightHolder,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("index")
    val index: Int,
    @SerializedName("shortPlayId")
    val shortPlayId: String,
)
