package vallelio.app.cone.http.skit

import vallelio.app.cone.ui.home.SkitsInfoViewModel
import com.google.gson.annotations.SerializedName

/**
 * Gson request body that sets or clears a collection for one short play; collected true adds it,
 * false removes it.
 */
data class CollectRequest (
    @SerializedName("shortPlayId") val shortPlayId: String,
    @SerializedName("copyrightHolder") val copyrightHolder: SkitsInfoViewModel.CopyrightHolder,
    @SerializedName("collected") val collected: Boolean
)
