/*
 * Uploads one log file and then registers it as a user log record. The file is sent as an
 * octet-stream multipart part under the form field "File", with its own name as the filename. The
 * id from the upload response is then passed to addUserLogRecord. Both calls run one after the
 * other on the calling thread.
 */
package vallelio.app.cone.log

import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.file.UploadResponse
import vallelio.app.cone.http.log.LogRecordRequestBean
import com.fb.mvvm.http.call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

@Suppress("LocalVariableName")
class LogFileUploader(private val file: File) : Function1<AppLogger, Int> {
    override fun invoke(p1: AppLogger): Int {
        AppLog.log("Logger", "uploadFileToServer: 开始上传 ${file.toString()}")
        val part = MultipartBody.Part.createFormData(
            "File", file.name, file.asRequestBody("application/octet-stream".toMediaType())
        )
        val response = ApiService.api.uploadFile(part, true).call<UploadResponse>()

        // Needs the id from the upload response, so it can only run after the upload has returned.
        val result = ApiService.api.addUserLogRecord(LogRecordRequestBean(response.id)).call<Boolean>()
        // The Int result is whatever AppLog.log returns for the closing message.
        return AppLog.log("Logger", "uploadFileToServer: 上传结束 $result ${file.toString()}")
    }
}
