/*
 * Builds view models with the standard AndroidViewModelFactory, then fills their annotated fields
 * through ViewModelBindingUtil.injectViewModels.
 */
package com.fb.mvvm.ui.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fb.mvvm.ui.viewModel.binding.ViewModelBindingUtil

class ViewModelFactory(application: Application, private val getViewModelProvider: () -> ViewModelProvider) : ViewModelProvider.Factory {

    private val androidFactory: ViewModelProvider.AndroidViewModelFactory = ViewModelProvider.AndroidViewModelFactory(application)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = androidFactory.create(modelClass)
        // getViewModelProvider is called on every create, so the provider is fetched at creation
        // time, not at construction.
        ViewModelBindingUtil.injectViewModels(model, getViewModelProvider())
        return model
    }
}
