/*
 * Shows one notice passed in as an activity extra, filling the title bar, content and time from
 * it, and then asks UserViewModel to mark it read. When that request reports back, readStatus on
 * the local notice object is set to 1. The back arrow in the title bar closes the screen.
 */
package vallelio.app.cone.ui.home.user

import androidx.lifecycle.Observer
import vallelio.app.cone.databinding.ActivityNoticeDetailsBinding
import vallelio.app.cone.http.user.UserInfoBean2.Notice
import vallelio.app.cone.log.AppLog
import vallelio.libs.base.BaseViewBindingActivity
import com.fb.mvvm.ui.util.getExtraFromActivity
import com.fb.mvvm.ui.util.setOnDebouncedClickListener

class NoticeDetailsActivity : BaseViewBindingActivity<ActivityNoticeDetailsBinding>() {

    val viewModel : UserViewModel by lazy {
        viewModelProvider[UserViewModel::class.java]
    }

    override fun initView() {
        super.initView()

        binding.title.back.setOnDebouncedClickListener {
            finish()
        }
    }

    override fun initData() {
        // Without a notice extra the screen keeps its empty layout and nothing is marked read.
        val notice = getExtraFromActivity<Notice?>()
        if (notice == null) {
            return
        }

        binding.title.title.text = notice.title

        binding.tvContent.text = notice.content

        binding.tvTime.text = notice.createTime;

        // The observer ignores the emitted value, so readStatus becomes 1 even when the result is
        // false or null.
        viewModel.markNoticeRead(notice).observeData(Observer<Boolean?> {
            AppLog.log(TAG, "initData: readNotice")
            notice.readStatus = 1
        })
    }

    companion object {
        const val TAG = "NoticeDetailsActivity"
    }
}
