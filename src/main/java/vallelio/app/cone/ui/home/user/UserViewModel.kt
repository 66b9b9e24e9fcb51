/*
 * Supplies the home user screen with level tips, a notice list and profile edits. Level tips and
 * notice marking are one-shot requests turned into LiveData, so each request starts only once an
 * observer is attached. refreshUserConfig is the only writer of the notices field, and it also
 * writes the user's data into the shared userConfig. updateProfile uploads the avatar, then the
 * nickname, then calls refreshUserConfig so that config and notices pick up the change.
 */
package vallelio.app.cone.ui.home.user

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.user.UserInfoBean2
import vallelio.app.cone.http.user.UserLevelTipsResult
import vallelio.app.cone.fillUserConfig
import vallelio.app.cone.userConfig
import com.fb.mvvm.http.asFlow
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.viewModel.BaseViewModel
import com.fb.mvvm.ui.viewModel.MyLiveData
import java.io.File
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts as an empty list, so observers see an empty list until the first successful refresh.
     */
    private var notices = MyLiveData<List<UserInfoBean2.Notice>>(listOf())

    /**
     * 获取用户信息
     */
    fun getUserInfo(): LiveData<UserLevelTipsResult?> {

        // Each call builds a new flow, so each returned LiveData sends its own request once it is
        // observed.
        return ApiService.api.getUserLevelTips().asFlow().loading().vmHandel().asLiveData()
    }

    fun notices(): LiveData<List<UserInfoBean2.Notice>> {
        return notices
    }

    fun markNoticeRead(notice: UserInfoBean2.Notice): LiveData<Boolean> {

        return ApiService.api.setNoticeRead(notice).asFlow().vmHandel().asLiveData()
    }

    /**
     * 刷新配置信息
     */
    fun refreshUserConfig() {

        // When no user is logged in, no request is made and notices keeps its current value.
        if (!userConfig.login) {
            return
        }

        launch {

            val userBean = ApiService.api.getUserInfo().call()

            // 更新用户信息
            val config = userConfig
            // The shared config is filled before notices is set, so anything reacting to notices
            // already sees the new config.
            config.fillUserConfig(userBean)

            notices.value = userBean.noticeList
        }
    }

    fun updateProfile(
        nickName: String?,
        avatarPath: String?
    ) = flow {
        // If a call fails by throwing, the later request, emit and refresh are skipped.
        if (avatarPath != null) {
            val avatarFile = File(avatarPath)

            ApiService.api.uploadAvatar(
                MultipartBody.Part.createFormData(
                    "file",
                    avatarFile.name,
                    avatarFile.asRequestBody("image/png".toMediaType())
                )
            ).call()
        }

        if (nickName != null) {
            ApiService.api.updateNickName(nickName).call()
        }

        // This also runs when both arguments are null, so a refresh still happens.
        emit(true)
    }.onEach {
        if(it) refreshUserConfig()
    }.loading().vmHandel().asLiveData()
}
