/*
 * View classes for the popup layouts that add nothing to their Android bases. The containers act
 * as plain FrameLayouts, HackyViewPager as a plain ViewPager, and the last three Views draw only
 * their background.
 */
package com.ex.videosdk.veiw.xpop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

// 弹窗布局里的视图类，只作容器与占位

class SmartDragLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
/**
 * Like the others, it has only the context-and-attributes constructor that layout inflation calls,
 * so it is built from XML.
 */
class BubbleLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
class PartShadowContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
class PositionPopupContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
class PopupDrawerLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
class PhotoViewContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
class HackyViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
class CheckView(context: Context, attrs: AttributeSet?) : View(context, attrs)
class BlankView(context: Context, attrs: AttributeSet?) : View(context, attrs)
class LoadingView(context: Context, attrs: AttributeSet?) : View(context, attrs)
