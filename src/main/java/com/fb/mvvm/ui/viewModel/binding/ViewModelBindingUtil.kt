/*
 * Fills fields annotated with InjectViewModel with instances taken from a ViewModelProvider, by
 * reflection. injectViewModels starts at the model's runtime class, and injectIntoClass walks up
 * the superclass chain, so annotated fields declared in base classes are filled too;
 * findBindingAnnotation picks the annotation off each field.
 */
package com.fb.mvvm.ui.viewModel.binding

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.Field

object ViewModelBindingUtil {

    fun injectViewModels(model: ViewModel?, viewModelProvider: ViewModelProvider) {
        model?.let {
            injectIntoClass(model, model.javaClass, viewModelProvider)
        }
    }

    fun injectIntoClass(o: Any, c: Class<*>, provider: ViewModelProvider) {
        // Stops at these framework base classes without scanning their fields or their
        // superclasses.
        if (c == ViewModel::class.java || c == Activity::class.java || c == Fragment::class.java) return
        val declaredFields = c.declaredFields
        declaredFields.forEach { field ->
            val annotation: InjectViewModel? = findBindingAnnotation(field)
            annotation?.apply {
                field.isAccessible = true
                try {
                    // Annotated fields whose type is not a ViewModel are skipped.
                    if (ViewModel::class.java.isAssignableFrom(field.type)) {
                        @Suppress("UNCHECKED_CAST") val vmType: Class<out ViewModel> = field.type as Class<ViewModel>
                        field[o] = provider.get(vmType)
                    }
                } catch (e: IllegalAccessException) {
                    // The failure is only printed, and the field keeps its previous value.
                    e.printStackTrace()
                }
            }
        }
        val superclass = c.superclass
        if (superclass != null) {
            injectIntoClass(o, superclass, provider)
        }
    }

    fun findBindingAnnotation(field: Field): InjectViewModel? = field.declaredAnnotations.filterIsInstance<InjectViewModel>().firstOrNull()
}
