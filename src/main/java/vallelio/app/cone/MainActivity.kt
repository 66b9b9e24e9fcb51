/*
 * Runs the launch screen, which gates entry to the home screen. It collects privacy consent once,
 * then asks for network-state permissions, plus notifications on API 33 and up. Then it waits for
 * SDK initialization and, if enabled, a splash ad, and finally asks CollectionRepository for the
 * final status before starting HomeActivity. Every outcome ends with this activity finished,
 * either by opening home or by closing after a toast. A main-thread handler holds fallback timers
 * that all lead to checkInit.
 */
package vallelio.app.cone

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import vallelio.app.cone.databinding.ActivityMainBinding
import vallelio.app.cone.external.csj.CollectionRepository
import vallelio.app.cone.external.csj.SdkInitHelper
import vallelio.app.cone.external.csj.ad.SplashAd
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.utils.addClickableLink
import vallelio.app.cone.utils.toSpannable
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.ResourceUtils
import vallelio.libs.base.utils.ToastUtils
import vallelio.libs.base.utils.dp
import com.fb.mvvm.ui.util.ActivityUtil
import com.fb.mvvm.ui.util.startActivityFromActivity
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil

@Suppress("unused", "UNUSED_PARAMETER")
class MainActivity : BaseViewBindingActivity<ActivityMainBinding>() {

    /**
     * Main-looper handler shared by goStart, checkInit and onDestroy; it only ever holds delayed
     * checkInit calls, so clearing it cancels every pending timer.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The status bar is hidden before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 隐藏状态栏
        WindowInsetsControllerCompat(window, window.decorView)
            .hide(WindowInsetsCompat.Type.statusBars())

        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        AppLog.logI(TAG, "initData: $intent")
        // 如果已经显示过home去掉冲突的首页
        if (ActivityUtil.activityList.find { it is HomeActivity } != null) {
            startActivityFromActivity(this, HomeActivity::class.java)
            finish()
            return
        }
        // Consent is stored by goStart, so after the first acceptance later launches skip the
        // dialog.
        if (functionConfig.agreedPrivacyPolicy) {
            requestPermissions()
            return
        }
        // This color is applied to the dialog's cancel text.
        val hyperlinkColor = ResourceUtils.getColor2(vallelio.libs.base.R.color.g)
        // The dialog cannot be dismissed by touch or back, so the user must pick; declining
        // finishes the activity, and agreeing goes on to the permission request.
        DoubleConfirmationDialog(
            "欢迎使用松果短剧",
            cancelText = "不同意",
            cancelAction = {
                finish()
            },
            confirmText = "同意",
            confirmAction = {
                requestPermissions()
            },
            cancelColor = hyperlinkColor,
            cancelable = false,
            content = DoubleConfirmationDialog.TextContentScroll(
                mText = "以下是个人信息保护指引:\n\n1、您可以查看完整版《用户协议》和《隐私政策》以便了解我们收集使用、共享、存储信息的情况，以及对信息的保护措施。\n\n2、在浏览使用时，我们会收集、使用设备标识信息用于推荐。\n\n3、我们可能会基于IP地址对应的城市向您展示、推荐您所在地区的本地相关信息或内容，城市位置无需使用位置权限，仅通过IP地址确定城市及相关信息。\n\n4、我们可能会申请相册(存储)权限，以实现设置、更换头像、完成应用升级、实现相关图片的下载功能。\n\n5、我们可能会申请电话权限，以保障软件服务的安全运营及效率、完成广告和信息的推送和统计。请您放心，我们不会通过该权限获取您的电话号码、通话内容，也不会在您不知情的情况下拨打电话。\n\n6、为实现信息分享、参加相关活动、综合统计分析等目的所必需，我们可能会调用剪切板并使用与功能相关的最小必要信息(口令、链接、统计参数等)。\n\n如果您同意请点击下面的按钮以接受我们的服务。".toSpannable().addClickableLink(
                    context = this@MainActivity,
                    targetText = "《用户协议》",
                    link = "https://app.example/document/user.html"
                ).addClickableLink(
                    context = this@MainActivity,
                    targetText = "《隐私政策》",
                    link = "https://app.example/document/privacy.html"
                ),
                height = 400.dp.toInt()
            ),
        ).show2(supportFragmentManager)
    }

    /**
     * The permission list depends on the OS level: POST_NOTIFICATIONS is only added when SDK_INT
     * is 33 or higher. A denial shows a toast and finishes the activity.
     */
    private fun requestPermissions() = PermissionsUtil.requestPermission(
        this,
        object : PermissionListener {

            override fun permissionDenied(permission: Array<out String>) {
                AppLog.logI(TAG, "permissionDenied: ${permission.contentToString()}")
                ToastUtils.showToast("权限不足")
                finish()
            }

            override fun permissionGranted(permission: Array<out String>) {
                AppLog.logI(TAG, "permissionGranted: ")
                // Both user flags are set only on the granted path, just before startup continues.
                ConfigHolder.UserFlags.login = true // 开放免登录
                ConfigHolder.UserFlags.personalizedRecommendations = true // 开启个性化推荐
                goStart()
            }
        },
        if (Build.VERSION.SDK_INT >= 33) arrayOf(
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.POST_NOTIFICATIONS // 申请通知栏权限
        ) else arrayOf(
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE
        ),
        true,
        PermissionsUtil.TipInfo(
            "帮助",
            "前往设置修改权限",
            "取消",
            "去设置"
        )
    )

    /** 初始化 */
    private fun goStart() {
        AppLog.logI(TAG, "goStart: ")
        // Persists consent once permissions are granted, which is what lets initData skip the
        // dialog next time.
        if (!functionConfig.agreedPrivacyPolicy) {
            functionConfig.agreedPrivacyPolicy = true
        }
        // 先初始化SDK,必须初始化完成后才能进入app
        observe(SdkInitHelper.initialize()) {
            AppLog.logI(TAG, "goStart: $it")
            when (it) {
                SdkInitHelper.SdkInitStatus.SUCCESS -> {
                    if (functionConfig.showSplashAd) {
                        AppLog.logI(TAG, "goStart: loadSplashAd")
                        // The splash ad is loaded into the binding's ad view only after the SDK
                        // reports SUCCESS.
                        observe(SplashAd.loadAd(this, binding.ad)) {
                            AppLog.logI(TAG, "goStart: showSplashAd $it")
                            when (it) {
                                SplashAd.Status.SUCCESS -> {
                                    // A shown ad replaces any pending timer, including the
                                    // fallback from goStart, with a 6.5 s one. For example, an ad
                                    // shown at t=1 s leads to checkInit at about t=7.5 s unless
                                    // CLOSE or FAIL arrives first.
                                    handler.removeCallbacksAndMessages(null)
                                    handler.postDelayed({ checkInit() }, 6_500)
                                }

                                SplashAd.Status.CLOSE, SplashAd.Status.FAIL -> checkInit()
                                else -> Unit
                            }
                        }
                    } else {
                        checkInit()
                    }
                }

                SdkInitHelper.SdkInitStatus.FAIL -> {
                    ToastUtils.showToast("初始化失败请检查网络(1)")
                    finish()
                }

                else -> Unit
            }
        }
        // Fallback timer posted regardless of SDK status, so checkInit runs even if no terminal
        // status arrives: 5000 ms normally, 2000 ms once homeStarted is true in this process.
        handler.postDelayed({ checkInit() }, if (homeStarted) 2000 else 5000)

    }

    private fun checkInit() {
        // Clears every queued timer first, so an earlier fallback or splash timer cannot trigger a
        // second check after this one.
        handler.removeCallbacksAndMessages(null)
        // 初始化完成，查询最终状态
        observe(CollectionRepository.initStatus()) { r ->
            when (r) {
                CollectionRepository.Status.SUCCESS -> {
                    startHome()
                }

                CollectionRepository.Status.FAIL -> {
                    ToastUtils.showToast("初始化失败请检查网络(2)")
                    finish()
                }

                else -> Unit
            }
        }
    }

    private fun startHome() {
        AppLog.logI(TAG, "startHome: ")
        // Set before leaving so later launches in the same process use the shorter fallback delay.
        homeStarted = true
        startActivityFromActivity(this, HomeActivity::class.java)
        finish()
    }

    /**
     * Removing callbacks after destruction keeps a delayed checkInit from running on a finished
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val TAG = "MainActivity"
        /**
         * Held in the companion object, so it spans activity instances but is not persisted and
         * resets with the process.
         */
        var homeStarted: Boolean = false
    }

    /**
     * Like the other three adjust overrides, this returns 0 whatever inset it is given.
     */
    override fun adjustLeft(inset: Int): Int {
        return 0
    }

    override fun adjustTop(inset: Int): Int {
        return 0
    }

    override fun adjustRight(inset: Int): Int {
        return 0
    }

    override fun adjustBottom(inset: Int): Int {
        return 0
    }
}
