/*
 * Wraps the fragment's ad close call as a function to run later.
 */
package com.ex.videosdk.ui.fragment

public class DoAdCloseAction(private val fragment: VideoAdvMaskFragment) : () -> Unit {
    override fun invoke() {
        fragment.doAdClose()
    }
}
