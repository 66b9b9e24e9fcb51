/*
 * Shows the verification failure toast, then reveals the failure tip on the fragment's layout.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.R
import com.ex.videosdk.databinding.EvsFragmentVideoAdvMaskBinding
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.util.ToastUtil

public class AdVerificationFailAction(private val fragment: VideoAdvMaskFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(fragment.resources.getString(R.string.adv_verification_fail))
        // The cast throws if the fragment's binding is not this layout's binding type.
        val binding = fragment.viewBinding as EvsFragmentVideoAdvMaskBinding
        binding.layoutVideoAdvOutFailTip.visible()
    }
}
