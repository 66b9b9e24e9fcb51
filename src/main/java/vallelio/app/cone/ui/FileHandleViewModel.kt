/*
 * Uploads one file as a multipart request and returns the server's upload response as a Flow.
 */
package vallelio.app.cone.ui

import android.app.Application
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.file.UploadResponse
import com.fb.mvvm.http.asFlow
import com.fb.mvvm.ui.viewModel.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileHandleViewModel(application: Application) : BaseViewModel(application) {

    fun uploadFile(
        file: File, mediaType: MediaType
    ): Flow<UploadResponse> {
        // The form part is named File and keeps the file's own name, and its body is read from the
        // file using the given media type.
        val multipartBody = MultipartBody.Part.createFormData(
            "File", file.name, file.asRequestBody(mediaType)
        )
        // The flow is returned as it is, without the vmHandel step or the LiveData conversion that
        // the other view models here apply.
        return ApiService.api.uploadFile(multipartBody, true).asFlow()
    }

}
