/*
 * Base fragment whose binding is inflated lazily by reflection, through the one-argument
 * inflate(LayoutInflater) of the binding class given as the subclass's type argument. createView
 * just returns that binding's root.
 */
package vallelio.libs.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.fb.mvvm.ui.BaseFragment
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingFragment<T: ViewBinding>: BaseFragment() {

    /**
     * Inflated once per fragment instance and without a parent, so a repeated createView call
     * returns the same root, and container's layout params are not used.
     */
    protected val binding: T by lazy {
        val clazz = type
        val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        method.invoke(null, layoutInflater) as T
    }

    @Suppress("UNCHECKED_CAST")
    private val type: Class<T>
        get() {
            // The type argument comes from the runtime class's direct superclass; when that
            // superclass is not parameterized, the getter throws.
            val superClass = javaClass.genericSuperclass
            return if (superClass is ParameterizedType) {
                val arguments = superClass.actualTypeArguments
                if (arguments.isNotEmpty()) {
                    arguments[0] as Class<T>
                } else {
                    throw IllegalStateException("Could not get generic type")
                }
            } else {
                throw IllegalStateException("Could not get generic type")
            }
        }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return binding.root
    }

}
