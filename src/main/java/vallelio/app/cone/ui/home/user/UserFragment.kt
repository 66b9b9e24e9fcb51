/*
 * Renders the user's profile page: avatar, name, invitation code, level icon, notice icon, a
 * four-entry shortcut grid and two three-column lists of collected and watched skits. Values come
 * from UserManager.userConfig LiveData and three view models, and the companion helpers take the
 * fragment and write into its binding. initView sets up insets, adapters and click handlers, and
 * initData registers the observers before calling onRevisit to load user config and both lists.
 * The login flag gates most actions: when logged out, the grid entries and the edit button open
 * LoginActivity instead.
 */
package vallelio.app.cone.ui.home.user

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import vallelio.app.cone.R
import vallelio.app.cone.UserManager
import vallelio.app.cone.databinding.FragmentUserBinding
import vallelio.app.cone.databinding.ItemUserBtnBinding
import vallelio.app.cone.function.CustomerService
import vallelio.app.cone.http.share.ShareSource
import vallelio.app.cone.http.user.UserInfoBean2
import vallelio.app.cone.share.share
import vallelio.app.cone.ui.ShareViewModel
import vallelio.app.cone.ui.help.HelpFeedbackActivity
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.login.LoginActivity
import vallelio.app.cone.ui.setting.SettingsActivity
import vallelio.app.cone.ui.team.MyTeamActivity
import vallelio.app.cone.ui.utils.bindText
import vallelio.app.cone.ui.utils.widget.GridAdapterLayout
import vallelio.app.cone.utils.buildGif
import vallelio.libs.base.BaseViewBindingFragment
import vallelio.libs.base.utils.showToast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.fb.mvvm.ui.util.onClick
import com.fb.mvvm.ui.util.startActivityForResultFromFragment

class UserFragment : BaseViewBindingFragment<FragmentUserBinding>() {

    companion object {
        const val TAG5 = "UserFragment"

        /**
         * Only the top padding follows the system bar inset so the header clears the status bar;
         * left, right and bottom are forced to 0, replacing any padding from the layout, and the
         * insets are returned unchanged rather than consumed.
         */
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = 0,
                top = systemInsets.top,
                right = 0,
                bottom = 0,
            )
            return insets
        }

        /**
         * A null avatar returns early and leaves the current image in place, but an empty string
         * still goes to Glide; CenterCrop runs before CircleCrop, so the image is cropped to fill
         * the view before being clipped to a circle.
         */
        fun loadAvatar(fragment: UserFragment, avatar: String?) {
            if (avatar == null) {
                return
            }
            Glide.with(fragment.binding.portraitIcon)
                .load(avatar)
                .transform(CenterCrop(), CircleCrop())
                .into(fragment.binding.portraitIcon)
        }

        /**
         * Unlike loadAvatar, both null and empty hide the icon, so a cleared level URL removes the
         * icon instead of leaving a stale one.
         */
        fun loadLevelIcon(fragment: UserFragment, icon: String?) {
            if (icon.isNullOrEmpty()) {
                fragment.binding.vipLevelIcon.isVisible = false
            } else {
                Glide.with(fragment.binding.vipLevelIcon)
                    .load(icon)
                    .into(fragment.binding.vipLevelIcon)
                fragment.binding.vipLevelIcon.isVisible = true
            }
        }

        fun setLoginState(fragment: UserFragment, login: Boolean) {
            if (login) {
                fragment.binding.loginButton.isVisible = false
                fragment.binding.portraitIcon.isVisible = true
                fragment.binding.userNameText.isVisible = true
                fragment.binding.recordGrid.isVisible = true
                fragment.binding.invitedCodeLayout.isVisible = true
                fragment.binding.settingIcon.isVisible = true
                fragment.binding.noticeIcon.isVisible = true
            } else {
                fragment.binding.loginButton.isVisible = true
                // INVISIBLE rather than GONE keeps the portrait's space, so the header layout does
                // not shift between states.
                fragment.binding.portraitIcon.visibility = View.INVISIBLE
                fragment.binding.userNameText.isVisible = false
                fragment.binding.invitedCodeLayout.isVisible = false
                fragment.binding.settingIcon.isVisible = false
                fragment.binding.noticeIcon.isVisible = false
            }
        }

        /**
         * An empty list only installs a click that shows a toast and leaves the icon image as it
         * was; a non-empty list picks the icon image by read state and opens NoticeActivity with
         * the whole list on click.
         */
        private fun loadLevelBadge(
            fragment: UserFragment,
            notices: List<UserInfoBean2.Notice>,
        ) {
            if (notices.isEmpty()) {
                fragment.binding.noticeIcon.onClick {
                    showToast("暂无消息及通知")
                }
            } else {
                // An unread notice switches the icon to the animated one
                val unread = notices.firstOrNull { it.readStatus == 0 }
                // readStatus 0 counts as unread: for statuses [1, 0], firstOrNull returns the
                // second notice, so the animated R.mipmap.B is loaded; for [1, 1] it returns null
                // and the static R.mipmap.C is used.
                if (unread == null) {
                    Glide.with(fragment.binding.noticeIcon)
                        .load(R.mipmap.C)
                        .into(fragment.binding.noticeIcon)
                } else {
                    Glide.with(fragment.binding.noticeIcon)
                        .buildGif(2)
                        .load(R.mipmap.B)
                        .into(fragment.binding.noticeIcon)
                }
                fragment.binding.noticeIcon.onClick {
                    fragment.startActivityForResultFromFragment(NoticeActivity::class.java, notices)
                }
            }
        }
    }

    /**
     * All three view models come lazily from the base fragment's viewModelProvider, so each is
     * created on first access, not when the fragment is constructed.
     */
    private val shareViewModel : ShareViewModel by lazy {
        viewModelProvider.get(ShareViewModel::class.java)
    }
    private val userViewModel: UserViewModel by lazy {
        viewModelProvider.get(UserViewModel::class.java)
    }
    private val skitsInfoViewModel: SkitsInfoViewModel by lazy {
        viewModelProvider.get(SkitsInfoViewModel::class.java)
    }

    /**
     * requireActivity throws if the fragment is not attached, so these adapters must first be
     * touched from a lifecycle callback, as initView does.
     */
    val historyAdapter: HistorySkitsListAdapter by lazy {
        HistorySkitsListAdapter(requireActivity())
    }

    val collectAdapter: CollectSkitsListAdapter by lazy {
        CollectSkitsListAdapter(requireActivity())
    }

    var index: Int = 0

    /**
     * Reloads user config and both lists; initData calls it once at the end, and the login
     * observer repeats the two list refreshes.
     */
    override fun onRevisit() {
        userViewModel.refreshUserConfig()

        skitsInfoViewModel.refreshCollectSkits()
        skitsInfoViewModel.refreshHistorySkits()
    }

    override fun initData() {
        UserManager.userConfig.avatarLiveData.observeData { loadAvatar(this, it) }

        binding.userNameText.bindText(UserManager.userConfig.userNameLiveData, this,)

        binding.invitedCodeText.bindText(UserManager.userConfig.invitationCodeLiveData, this,)

        UserManager.userConfig.levelIconLiveData.observeData { loadLevelIcon(this, it) }

        // The lists and their empty texts follow the login too
        UserManager.userConfig.loginLiveData.observeData {
            setLoginState(this, it)
            // Refreshing after a login change makes the list observers below run again, so their
            // empty texts match the new login flag.
            skitsInfoViewModel.refreshCollectSkits()
            skitsInfoViewModel.refreshHistorySkits()
        }

        // Logged out, the login prompt is shown whatever the list holds; logged in, the empty
        // layout shows only for an empty list, e.g. 0 items shows the browse hint and 3 items
        // hides the layout.
        skitsInfoViewModel.collectSkits().observeData { list ->
            collectAdapter.setData(list)

            if (UserManager.userConfig.login) {
                if (list.isEmpty()) {
                    binding.collectEmptyText.text = "暂无内容，去剧场挑几部吧"

                    binding.collectEmptyLayout.isVisible = true
                } else {
                    binding.collectEmptyLayout.isVisible = false
                }
            } else {
                binding.collectEmptyText.text = "请先登录"
                binding.collectEmptyLayout.isVisible = true
            }
        }

        // Same rules as the collect list, with its own empty text and views.
        skitsInfoViewModel.historySkits().observeData { list ->
            historyAdapter.setData(list)

            if (UserManager.userConfig.login) {
                if (list.isEmpty()) {
                    binding.historyEmptyText.text = "暂无内容，去看几部吧"

                    binding.historyEmptyLayout.isVisible = true
                } else {
                    binding.historyEmptyLayout.isVisible = false
                }
            } else {
                binding.historyEmptyText.text = "请先登录"
                binding.historyEmptyLayout.isVisible = true
            }
        }

        onRevisit()

    }

    override fun initView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, Companion::applyWindowInsets)

        binding.historyList.adapter = historyAdapter
        // Both lists use a 3-column grid, so a 7-item list fills three rows, the last with one
        // item.
        binding.historyList.layoutManager = GridLayoutManager(requireActivity(), 3)


        binding.collectList.adapter = collectAdapter
        binding.collectList.layoutManager = GridLayoutManager(requireActivity(), 3)

        binding.loginButton.onClick {
            startActivityForResultFromFragment(LoginActivity::class.java)
        }

        // The position in this list is the index handed to the click callback below, so reordering
        // entries must be matched in the when branches.
        val iconList = listOf(
            Icon(R.mipmap.I, "邀请好友"),
            Icon(R.mipmap.A, "我的团队"),
            Icon(R.mipmap.l, "联系客服"),
            Icon(R.mipmap.s, "帮助反馈"),
        )

        // With four icons, indexes 0 to 3 each have a branch; else only runs for entries added
        // past the fourth.
        binding.recordGrid.adapter = IconGridAdapter(iconList) {
            if (!UserManager.userConfig.login) {
                startActivityForResultFromFragment(LoginActivity::class.java)
            } else when(it) {
                // 邀请好友
                0 -> {
                    // Every tap subscribes a new observer to the LiveData returned by
                    // shareContent, and share runs with whatever content it delivers.
                    shareViewModel.shareContent(ShareSource.SETTING).observeData {
                        share(it)
                    }
                }
                // 我的团队
                1 -> {
                    startActivityForResultFromFragment(MyTeamActivity::class.java)
                }
                // 联系客服
                2 -> {
                    CustomerService.pullUpCustomer(requireActivity(), childFragmentManager)
                }
                // 帮助反馈
                3 -> {
                    startActivityForResultFromFragment(HelpFeedbackActivity::class.java)
                }

                else -> {
                    showToast("平台正在建设中")
                }
            }
        }

        // Each notices update reruns loadLevelBadge, which redraws the icon and installs its click
        // handler again.
        userViewModel.notices().observeData {
            loadLevelBadge(this, it)
        }

        binding.settingIcon.onClick {
            startActivityForResultFromFragment(SettingsActivity::class.java)
        }

        binding.invitedCodeLayout.onClick {
            // The code is read when tapped, so the toast shows the current value rather than the
            // one present at setup.
            showToast("邀请朋友注册的时候可以填入${UserManager.userConfig.invitationCode}")
        }

        binding.vipLevelIcon.onClick {
            // Each tap fetches user info and opens LevelTipsDialog only for a non-null result; a
            // null result does nothing.
            userViewModel.getUserInfo().observeData { info ->
                info?.let { LevelTipsDialog(it).show2(childFragmentManager) }
            }
        }

        binding.portraitIcon.onClick {
            UserInfoUpdateDialog().show2(childFragmentManager)
        }

        // Entering edit mode swaps the edit button for save and cancel and lets the collect
        // adapter track selections; logged out it opens LoginActivity instead.
        binding.editText.onClick {
            if (!UserManager.userConfig.login) {
                startActivityForResultFromFragment(LoginActivity::class.java)
            } else {
                binding.saveText.isVisible = true
                binding.cancelText.isVisible = true
                binding.editText.isVisible = false

                collectAdapter.setEditMode(true)
            }
        }

        // Leaving edit mode restores the buttons and turns selection off in the adapter; save
        // reuses this handler after a successful removal.
        binding.cancelText.onClick {
            binding.saveText.isVisible = false
            binding.cancelText.isVisible = false
            binding.editText.isVisible = true

            collectAdapter.setEditMode(false)
        }

        // An empty selection only shows a toast; otherwise the selected items are sent to
        // cancelCollect, and only a true result triggers performClick on cancel, so a failed
        // removal stays in edit mode with the selection kept.
        binding.saveText.onClick {
            if (collectAdapter.getSelectedItems().isEmpty()) {
                showToast("请选择要取消收藏的内容")
            } else {
                (skitsInfoViewModel.cancelCollect(
                    collectAdapter.getSelectedItems())).observeData { success ->
                    if (success) {
                        showToast("操作成功")
                        binding.cancelText.performClick()
                    }
                }
            }
        }
    }

    /**
     * Builds one item view per index from the icons list and reports a tapped item by its index,
     * leaving the action to the caller's callback.
     */
    class IconGridAdapter(
        val icons: List<Icon>,
        val onClickListener: (Int) -> Unit,
    ) : GridAdapterLayout.Adapter {

        override fun createView(gridLayout: GridAdapterLayout, index: Int): View {
            val inflater = LayoutInflater.from(gridLayout.context)

            // attachToParent is false, so the view is returned for the grid layout to add.
            val binding = ItemUserBtnBinding.inflate(inflater, gridLayout, false)
            val view = binding.root

            binding.ivIcon.setImageResource(icons[index].icon)
            binding.tvName.text = icons[index].title

            view.onClick {
                onClickListener.invoke(index)
            }

            return view
        }

        /**
         * The grid's item count equals the icons list size, which bounds the indexes passed to
         * createView.
         */
        override fun getCount(): Int = icons.size
    }

    /**
     * icon holds a drawable resource id passed to setImageResource, and title is the label text
     * shown under it.
     */
    data class Icon(
        val icon: Int,
        val title: String,
    )
}
