/*
 * Lists the notices passed in through the launching intent and opens a detail screen for the one
 * tapped. initData copies the intent's list into a lazily created adapter, and initView attaches
 * that same adapter to a vertical RecyclerView with a divider. Because the adapter is lazy, both
 * methods share one instance whichever runs first. bindItem styles each row by read status, and
 * refreshData only rebinds the rows already held.
 */
package vallelio.app.cone.ui.home.user

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import vallelio.app.cone.R
import vallelio.app.cone.databinding.ActivityNoticeBinding
import vallelio.app.cone.databinding.ItemNoticeBinding
import vallelio.app.cone.http.user.UserInfoBean2
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.ResourceUtils
import com.fb.mvvm.ui.util.getIntentData
import com.fb.mvvm.ui.util.navigateTo
import com.fb.mvvm.ui.util.onClick

class NoticeActivity : BaseViewBindingActivity<ActivityNoticeBinding>() {
    companion object {
        const val TAG = "NoticeActivity"
    }

    /**
     * Doesn't reload anything: rows are redrawn from the Notice objects the adapter already holds,
     * so a changed read status shows only if those objects were changed.
     */
    override fun refreshData() {
        AppLog.debug(TAG, "refreshData: ")
        adapter.notifyDataSetChanged()
    }

    /**
     * An anonymous subclass that overrides only bindItem.
     */
    val adapter: ListAdapter<ItemNoticeBinding, UserInfoBean2.Notice> by lazy {
        object : ListAdapter<ItemNoticeBinding, UserInfoBean2.Notice>() {
            override fun bindItem(binding: ItemNoticeBinding, data: UserInfoBean2.Notice, position: Int) {
                // 0 表示未读
                if (data.readStatus == 0) {
                    binding.ivReadDots.visibility = View.VISIBLE
                    binding.tvTitle.setTextColor(ResourceUtils.getColor(vallelio.libs.base.R.color.text_primary))
                } else {
                    binding.ivReadDots.visibility = View.INVISIBLE
                    binding.tvTitle.setTextColor(ResourceUtils.getColor(vallelio.libs.base.R.color.text_secondary))
                }
                binding.tvTitle.text = data.title
                binding.tvContent.text = data.content
                binding.tvTime.text = data.createTime
                binding.root.onClick {
                    // The tapped notice object itself is handed to the detail screen.
                    navigateTo(NoticeDetailsActivity::class.java,data)
                }
            }

        }

    }

    override fun initData() {
        // With no list in the intent, the adapter is left without data and the screen stays empty.
        getIntentData<List<UserInfoBean2.Notice>>(this)?.let {
            adapter.setData(it)
        }
    }

    override fun initView() {
        super.initView()
        binding.title.back.onClick {
            finish()
        }
        binding.title.title.text = "通知"
        binding.rvNoticeList.layoutManager = LinearLayoutManager(this)
        binding.rvNoticeList.adapter = adapter

        // Draws the divider_line drawable between the vertical rows.
        binding.rvNoticeList.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL).apply {
            setDrawable(ResourceUtils.getDrawable(R.drawable.divider_line))
        })
    }
}
