/*
 * On invoke, passes the stored task bean to the fragment's ad completion call.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.bean.motivation.CheckTaskBean

public class DoAdCompleteAction(private val fragment: VideoAdvMaskFragment, private val bean: CheckTaskBean) : () -> Unit {
    override fun invoke() {
        fragment.doAdComplete(bean)
    }
}
