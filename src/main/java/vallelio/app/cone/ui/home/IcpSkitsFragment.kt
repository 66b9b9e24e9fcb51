/*
 * Shows skits from IcpSkitsViewModel in a three-column grid with pull-to-refresh. An empty list
 * shows a message whose wording depends on youth mode.
 */
package vallelio.app.cone.ui.home

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import vallelio.app.cone.databinding.FragmentIcpSkitsBinding
import vallelio.app.cone.functionConfig
import vallelio.libs.base.BaseViewBindingFragment

class IcpSkitsFragment : BaseViewBindingFragment<FragmentIcpSkitsBinding>() {

    private val viewModel by lazy { viewModelProvider.get(IcpSkitsViewModel::class.java) }

    private val adapter by lazy { SkitsListAdapter(requireActivity()) }

    override fun initView() {
        // 按状态栏高度设置顶部内边距
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBaseTypes = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBaseTypes.top, 0, 0)
            insets
        }

        binding.rvSkitsList.apply {
            adapter = this@IcpSkitsFragment.adapter
            // Three columns match SkitsListAdapter, which sizes each cover to a third of the
            // screen width.
            layoutManager = GridLayoutManager(context, 3)
        }
        binding.srlSkitsList.setOnRefreshListener {
            refreshData()
        }
    }

    override fun initData() {
        refreshData()

        // Each emission replaces all adapter data. An empty list makes the message visible, and a
        // non-empty one hides it.
        viewModel.skits.observeData { skits ->
            adapter.setData(skits)

            if (skits.isEmpty()) {
                binding.tvListEmpty.visibility = View.VISIBLE
                binding.tvListEmpty.text = if (functionConfig.youthModeEnabled) {
                    "暂无青少年内容，敬请期待。"
                } else {
                    "暂无内容"
                }
            } else {
                binding.tvListEmpty.visibility = View.GONE
            }
        }
    }

    override fun refreshData() {
        // Called from initData and on every swipe. It shows the spinner at once, and the spinner
        // is cleared only when loading emits true.
        binding.srlSkitsList.isRefreshing = true
        viewModel.loading.observeData {
            if (it) {
                binding.srlSkitsList.isRefreshing = false
            }
        }
    }
}
