package com.fb.mvvm.ui.viewModel.binding

/**
 * Marks a ViewModel field that ViewModelFactory fills from the activity-scoped provider. It sits
 * on the backing field, where ViewModelBindingUtil looks.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class InjectViewModel

/**
 * An alias, so either name marks the field the same way.
 */
typealias BindViewModel = InjectViewModel
