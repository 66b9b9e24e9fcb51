/*
 * Base dialog fragment that inflates its view binding by reflection in createView. It uses the
 * three-argument inflate(LayoutInflater, ViewGroup, Boolean) of the binding class named by the
 * subclass's superclass type argument.
 */
package vallelio.libs.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.fb.mvvm.ui.BaseDialogFragment
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingDialogFragment<T: ViewBinding>: BaseDialogFragment() {

    /**
     * Assigned only in createView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    @Suppress("UNCHECKED_CAST")
    private val type: Class<T>
        get() {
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

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Boolean::class.java is the primitive boolean class, which matches the generated inflate
        // signature.
        val method = type.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        @Suppress("UNCHECKED_CAST")
        binding = method.invoke(null, inflater, container, false) as T
        return binding.root
    }
}
