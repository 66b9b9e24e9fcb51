/*
 * A fragment base that, once attached, holds one provider scoped to the host activity and one
 * scoped to itself. Loading, hint and error ViewModels are served lazily from the activity-scoped
 * provider, so every fragment of the same activity gets the same instances. Its default factory is
 * ViewModelFactory, given the application and a lambda that returns the activity provider.
 */
package com.fb.mvvm.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fb.mvvm.ui.viewModel.ErrorViewModel
import com.fb.mvvm.ui.viewModel.HintViewModel
import com.fb.mvvm.ui.viewModel.LoadingViewModel
import com.fb.mvvm.ui.viewModel.ViewModelFactory

open class ViewModelFragment : Fragment() {

    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        val application = requireActivity().application
        ViewModelFactory(application) {
            viewModelProvider
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    lateinit var viewModelProvider: ViewModelProvider
    lateinit var fragmentViewModelProvider: ViewModelProvider
    fun viewModelProvider() = viewModelProvider
    /**
     * The lateinit providers are set only here, so the lazy ViewModels, getViewModel and onError
     * throw if they are used before attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModelProvider = ViewModelProvider(requireActivity())
        fragmentViewModelProvider = ViewModelProvider(this)
    }

    val loadingViewModel: LoadingViewModel by lazy {
        viewModelProvider.get(LoadingViewModel::class.java)
    }
    val hintViewModel: HintViewModel by lazy {
        viewModelProvider.get(HintViewModel::class.java)
    }
    val errorViewModel: ErrorViewModel by lazy {
        viewModelProvider.get(ErrorViewModel::class.java)
    }

    /**
     * The error goes to the activity-scoped ErrorViewModel, where the host activity or any sibling
     * fragment observing errors receives it.
     */
    fun onError(errorInfoBean: ErrorInfoBean) {
        viewModelProvider.get(ErrorViewModel::class.java).errors.post(errorInfoBean)
    }

}
