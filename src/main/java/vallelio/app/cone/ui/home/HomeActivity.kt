/*
 * Hosts the home screen's bottom tabs and shows one fragment per tab in a single container. The
 * config flags pick both lists in the same way: three tabs (tab2 to tab4) with IcpSkitsFragment
 * first in review or youth mode, and four otherwise, so fragments2 and tabViews share indexes. A
 * tab click passes a login check and then writes selectedTabLiveData, whose observer calls
 * onTabSelected to hide the old fragment and add or show the new one. Back must be pressed twice
 * within two seconds to leave.
 */
package vallelio.app.cone.ui.home

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import vallelio.app.cone.databinding.ActivityHomeBinding
import vallelio.app.cone.function.AppUpdateChecker
import vallelio.app.cone.functionConfig
import vallelio.app.cone.userConfig
import vallelio.app.cone.ui.home.referral.ReferralFragment
import vallelio.app.cone.ui.home.skits.SkitsFragment
import vallelio.app.cone.ui.home.user.UserFragment
import vallelio.app.cone.ui.home.welfare.WelfareFragment
import vallelio.app.cone.ui.login.LoginActivity
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.BaseViewBindingFragment
import vallelio.libs.base.R
import vallelio.libs.base.utils.ResourceUtils
import vallelio.libs.base.utils.showToast
import com.fb.mvvm.ui.util.onClick
import com.fb.mvvm.ui.util.startActivityFromActivity
import com.fb.mvvm.ui.viewModel.MyLiveData

class HomeActivity : BaseViewBindingActivity<ActivityHomeBinding>() {

    /**
     * The list is built on first use, so later changes to the flags do not rebuild it. Its order
     * must match tabViews.
     */
    val fragments2: List<BaseViewBindingFragment<out ViewBinding>> by lazy {
        // 审核版本或青少年模式下用 `IcpSkitsFragment` 代替 `ReferralFragment` 和 `SkitsFragment`
        if (functionConfig.reviewVersion || functionConfig.youthModeEnabled) {
            listOf(IcpSkitsFragment(), WelfareFragment(), UserFragment())
        } else {
            listOf(ReferralFragment(), SkitsFragment(), WelfareFragment(), UserFragment())
        }
    }

    /**
     * First accessed inside the initial onTabSelected(0) call. In the four-tab case it also keeps
     * tab1's label in step with the personalized recommendation setting.
     */
    private val tabViews by lazy {
        val displayDataFirst = (!functionConfig.reviewVersion && !functionConfig.youthModeEnabled)
        val tabViews = if (displayDataFirst) {
            userConfig.personalizedRecommendationsLiveData.observeData {
                binding.tab1.text = if (it) "推荐" else "首页"
            }
            listOf(binding.tab1, binding.tab2, binding.tab3, binding.tab4)
        } else {
            binding.tab1.visibility = View.GONE
            listOf(binding.tab2, binding.tab3, binding.tab4)
        }
        tabViews
    }

    /**
     * -1 means no fragment is shown yet, so onTabSelected has no previous fragment to hide.
     */
    private var currentTabIndex = -1

    /**
     * 底部TAB选中索引数据。通知 [onTabSelected] 改变。
     */
    val selectedTabLiveData = MyLiveData<Int>()

    override fun adjustTop(systemBarsTop: Int): Int = 0

    override fun initData() {
        AppUpdateChecker.showUpdateDialog(this.supportFragmentManager)
    }

    override fun initView() {
        super.initView()

        onTabSelected(0) // 初始化默认选中第一个索引

        tabViews.forEach { v ->
            v.onClick {
                val index = tabViews.indexOf(v)
                when {
                    // 审核版本或青少年模式时没有 tab1 首页
                    (functionConfig.reviewVersion || functionConfig.youthModeEnabled) -> {
                        // Both branches guard the same Welfare tab: index 1 of three or index 2 of
                        // four. A logged-out user goes to login, and the selection stays
                        // unchanged.
                        if (index == 1 && !userConfig.login) {
                            this@HomeActivity.startActivityFromActivity(LoginActivity::class.java)
                            return@onClick
                        }
                    }
                    // 其他正常版本
                    else -> {
                        if (index == 2 && !userConfig.login) {
                            this@HomeActivity.startActivityFromActivity(LoginActivity::class.java)
                            return@onClick
                        }
                    }
                }
                selectedTabLiveData.value = index
            }
        }

        selectedTabLiveData.observeData {
            onTabSelected(it)
        }
    }

    /**
     * 底部TAB选中 Fragment 改变
     */
    private fun onTabSelected(index: Int) {
        // Reselecting the current tab does nothing.
        if (index == currentTabIndex) return

        if (index == 0) {
            binding.llTabs.setBackgroundColor(ResourceUtils.getColor2(R.color.b))
            binding.root.setBackgroundColor(ResourceUtils.getColor2(R.color.b))
        } else {
            binding.llTabs.setBackgroundColor(ResourceUtils.getColor2(R.color.h))
            binding.root.setBackgroundColor(ResourceUtils.getColor2(R.color.h))
        }

        val transaction = supportFragmentManager.beginTransaction()

        // 当前新的 Fragment
        val newFragment = fragments2[index]
        // 之前选中的 Fragment
        if (currentTabIndex != -1) {
            // Capping the outgoing fragment at STARTED pauses it while it is hidden. The incoming
            // one is raised to RESUMED below.
            transaction.setMaxLifecycle(fragments2[currentTabIndex], Lifecycle.State.STARTED)
            transaction.hide(fragments2[currentTabIndex])
            tabViews[currentTabIndex].isSelected = false
        }

        // Each fragment is added only on its first selection and only shown after that, so it
        // keeps its state across switches.
        if (!supportFragmentManager.fragments.contains(newFragment)) {
            transaction.add(binding.flContent.id, newFragment)
        } else {
            transaction.show(newFragment)
        }
        transaction.setMaxLifecycle(newFragment, Lifecycle.State.RESUMED)

        // 刷新选中状态
        currentTabIndex = index
        tabViews[currentTabIndex].isSelected = true

        // commitNow runs synchronously, so the fragments list already holds the new fragment by
        // the next switch.
        transaction.commitNow()
    }

    private var lastBackPressTime = 0L

    override fun onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always shows the hint. A second press
        // within 2000 ms exits.
        if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
            "再按一次退出应用".showToast()
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }
}
