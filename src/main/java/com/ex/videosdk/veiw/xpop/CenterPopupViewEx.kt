/*
 * A center popup that puts a view supplied by the caller into centerPopupContainer when the base
 * class asks for inner content.
 */
package com.ex.videosdk.veiw.xpop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.ex.videosdk.veiw.xpop.core.CenterPopupView

@SuppressLint("ViewConstructor")
class CenterPopupViewEx(context: Context, contentView: View) : CenterPopupView(context) {
  /**
   * 将传入的contentView加入centerPopupContainer
   */
  override fun addInnerContent() {
    centerPopupContainer.addView(contentView)
  }

  init {
    // Assigns the contentView property inherited from CenterPopupView, which addInnerContent
    // reads.
    this.contentView = contentView;
  }
}
