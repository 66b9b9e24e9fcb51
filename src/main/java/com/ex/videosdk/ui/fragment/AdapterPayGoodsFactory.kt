/*
 * Supplies a new goods adapter backed by an empty mutable list on every call.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.ui.adapter.dialog.AdapterPayGoods

internal object AdapterPayGoodsFactory : () -> AdapterPayGoods {
    override fun invoke(): AdapterPayGoods {
        return AdapterPayGoods(arrayListOf())
    }
}
