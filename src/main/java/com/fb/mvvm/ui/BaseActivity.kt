/*
 * Base activity that connects the shared loading, hint and error view models to on-screen
 * reactions. It also treats any state restoration as a restart. When onCreate sees saved state, it
 * relaunches the configured main activity in a cleared task, finishes itself and skips all setup.
 * Otherwise it builds a ViewModelProvider whose factory is this class's ViewModelFactory,
 * subscribes the observers and calls initView. onResume then calls initData on the first resume
 * and onReturnedToForeground on later ones.
 */
package com.fb.mvvm.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import vallelio.app.cone.log.AppLog
import com.fb.mvvm.MvvmConfig
import com.fb.mvvm.ui.loading.LazyLoading
import com.fb.mvvm.ui.viewModel.ErrorViewModel
import com.fb.mvvm.ui.viewModel.HintViewModel
import com.fb.mvvm.ui.viewModel.LoadingViewModel
import com.fb.mvvm.ui.viewModel.ViewModelFactory

abstract class BaseActivity : AppCompatActivity(), ErrorHandler {

    companion object {
        /**
         * Shared by every activity. A value of 0 means the inset has not been measured, so devices
         * without a cutout query it again in each onCreate.
         */
        var safeInsetTop = 0
    }

    /**
     * Once true, onCreate stops right after super.onCreate and onResume returns at once.
     */
    var restored = false

    lateinit var viewModelProvider: ViewModelProvider

    /**
     * The lambda reads viewModelProvider only when the factory needs it, so the factory can exist
     * before onCreate assigns that lateinit.
     */
    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        ViewModelFactory(application) {
            viewModelProvider
        }
    }

    private val loadingController: LazyLoading by lazy {
        LazyLoading(MvvmConfig.myCreateLoading, supportFragmentManager)
    }

    /**
     * Consumed by the first non-restored onResume, which then calls initData.
     */
    var pendingInitData = true

    val loadingViewModel by lazy { viewModelProvider[LoadingViewModel::class.java] }

    val hintViewModel by lazy { viewModelProvider[HintViewModel::class.java] }

    val errorViewModel by lazy { viewModelProvider[ErrorViewModel::class.java] }

    /**
     * ViewModelProvider(this) in onCreate picks up this factory, so the provider handed to
     * ViewModelFactory is that same provider.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {

        // 有些机型有刘海屏，依据下面的api计算刘海的高
        if (Build.VERSION.SDK_INT >= 28 && safeInsetTop == 0)
            // Posting defers the read until the decor view is attached, because rootWindowInsets
            // is null before that. A null value falls back to 0.
            window.decorView.post {
                safeInsetTop = window.decorView.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
            }
        // 从保存的状态恢复时，重新打开主界面
        if (savedInstanceState != null || restored) {
            // Clearing the bundle means super.onCreate gets an empty bundle on the relaunch path.
            savedInstanceState?.clear()
            val intent = Intent(this, MvvmConfig.myMainActivityClass)
            // CLEAR_TASK together with NEW_TASK empties the existing task, so the main activity
            // becomes its only screen.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
            finish()
            restored = true
        }
        // super.onCreate must still run on the relaunch path, or the platform rejects the
        // activity.
        super.onCreate(savedInstanceState)
        if (restored)
            return
        // This line is skipped when restored is true, so the lazy view models and
        // viewModelProvider() throw UninitializedPropertyAccessException there.
        viewModelProvider = ViewModelProvider(this)

        loadingViewModel.apply {
            messages.observe(this@BaseActivity) {
                loadingController.showMessage(it)
            }
            // true calls show and false calls hide.
            showing.observe(this@BaseActivity) {
                if (it)
                    loadingController.show()
                else
                    loadingController.hide()
            }
        }

        errorViewModel.errors.observe(this) {
            handleError(it)
        }

        hintViewModel.hints.observe(this) {
            showToast(it)
        }

        if (savedInstanceState != null)
            return
        initView()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun handleError(errorInfoBean: ErrorInfoBean) {
        MvvmConfig.myErrorProcess.process(errorInfoBean, this)
    }

    override fun onError(errorInfoBean: ErrorInfoBean) {
        errorViewModel.errors.post(errorInfoBean)
    }

    open fun onReturnedToForeground() = refreshData()

    /** Reloads what the screen shows; runs each time the screen comes back to the foreground. */
    open fun refreshData() {}

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        AppLog.log("ActivityUtil", "onRestoreInstanceState: ")
        // 不恢复视图状态，只做标记
        restored = true
    }

    override fun onResume() {
        super.onResume()
        if (restored)
            return
        // For example, the first resume after opening calls initData. Coming back from another
        // screen calls onReturnedToForeground, which by default calls refreshData.
        if (pendingInitData) {
            pendingInitData = false
            initData()
        } else
            onReturnedToForeground()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * These helpers register with this activity as lifecycle owner, so the observers are active
     * only while it is started.
     */
    fun <T> LiveData<T>.observeData(observer: Observer<in T>) {
        observe(this@BaseActivity, observer)
    }

    @JvmName("observeLambda")
    fun <T> LiveData<T>.observe(observer: (T) -> Unit) = observe(this@BaseActivity, observer)

    @JvmName("observeDataOf")
    fun <T> observeData(liveData: LiveData<T>, observer: Observer<in T>) = liveData.observe(this, observer)

    /** Observes until the activity is destroyed, also while another screen stops it (a login result). */
    fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) = Observer<T>(observer).let {
        liveData.observeForever(it)
        // Each call wraps the lambda in a new Observer, so passing the same lambda twice registers
        // it twice.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) liveData.removeObserver(it) })
    }

    fun viewModelProvider() = viewModelProvider

    open fun loadData() {}
}
