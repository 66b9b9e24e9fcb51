/*
 * Hosts the video SDK's menu fragment in container v0. Each time window insets reach the root
 * view, it passes the system-bar top inset into that fragment through a reflected method, so the
 * fragment's list can start below the status bar.
 */
package vallelio.app.cone.ui.home.referral

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import vallelio.app.cone.R
import vallelio.app.cone.databinding.FragmentBcReferralBinding
import vallelio.libs.base.BaseViewBindingFragment
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.ui.fragment.TvListFragment

class BcReferralFragment : BaseViewBindingFragment<FragmentBcReferralBinding>(),
    ReferralFragment.FragmentTitle {

    /**
     * Created on first access, so the SDK is asked for the menu fragment once per instance of this
     * fragment, when initView runs.
     */
    private val menuFragment by lazy {
        BCVideoSDK.instance.getVideoMenuFragment()
    }

    override fun initView() {
        childFragmentManager.beginTransaction().replace(R.id.v0, menuFragment).commit()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 通过反射把状态栏高度传给 SDK 的列表页
            TvListFragment::class.java.getDeclaredMethod(
                "setHomeHeight", Int::class.javaPrimitiveType
            ).apply { isAccessible = true }.invoke(menuFragment, systemBars.top)

            return@setOnApplyWindowInsetsListener insets
        }
    }

    override fun initData() {

    }

    override fun title(): String {
        return "剧单"
    }

}
