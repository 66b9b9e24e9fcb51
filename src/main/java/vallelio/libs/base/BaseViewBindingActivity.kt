/*
 * Base activity that builds its view binding by reflection and pads the root view by the system
 * bar insets. The binding class is read from the type argument of the runtime class's direct
 * superclass, and its static inflate(LayoutInflater) is invoked the first time binding is read.
 * initView sets that root as the content view and installs an insets listener whose padding passes
 * through the overridable adjust hooks.
 */
package vallelio.libs.base

import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.fb.mvvm.ui.BaseActivity
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingActivity<T: ViewBinding>: BaseActivity() {

    /**
     * Each adjust hook gets the raw inset on its side and returns the padding to apply, unchanged
     * by default; a subclass can return 0 to let content draw under that bar.
     */
    protected open fun adjustLeft(left: Int): Int = left
    protected open fun adjustTop(top: Int): Int = top
    protected open fun adjustRight(right: Int): Int = right
    protected open fun adjustBottom(bottom: Int): Int = bottom

    /** Hooks for subclasses to enlarge a width or height given to them; unchanged by default. */
    protected open fun extraWidth(value: Int): Int = value
    protected open fun extraHeight(value: Int): Int = value

    /**
     * Lazy, so the reflective inflate runs only once, on first use, using the activity's
     * layoutInflater with no parent view.
     */
    protected val binding: T by lazy {
        val clazz = type
        val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        method.invoke(null, layoutInflater) as T
    }

    @Suppress("UNCHECKED_CAST")
    private val type: Class<T>
        get() {
            // Only the direct superclass is inspected, so a subclass that extends another
            // non-generic subclass gets a plain Class here and the getter throws.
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

    override fun initView() {
        setContentView(binding.root)
        // The listener returns the insets unconsumed, so child views still receive them after the
        // root is padded.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                adjustLeft(systemBars.left),
                adjustTop(systemBars.top),
                adjustRight(systemBars.right),
                adjustBottom(systemBars.bottom)
            )
            insets
        }
    }

}
