/*
 * Wires a ViewPager2 and a hidden tab ViewPager together: tabs come from titles and pages from
 * fragments, matched by index.
 */
package com.ex.videosdk.veiw.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SlidingTabLayout

/**
 * FlycoTabLayout 的 SlidingTabLayout 接 ViewPager2：标签仍由一个不显示的 ViewPager 驱动，
 * 两者的当前页互相同步
 */
class SlidingTabLayoutEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SlidingTabLayout(context, attrs) {

    fun setViewPager(vp: ViewPager2, titles: MutableList<String>, fragment: Fragment, fragments: MutableList<Fragment>) {
        vp.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        // This pager is never added to the layout; it only carries the tab count and selection for
        // SlidingTabLayout.
        val tabs = ViewPager(context)
        tabs.adapter = object : PagerAdapter() {
            override fun getCount() = titles.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
        }
        tabs.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The equality checks stop the two listeners from calling each other in a loop. A
                // tab tap moves vp, whose callback then finds currentTab already equal.
                if (vp.currentItem != position) vp.setCurrentItem(position, false)
            }
        })
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (currentTab != position) setCurrentTab(position, false)
            }
        })
        // The inherited setViewPager builds one tab view per title and follows the hidden pager's
        // selection.
        setViewPager(tabs, titles.toTypedArray())
    }
}
