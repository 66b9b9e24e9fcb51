/*
 * Keeps an item's binding and uses its root as the item view.
 */
package com.ex.videosdk.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class VBViewHolder<VB : ViewBinding>(val vb: VB) : RecyclerView.ViewHolder(vb.root)
