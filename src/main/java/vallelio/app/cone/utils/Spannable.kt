/*
 * Wraps text in a SpannableString and makes the first match of a target string clickable, so a tap
 * calls WebActivity.start with the link and that text.
 */
package vallelio.app.cone.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import vallelio.libs.jsbridge.WebActivity

fun CharSequence.toSpannable(): SpannableString {
    return SpannableString(this)
}

fun SpannableString.addClickableLink(
    context: Context,
    targetText: String,
    link: String,
): SpannableString {
    // Only the first occurrence is linked; if targetText is absent, start is -1 and setSpan throws.
    val start = this.indexOf(targetText)
    // If "Terms" is found at index 4, end is 9 and is exclusive, so characters 4 to 8 are linked.
    val end = start + targetText.length
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebActivity.start(context, link, targetText, true)
        }
    }
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
