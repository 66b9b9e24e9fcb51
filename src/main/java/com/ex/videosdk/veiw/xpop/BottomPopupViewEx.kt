/*
 * A bottom popup whose content is either a given view or a layout resource that is inflated when
 * the base class requests inner content. A positive layout id takes precedence over the view. An
 * optional listener receives the final content view.
 */
package com.ex.videosdk.veiw.xpop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ex.videosdk.veiw.xpop.core.BottomPopupView

/**
 * Description: 依附于底部的弹窗，内容由传入的View或布局资源提供。
 */
@SuppressLint("ViewConstructor")
class BottomPopupViewEx : BottomPopupView {
  var contentView: View? = null
  private var mImplLayoutId = 0
  private var listener: BottomPopupViewExListener? = null

  /**
   * Delegates with a null view, so the content comes only from the layout id.
   */
  constructor(context: Context, mImplLayoutId: Int) : this(context, null) {
    this.mImplLayoutId = mImplLayoutId
  }

  constructor(context: Context, contentView: View?) : super(context) {
    this.contentView = contentView
  }

  /**
   * 指定了布局资源时先inflate出contentView，
   * 再将contentView加入bottomPopupContainer并回调listener
   */
  override fun addInnerContent() {
    if (mImplLayoutId > 0) {
      // Inflates the id from getImplLayoutId with attachToRoot false, so the addView call below
      // does the attaching.
      contentView = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
    }
    bottomPopupContainer.addView(contentView)
    // The callback is skipped when there is no content view or no listener.
    contentView?.also { listener?.addInnerContentCallback(it) }
  }

  override fun getImplLayoutId(): Int {
    return mImplLayoutId
  }

  interface BottomPopupViewExListener {
    fun addInnerContentCallback(contentView: View)
  }

  /**
   * Must be called before addInnerContent runs, or the callback is missed.
   */
  fun setListener(listener: BottomPopupViewExListener) {
    this.listener = listener
  }
}
