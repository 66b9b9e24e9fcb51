/*
 * A text view that starts collapsed to DEFAULT_MAX_LINES lines with an ellipsis at the end. Each
 * click toggles between that limit and unlimited lines.
 */
package com.ex.videosdk.veiw

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class ExpandTextView : AppCompatTextView {
  var collapsedMaxLines = 0
  var isExpanded = false
  var originText:String = ""

  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init()
  }

  /**
   * Every constructor calls this, so each instance gets the collapsed limit, the end ellipsis and
   * the click toggle.
   */
  private fun init() {
    collapsedMaxLines = DEFAULT_MAX_LINES
    setMaxLines(DEFAULT_MAX_LINES)
    //尾部END 头部START 中间MIDDLE
    setEllipsize(TextUtils.TruncateAt.END)
    setOnClickListener {
      if (isExpanded) {
        // 收起
        setMaxLines(DEFAULT_MAX_LINES)
      } else {
        // 展开
        setMaxLines(Int.MAX_VALUE)
      }

      // Flipped after the line limit changes, so isExpanded describes the state now shown.
      isExpanded = !isExpanded
    }
  }

  companion object {
    const val DEFAULT_MAX_LINES = 2
    const val ELLIPSIZE_TEXT = "...查看更多"
    const val COLLAPSE_TEXT = "...收起"
  }
}
