/*
 * Binds one purchasable goods option in a payment dialog. It shows the price, two description
 * lines, an optional label, a selected mark and a background. The background marks the option as
 * disabled, highlighted by default or normal. A null item leaves the row untouched.
 */
package com.ex.videosdk.ui.adapter.dialog

import android.text.TextUtils

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.databinding.EvsItemDialogSelectPaymentGoodsBinding
import com.ex.videosdk.ext.util.getResourcesDra
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.visible

class AdapterPayGoods(val data: MutableList<GoodsListBean> = mutableListOf()) : BaseBindingAdapter<EvsItemDialogSelectPaymentGoodsBinding, GoodsListBean>(data) {
    override fun onBindViewHolder(holder: VBViewHolder<EvsItemDialogSelectPaymentGoodsBinding>, position: Int, item: GoodsListBean?) {
        with(holder.vb) {
            item?.let {
                // goods_price is divided by 100 as a Float, so 1990 shows as 19.9 and 100 shows as
                // 1.0.
                tvPrice.text = "${it.goods_price.toFloat() / 100}"
                tvPreDescribe.text = it.describe_text
                tvDescribe.text = it.goods_title
                // An empty or null special_text hides the label. Any other value becomes the
                // label's text.
                if (TextUtils.isEmpty(it.special_text)) {
                    btnLabel.invisible()
                } else {
                    btnLabel.text = it.special_text
                }

                when {
                    // 是否禁用，1表示禁用，0表示没禁用
                    it.disabled == 1 -> {
                        tvPaymentGoodsSelected.invisible()
                        root.background = getResourcesDra(context, R.drawable.bg_payment_goods_disable_color)
                    }
                    // 是否默认高亮，1表示默认高亮，0表示没默认
                    it.default == 1 -> {
                        tvPaymentGoodsSelected.visible()
                        root.background = getResourcesDra(context, R.drawable.bg_payment_goods_selected_color)
                    }
                    else -> {
                        tvPaymentGoodsSelected.invisible()
                        root.background = getResourcesDra(context, R.drawable.bg_payment_goods_color)
                    }
                }
            }
        }
    }
}
