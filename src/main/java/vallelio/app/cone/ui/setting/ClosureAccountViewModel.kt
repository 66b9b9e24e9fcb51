/*
 * Closes the user's account in the background, with an optional asset check first. With the check
 * on, it fetches all accounts. Any account with a positive balance makes it throw a
 * ViewModelException that carries ASSETS_ERROR_CODE and a message listing those balances, which
 * the activity picks out by that code. Otherwise, or when the check is skipped, closeAccount sends
 * the request. On success it publishes the result to the LiveData and clears the stored user
 * config; on failure it throws with the server's message or a fallback.
 */
package vallelio.app.cone.ui.setting

import android.app.Application
import androidx.lifecycle.LiveData
import vallelio.app.cone.UserManager
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.user.UserClosureBean
import vallelio.app.cone.http.user.UserClosureResult
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.ErrorInfoBean
import com.fb.mvvm.ui.viewModel.BaseViewModel
import com.fb.mvvm.ui.viewModel.MyLiveData
import com.fb.mvvm.ui.viewModel.ViewModelException

class ClosureAccountViewModel(application: Application) : BaseViewModel(application) {

    // 用户注销结果 LiveData
    private val resultLiveData: MyLiveData<UserClosureResult> = MyLiveData()


    // 获取用户注销结果的 LiveData 对象
    fun getClosureResult(): LiveData<UserClosureResult> {
        return resultLiveData
    }

    // 请求注销用户操作，可以跳过资产检查
    fun requestClosure(skipAssetsCheck: Boolean) {
        launchIo(showLoading = true) {
            if (skipAssetsCheck) {
                // 如果跳过资产检查，则直接注销用户
                closeAccount()
            } else {
                // 查询用户资产
                loading.setMessage("正在检查账号信息")
                val accountItems = ApiService.api.getAllAccounts().call()
                // Only balances above zero count; accounts at zero or below are ignored.
                val unprocessedAssets = accountItems.filter { it.balance > 0 }
                if (unprocessedAssets.isNotEmpty()) {
                    // 如果有未处理的资产，返回错误信息
                    val errorMessage = buildString {
                        append("您的账号还有以下资产：")
                        unprocessedAssets.forEach {
                            // Balance and label are appended with no separator. For example, a
                            // balance of 100 with type 0 and a balance of 5 with type 2 give
                            // "100现金5积分". An unknown type adds only the number.
                            append(it.balance)
                            append(
                                when (it.accountType) {
                                    0 ->
                                        "现金"

                                    1 ->
                                        "松果"

                                    2 ->
                                        "积分"

                                    else -> ""
                                }
                            )
                        }
                    }

                    // This error code is the one the activity's handleError compares against.
                    throw ViewModelException(
                        ErrorInfoBean(errorMessage, ASSETS_ERROR_CODE)
                    )
                } else {
                    // 没有未处理的资产，直接注销用户
                    closeAccount()
                }
            }
        }
    }

    // 执行注销用户操作
    fun closeAccount() {
        loading.setMessage("正在注销账号")
        val result = ApiService.api.closeAccount(UserClosureBean(true)).call()
        // The result is published before the user config is cleared, so observers get it before
        // the local data is gone.
        if (result.success) {
            // 注销成功，发送通知
            resultLiveData.value = result

            // 清除用户信息
            UserManager.userConfig.clearAll()
        } else {
            // Built without the asset code, so the activity passes this error to the base handler.
            throw ViewModelException(
                ErrorInfoBean(result.errorMessage ?: "注销失败")
            )
        }
    }

    /**
     * Shared with the activity, which uses it to tell the asset warning apart from other errors.
     */
    companion object {
        // 资产错误代码
        const val ASSETS_ERROR_CODE = "CLOSURE_ERROR_ASSETS"
    }
}
