/*
 * Dialog fragment that shows an optional title, a body view built by a pluggable ContentFactory,
 * and up to two buttons whose callbacks receive that same factory object. A caller picks a
 * factory: an EditText with a hint, a plain TextView, or a fixed-height ScrollView with tappable
 * links. initView hides the title, each button and the divider lines to match which texts were
 * given, then adds the factory's view to flContent. Because the factory goes back to the
 * callbacks, a caller can read any state it kept, such as CustomViewProvider.editText.
 */
package vallelio.app.cone.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import vallelio.app.cone.R
import vallelio.app.cone.databinding.DialogDoubleConfirmationBinding
import vallelio.libs.base.BaseViewBindingDialogFragment
import com.fb.mvvm.ui.util.onClick

/**
 * 双确认对话框，带标题
 */
class DoubleConfirmationDialog<T: DoubleConfirmationDialog.ContentFactory>(
    val title: String? = null,
    val confirmText: String? = null,
    private val confirmAction: ((T) -> Unit)? = null,
    val confirmColor: Int? = null,
    val cancelText: String? = null,
    private val cancelAction: ((T) -> Unit)? = null,
    val cancelColor: Int? = null,
    val cancelable: Boolean = true, //点触外部是否可以关闭
    private val content: T,
): BaseViewBindingDialogFragment<DialogDoubleConfirmationBinding>() {

    /**
     * Builds the body view. It is inflated against the content container but not attached, because
     * initView adds it to flContent itself.
     */
    interface ContentFactory{
        fun createView(viewGroup: ViewGroup, layoutInflater: LayoutInflater): View
    }

    open class CustomViewProvider(val hint: CharSequence): ContentFactory{

        /**
         * Set only inside createView, so reading it before the dialog's view is built throws
         * UninitializedPropertyAccessException.
         */
        lateinit var editText: EditText

        override fun createView(viewGroup: ViewGroup, layoutInflater: LayoutInflater): View {
            val fileNameEt = layoutInflater.inflate(
                R.layout.O,
                viewGroup,
                false
            ) as EditText
            fileNameEt.hint = hint
            this.editText = fileNameEt //holds the ref
            return fileNameEt
        }
    }

    class DialogConfig(val text: String): ContentFactory{
        override fun createView(viewGroup: ViewGroup, layoutInflater: LayoutInflater): View {
            val textView = layoutInflater.inflate(
                R.layout.P,
                viewGroup,
                false
            ) as TextView
            textView.text = text
            return textView
        }
    }


    /**
     * height is written in pixels into the ScrollView's layout params and overrides whatever
     * height the layout declares.
     */
    class TextContentScroll(val mText: CharSequence, val height: Int): ContentFactory {
        override fun createView(viewGroup: ViewGroup, layoutInflater: LayoutInflater): View {
            val scrollView = layoutInflater.inflate(
                R.layout.Q,
                viewGroup,
                false
            ) as ScrollView
            val layoutParams = scrollView.layoutParams
                    as? ViewGroup.LayoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            layoutParams.height = height
            scrollView.layoutParams = layoutParams
            val textView: TextView = scrollView.findViewById<TextView>(R.id.S2)!!
            // LinkMovementMethod makes link spans in mText respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = mText
            return scrollView
        }
    }

    override fun initView() {
        if (title != null) binding.tvTitle.text = title else binding.tvTitle.visibility = View.GONE
        // The confirm button is btnLeft. Its action runs with content before the dialog dismisses,
        // so the callback can still read views the factory holds.
        if (confirmText != null) {
            binding.btnLeft.text = confirmText
            confirmColor?.also { binding.btnLeft.setTextColor(it) }
            binding.btnLeft.onClick {
                confirmAction?.invoke(content)
                dismiss()
            }
        }else {binding.btnLeft.visibility = View.GONE; binding.vLine2.visibility = View.GONE}
        if (cancelText != null){
            binding.btnRight.text = cancelText
            cancelColor?.also { binding.btnRight.setTextColor(it) }
            binding.btnRight.onClick {
                cancelAction?.invoke(content)
                dismiss()
            }
        }else { binding.btnRight.visibility = View.GONE; binding.vLine2.visibility = View.GONE }
        if (confirmText == null && cancelText == null){
            binding.vLine1.visibility = View.GONE
        }
        binding.flContent.addView(content.createView(binding.flContent, LayoutInflater.from(context)))
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, for it to take
        // effect.
        setStyle(STYLE_NO_FRAME, R.style.f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // cancelable governs only taps outside the dialog; the back key is not handled here.
            setCanceledOnTouchOutside(cancelable)
        }
    }
}
