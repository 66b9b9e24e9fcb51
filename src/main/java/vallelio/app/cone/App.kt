/*
 * Sets up process-wide state when the app process starts. attachBaseContext runs before onCreate,
 * so the static app reference and logging exist before initApp. In the main process, initApp wires
 * crash reporting to the login state, forces the light theme and runs InitConfig; other processes
 * only initialize ExternalSdk. Every process then registers the loading-dialog factory and the
 * error handler with MvvmConfig.
 */
package vallelio.app.cone

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import vallelio.app.cone.external.ym.ExternalSdk
import vallelio.app.cone.init.InitConfig
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.log.AppLogger
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.ui.login.LoginActivity
import vallelio.app.cone.ui.utils.LoadingDialog
import vallelio.libs.base.utils.BaseUtils
import vallelio.libs.base.utils.toast
import com.fb.mvvm.MvvmConfig
import com.fb.mvvm.ui.BaseActivity
import com.fb.mvvm.ui.ErrorInfoBean
import com.fb.mvvm.ui.loading.Loading
import com.fb.mvvm.ui.util.ActivityUtil
import com.fb.mvvm.ui.util.launchActivity
import com.tencent.bugly.crashreport.CrashReport

class App : Application() {
    companion object {
        /**
         * Throws until attachBaseContext has stored the instance, so it must not be read earlier.
         */
        val appContext: Application
            get() = this.app ?: throw UninitializedPropertyAccessException("lateinit property CONTEXT has not been initialized")

        @SuppressLint("StaticFieldLeak")
        var app: Application? = null
            /**
             * Only App assigns it, and only in attachBaseContext.
             */
            private set

        const val TAG = "App"
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        BaseUtils.init(this)
        // Assigned here rather than in onCreate, so code run from initApp can already use
        // appContext.
        app = this
        if (isMainProcess(this)) {
            // File logging is only set up in the main process
            AppLogger.init(
                (externalCacheDir ?: cacheDir).absolutePath,
                level = AppLogger.LogLevel.DEBUG
            )
            // Logging is configured for the external cache directory, or the internal one when
            // that is null, and then switched off straight away.
            AppLogger.setEnabled(false)
        }
    }

    open fun initApp() {
        if (isMainProcess(this)) {
            val appContext = applicationContext
            val context = CrashReport.UserStrategy(applicationContext)
            context.setAppChannel("yyb")
            CrashReport.initCrashReport(appContext, "YOUR_BUGLY_APP_ID", false, context)
            // 监听用户登录状态变化
            val liveData = UserManager.userConfig.loginLiveData
            val userDataUpdater = UserDataUpdater()
            // observeForever has no lifecycle owner, so this observer stays registered for the
            // whole process.
            liveData.observeForever(FunctionObserver(userDataUpdater::updateUserData))

            // Manually switch to the light theme.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

            InitConfig.initSdks()
            InitConfig.initOnPrivacyAgreed()
        } else {
            // Non-main processes get no crash reporting, login observer, theme setting or
            // InitConfig calls.
            ExternalSdk.init()
        }

        // Runs after either branch, so every process has the loading factory and error handler.
        MvvmConfig.init(
            this,
            AppLoadingFactory(),
            MainActivity::class.java,
            ErrorHandler()
        )
    }

    /**
     * Returns true only if the running-process list has an entry with this pid and a name equal to
     * the package name. A null or empty list gives false, and so does a process whose name differs
     * from the package name.
     */
    fun isMainProcess(context: Context): Boolean {
        val myPid = Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val running = activityManager.runningAppProcesses
        return !running.isNullOrEmpty()
            && running.any { it.pid == myPid && it.processName == context.packageName }
    }

    override fun onCreate() {
        super.onCreate()
        initApp()
    }

    private class AppLoadingFactory : com.fb.mvvm.ui.loading.LoadingDialogFactory {
        override fun create(fm: FragmentManager): Loading {
            val loadingDialog = LoadingDialog()
            loadingDialog.fm = fm
            return loadingDialog
        }
    }

    private class ErrorHandler : com.fb.mvvm.ui.ErrorProcessor {
        override fun process(errorInfoBean: ErrorInfoBean, activity: BaseActivity) {
            AppLog.log(TAG, "process:  $errorInfoBean")
            errorInfoBean.message.toast()
            // Every error is logged and its message toasted first; only code "401" goes on to the
            // logout steps.
            if (errorInfoBean.code != "401") return

            // Stored user data is cleared and every activity is finished before the new screens
            // start. Home is launched before Login, so Login should open above it.
            UserManager.userConfig.clearAll()
            ActivityUtil.finishAllActivities()
            activity.launchActivity(HomeActivity::class.java)
            activity.launchActivity(LoginActivity::class.java)
        }
    }

    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }

        /**
         * Equality and hashCode both follow the wrapped function, so two wrappers of equal
         * functions count as the same observer.
         */
        override fun equals(other: Any?): Boolean {
            return other is FunctionObserver<*> && function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    private inner class UserDataUpdater {
        /**
         * The login flag is always recorded. userId and userName are added on login and removed on
         * logout, so no stale identity stays attached to crash reports.
         */
        fun updateUserData(isLogin: Boolean) {
            CrashReport.putUserData(this@App, "login", isLogin.toString())
            if (isLogin) {
                CrashReport.putUserData(this@App, "userId", UserManager.userConfig.userId)
                CrashReport.putUserData(this@App, "userName", UserManager.userConfig.userName)
            } else {
                CrashReport.removeUserData(this@App, "userId")
                CrashReport.removeUserData(this@App, "userName")
            }
        }
    }
}
