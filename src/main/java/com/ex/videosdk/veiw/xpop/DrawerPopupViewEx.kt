/*
 * A drawer popup that adds a view supplied by the caller to drawerContentContainer when the base
 * class asks for inner content.
 */
package com.ex.videosdk.veiw.xpop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.ex.videosdk.veiw.xpop.core.DrawerPopupView

/**
 * Description: 处于边缘的抽屉弹窗，内容由传入的View提供。
 *
 */
@SuppressLint("ViewConstructor")
class DrawerPopupViewEx(context: Context, contentView: View) : DrawerPopupView(context) {
  var contentView: View? = null

  /**
   * 将contentView加入drawerContentContainer
   */
  override fun addInnerContent() {
    drawerContentContainer.addView(contentView)
  }

  init {
    // Runs after the null initializer, so addInnerContent later finds the view passed in.
    this.contentView = contentView
  }

}
