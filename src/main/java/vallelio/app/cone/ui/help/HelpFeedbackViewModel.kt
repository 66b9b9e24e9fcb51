/*
 * Sends feedback in a single launched coroutine. If an image path is given, it first uploads the
 * file through the bound FileHandleViewModel to obtain a file id. It then posts a FeedbackBean
 * with contact, content and an optional one-item screenshot list. The LiveData is returned at once
 * and receives the request's Boolean later.
 */
package vallelio.app.cone.ui.help

import android.app.Application
import androidx.lifecycle.LiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.help.FeedbackBean
import vallelio.app.cone.log.AppLogger
import vallelio.app.cone.ui.FileHandleViewModel
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.viewModel.BaseViewModel
import com.fb.mvvm.ui.viewModel.MyLiveData
import com.fb.mvvm.ui.viewModel.binding.BindViewModel
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import java.io.File

class HelpFeedbackViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Accessing this before the annotation processing sets it throws, because it is lateinit; it
     * is only read when an image path is given.
     */
    @BindViewModel
    lateinit var fileHandleViewModel: FileHandleViewModel

    fun submitFeedback(
        content: String,
        contact: String,
        imagePath: String?
    ): LiveData<Boolean> {
        val result = MyLiveData<Boolean>()
        launch(showLoading = true) {
            AppLogger.flush()
            var fileId: Long? = null
            if (imagePath != null) {
                loading.showLoading("正在上传图片...")
                // first() suspends until the upload flow emits once and uses that item's id. The
                // media type is fixed to image/png whatever file was picked.
                fileId = fileHandleViewModel.uploadFile(File(imagePath),
                    "image/png".toMediaType())
                    .first().id
            }

            // The loading text switches before the request, so without an image only this message
            // is shown.
            loading.showLoading("正在提交反馈...")
            val feedbackResult = ApiService.api.addFeedback(
                    FeedbackBean(
                        contact,
                        content,
                        fileId?.let {
                            listOf(
                                FeedbackBean.Screenshot(it)
                            )
                        }
                    )
                ).call()
            // The value is set once the call finishes; the activity's observer closes the screen
            // only on true.
            result.setValue(feedbackResult)
        }
        return result
    }
}
