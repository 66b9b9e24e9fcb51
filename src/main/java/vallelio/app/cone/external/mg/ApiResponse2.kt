/*
 * Gson fills the data, msg and code fields of a server reply, which IResponse callers read.
 */
package vallelio.app.cone.external.mg

import com.fb.mvvm.http.bean.IResponse
import com.google.gson.annotations.SerializedName

class ApiResponse2<T>(
    @SerializedName("data")
    val data: T,
    @SerializedName("msg")
    val message: String?
) : IResponse<T> {

    @SerializedName("code")   var code = 0

    override fun getErrorCode(): String {
        return code.toString()
    }

    override fun getErrorMessage(): String? {
        return message
    }

    override fun getResult(): T {
        return data
    }

    override fun isError(): Boolean {
        // This counts as an error only when code is nonzero and msg is not "success", so code 5
        // with msg "success" still counts as success.
        return !((code == 0) || !(getErrorMessage() != "success"))
    }

}
