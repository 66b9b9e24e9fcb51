/*
 * Builds the referral screen from three parts. A ViewPager2 gets its pages from FragmentAdapter,
 * each tab is labelled by its page's FragmentTitle.title(), and the applied system-bar inset
 * pushes the tab row below the status bar. When reviewVersion is set there is one page and the tab
 * row is hidden; otherwise there are three pages and the second is selected at start.
 */
package vallelio.app.cone.ui.home.referral

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import vallelio.app.cone.AppConfig2
import vallelio.app.cone.databinding.FragmentReferralBinding
import vallelio.app.cone.log.AppLog
import vallelio.libs.base.BaseViewBindingFragment
import com.google.android.material.tabs.TabLayoutMediator

class ReferralFragment : BaseViewBindingFragment<FragmentReferralBinding>() {
    private val TAG3 = this::class.java.simpleName

    class FragmentAdapter(val hostFragment: Fragment) : FragmentStateAdapter(hostFragment) {
        /**
         * Chosen on first use, so reviewVersion is read once per adapter. Every page must
         * implement FragmentTitle, or titleAt throws ClassCastException.
         */
        private val fragmentsLazy = lazy {
            if (AppConfig2.functionConfig.reviewVersion) {
                arrayOf<Fragment>(
                    CsjReferralFragment(),
                )
            } else {
                arrayOf<Fragment>(
                    CsjReferralFragment(),
                    BcReferralPlayFragment(),
                    BcReferralFragment(),
                )
            }
        }
        private val fragments by fragmentsLazy

        override fun getItemCount(): Int = fragments.size

        fun titleAt(position: Int): String {
            return (fragments[position] as FragmentTitle).title()
        }

        /**
         * Returns the instance held in the array rather than a new one, so the same fragment
         * object comes back for a position each time it is requested.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    interface FragmentTitle {
        fun title(): String
    }

    private val adapterLazy = lazy {
        FragmentAdapter(this)
    }
    private val adapter by adapterLazy

    override fun initView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            AppLog.log(TAG3, "initView:" + systemBars)

            binding.tab.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = systemBars.top
                setLayoutParams(layoutParams)
            }
            insets
        }
        binding.vpContent.adapter = adapter
        TabLayoutMediator(binding.tab, binding.vpContent) { tab, position ->
            tab.text = adapter.titleAt(position)
        }.attach()

        if (AppConfig2.functionConfig.reviewVersion) {
            binding.tab.visibility = View.GONE
        }

        // Index 1 is BcReferralPlayFragment in the three-page list; the single-page list has only
        // index 0.
        binding.tab.selectTab(binding.tab.getTabAt(if (AppConfig2.functionConfig.reviewVersion) 0 else 1))
    }

    override fun initData() {

    }

}
