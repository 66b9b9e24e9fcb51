/*
 * Sets up the bottom payment popup's content once it is inflated. It wires a close button, two
 * tappable agreement spans inside one tip string, and a two-column goods grid. Tapping a goods
 * item runs a chain of guards: nothing left to unlock, already a member, item disabled, no payment
 * handler, or payment already in progress. It then sets bit 0x10 of the fragment's
 * mOperationState, marks only the tapped item as default, and asks the view model to create an
 * order. On success, the order number and goods details are handed to the SDK's payment listener.
 * On failure, the bit is cleared and the loading dialog is dismissed.
 */
package com.ex.videosdk.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.order.PaymentGoodsBean
import com.ex.videosdk.ext.setSpecificTextColor
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.talledor.common.util.LogUtils

/**
 * Holds only the fragment: every view model, adapter, dialog and state flag used here is read from
 * or written back to it.
 */
internal class PaymentPopupListener(private val fragment: VideoAdvMaskFragment) :
    BottomPopupViewEx.BottomPopupViewExListener {

    /**
     * Every findViewById here is followed by !!, so the popup layout must contain each id looked
     * up or this callback throws.
     */
    override fun addInnerContentCallback(contentView: View) {
        contentView.findViewById<View>(R.id.tvPaymentIvClose)!!.clickNoRepeat {
            fragment.hidePayment()
            // The timer restarts only when the low two bits of mActivityState equal 1; e.g. 5 and
            // 3 gives 1, so it restarts, while 3 and 3 gives 3, so it is skipped.
            if (fragment.mActivityState.and(3) == 1) {
                fragment.autoJumpTimerAdd()
            }
        }
        val payAgreementStr = fragment.resources.getString(R.string.dialog_payment_agreement_tip)
        val payUserAgreement = contentView.findViewById<TextView>(R.id.tvPaymentAgreementTip)!!
        // The first span starts at the first 《 in the tip; when there is none, the fixed index 6
        // is used.
        val firstIndex = payAgreementStr.indexOf("《", 0, false).let {
            if (it == -1) {
                6
            } else {
                it
            }
        }
        // Adding 1 moves the end past the closing 》 so the mark is inside the span; e.g. 《 at 6
        // and 》 at 13 give 6 and 14.
        val fLastIndex = with(payAgreementStr.indexOf("》", 0, false)) {
            if (this == -1) {
                14
            } else {
                this + 1
            }
        }
        // Tapping the first span shows the recharge agreement dialog, but only when it is
        // dismissed, so repeated taps never show it twice.
        payUserAgreement.setSpecificTextColor(
            fragment.context!!.getResourcesColor(R.color.color_FF5731),
            firstIndex,
            fLastIndex
        ) {
            if (fragment.getDialogRechargePaymentAgreement().isDismiss) {
                fragment.getDialogRechargePaymentAgreement().show()
            }
        }
        // The search for the second pair starts at the first span's end so the first 《 is not
        // found again; when none is found, 15 is used.
        val sIndex = payAgreementStr.indexOf("《", fLastIndex, false).let {
            if (it == -1) {
                15
            } else {
                it
            }
        }
        // Without a second 》 the span runs to the end of the string.
        val sLastIndex = with(payAgreementStr.indexOf("》", fLastIndex, false)) {
            if (this == -1) {
                payAgreementStr.length
            } else {
                this + 1
            }
        }
        // The second span opens the member agreement dialog under the same dismissed-only check.
        payUserAgreement.setSpecificTextColor(
            fragment.context!!.getResourcesColor(R.color.color_FF5731),
            sIndex,
            sLastIndex
        ) {
            if (fragment.getDialogMemberPaymentAgreement().isDismiss) {
                fragment.getDialogMemberPaymentAgreement().show()
            }
        }

        // The span count of 2 matches the GridLayoutManager's two columns set below; spacing is
        // 15dp converted to pixels.
        val gridSpacingItemDecoration = GridSpacingItemDecoration(
            2,
            getDp2px(15), true
        )
        // The adapter belongs to the fragment, so its items and the click listener set below
        // outlive this content view.
        contentView.findViewById<RecyclerView>(R.id.rvPaymentGoods)!!.apply {
            init(
                GridLayoutManager(fragment.requireContext(), 2),
                fragment.getAdapterPayGoods(),
                false
            )
        }
        contentView.findViewById<RecyclerView>(R.id.rvPaymentGoods)!!
            .addItemDecoration(gridSpacingItemDecoration)
        fragment.getAdapterPayGoods().setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<GoodsListBean> {
            override fun onClick(
                adapter: BaseQuickAdapter<GoodsListBean, *>,
                view: View,
                position: Int
            ) {
                // Each guard shows a toast and returns; the in-payment check comes last, so an
                // earlier rejection never sets bit 0x10.
                if (fragment.mViewModel.unLockNum <= 0) {
                    ToastUtil.show(fragment.resources.getString(R.string.already_unlocked))
                    return
                }
                if (fragment.mViewModel.userType == 1) {
                    ToastUtil.show(fragment.resources.getString(R.string.already_is_member))
                    return
                }

                // An item with disabled equal to 1 cannot be bought.
                if (adapter.items[position].disabled == 1) {
                    ToastUtil.show(fragment.resources.getString(R.string.product_not_purchase))
                    return
                }
                // The host app must register a payment listener on the SDK before any order can be
                // created.
                if (BCVideoSDK.instance.paymentListener == null) {
                    ToastUtil.show(
                        fragment.resources.getString(R.string.payment_api_not_implemented)
                    )
                    return
                }
                //添加 付款过程中  标记
                if (fragment.mOperationState.and(0x10) == 0x10) {
                    ToastUtil.show(
                        fragment.resources.getString(R.string.during_the_payment)
                    )
                    return
                }
                // Setting bit 0x10 before the request blocks a second tap; the error callback
                // clears it with and(0x10.inv()), e.g. 0x13 becomes 0x03.
                fragment.mOperationState =
                    fragment.mOperationState.or(0x10)
                // Makes the tapped item the only default; only items whose flag actually changes
                // are passed to set.
                fragment.getAdapterPayGoods().items.forEachIndexed { index, goodsListBean ->
                    if (index == position) {
                        if (0 == goodsListBean.default) {
                            goodsListBean.default = 1
                            fragment.getAdapterPayGoods().set(index, goodsListBean)
                        }
                    } else {
                        if (1 == goodsListBean.default) {
                            goodsListBean.default = 0
                            fragment.getAdapterPayGoods().set(index, goodsListBean)
                        }
                    }
                }
                //创建订单
                fragment.mVideoDetail?.let { detail ->
                    val video_id = detail.video_id
                    // No order is requested when the video detail or its episode number is null;
                    // on success the tapped item's fields are copied into a PaymentGoodsBean for
                    // doPayment.
                    fragment.mVideoDetail?.episode_no?.let { episode_no ->
                        (fragment.mViewModel as HomeVideoViewModel).payOrderCreate(
                            video_id,
                            adapter.items[position].goods_id,
                            episode_no,
                            adapter.items[position].pay_strategy_id,
                            success = { createBean ->
                                BCVideoSDK.instance.paymentListener?.doPayment(
                                    createBean.order_no,
                                    PaymentGoodsBean(
                                        adapter.items[position].goods_id,
                                        adapter.items[position].goods_title,
                                        adapter.items[position].goods_type,
                                        adapter.items[position].goods_price,
                                        adapter.items[position].vip_valid_days,
                                        adapter.items[position].unlock_episode_num
                                    ),
                                    fragment.requireActivity()
                                )
                            },
                            error = {
                                fragment.mOperationState =
                                    fragment.mOperationState.and(
                                        0x10.inv()
                                    )
                                LogUtils.warnInfo(fragment.resources.getString(R.string.order_creation_failure))
                                //订单创建失败
                                fragment.loadingDialog.dismiss()
                            })
                    }
                }

            }

        })
    }
}
