/*
 * Gson model that names one welfare task by its type and numeric id.
 */
package vallelio.app.cone.http.welfareCenter

import com.google.gson.annotations.SerializedName

data class WelfareTaskCompleted (
    @SerializedName("taskType") val taskType: WelfareTaskType,
    @SerializedName("taskId") val taskId: Long
)
