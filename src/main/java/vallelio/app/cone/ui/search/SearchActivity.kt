/*
 * Hosts the search screen: an input field above a content area that swaps among a waiting
 * fragment, an input fragment and a results fragment. Text changes and focus gains send the
 * current text to SearchSkitsViewModel.onInputChanged and choose the waiting or input fragment.
 * The keyboard search action and the search button call search, which saves the key, starts the
 * query and shows the results once its state delivers data. showFragment keeps exactly one
 * fragment visible in flContent.
 */
package vallelio.app.cone.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import vallelio.app.cone.databinding.ActivitySearchBinding
import vallelio.app.cone.ui.utils.hideKeyboard
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.DensityUtils
import vallelio.libs.base.utils.ToastUtils
import com.fb.mvvm.ui.util.getIntentBean
import com.fb.mvvm.ui.util.onClick

class SearchActivity : BaseViewBindingActivity<ActivitySearchBinding>() {

    /**
     * Read from the intent in initView; a non-empty searchKey starts a search at once, and
     * searchHint becomes both the field hint and the fallback key.
     */
    data class SearchBean(val searchKey: String? = null, val searchHint: String? = null)


    private val skitsViewModel: SearchSkitsViewModel by lazy {
        viewModelProvider.get(SearchSkitsViewModel::class.java)
    }

    /**
     * Created lazily, so a fragment exists only once showFragment first needs it.
     */
    val waitInputFragment: SearchWaitInputFragment by lazy {
        SearchWaitInputFragment(this)
    }
    val resultsFragment: SearchResultsFragment by lazy {
        SearchResultsFragment()
    }
    val inputFragment: SearchInputFragment by lazy {
        SearchInputFragment(this)
    }

    /**
     * Null until the first showFragment call, so the first transaction has nothing to hide.
     */
    private var currentFragment: Fragment? = null

    /**
     * 搜索提示值
     */
    private var searchHint: String? = null

    /**
     * Adds 10 dp to the left and top insets the base activity applies.
     */
    override fun adjustLeft(left: Int): Int {
        return super.adjustLeft(left) + DensityUtils.dp2px(10).toInt()
    }

    override fun adjustTop(top: Int): Int {
        return super.adjustTop(top) + DensityUtils.dp2px(10).toInt()
    }

    override fun initView() {
        super.initView()
        (getIntentBean(this) as SearchBean?)?.let { bean ->
            searchHint = bean.searchHint

            // Runs before the TextWatcher and focus listener are attached, so this setText neither
            // calls onInputChanged nor switches fragments.
            bean.searchKey?.apply {
                if (this.isNotEmpty()) {
                    binding.etSearch.setText(this)
                    search(this)
                }
            }
        }

        searchHint?.apply {
            if (this.isNotEmpty()) {
                binding.etSearch.hint = searchHint
            }
        }

        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.etSearch.text.toString())
                true
            } else {
                false
            }
        }

        binding.tvSearch.onClick {
            search(binding.etSearch.text.toString())
        }

        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Refocusing the field after a search shows the input fragment again with the
                // current text.
                if (binding.etSearch.text.isNullOrEmpty()) {
                    showFragment(waitInputFragment)
                } else {
                    skitsViewModel.onInputChanged(binding.etSearch.text.toString())
                    showFragment(inputFragment)
                }
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    showFragment(waitInputFragment)
                } else {
                    skitsViewModel.onInputChanged(s.toString())
                    showFragment(inputFragment)
                }
            }
        })

        // Gaining focus fires the listener above, so an empty field shows the waiting fragment
        // first.
        binding.etSearch.requestFocus()
    }

    override fun initData() {

    }

    fun search(key: String) {
        var keyToSearch = key

        // 输入为空时使用提示值搜索
        if (keyToSearch.isEmpty()) {
            if (searchHint.isNullOrEmpty()) {
                ToastUtils.show("请输入搜索内容")
                return
            }
            // searchHint was checked non-empty just above.
            keyToSearch = searchHint!!
        }


        skitsViewModel.saveSearchKey(keyToSearch)

        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)

        val searchState = skitsViewModel.search(keyToSearch)
        searchState.observeData {

            binding.etSearch.hideKeyboard()
            // setText fires the TextWatcher, which shows the input fragment;
            // showFragment(resultsFragment) must stay after it so the results end up visible.
            binding.etSearch.setText(keyToSearch)
            binding.etSearch.clearFocus()
            showFragment(resultsFragment)
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Reselecting the visible fragment returns early, so no empty transaction is committed.
        if (currentFragment == fragment) {
            return
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // A fragment is added to flContent only once; afterwards it is only hidden or shown, so it
        // keeps its state.
        val isAdded = supportFragmentManager.fragments.contains(fragment)
        currentFragment?.apply {
            fragmentTransaction.hide(this)
        }

        if (isAdded) {
            fragmentTransaction.show(fragment)
        } else {
            fragmentTransaction.add(binding.flContent.id, fragment)
        }

        // commitNow applies the transaction at once, so supportFragmentManager.fragments is
        // already up to date on the next call.
        fragmentTransaction.commitNow()
        currentFragment = fragment
    }
}
