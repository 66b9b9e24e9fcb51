package com.ex.videosdk.base.adapter.util

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick as debouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick as debouncedItemClick

fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.setOnDebouncedItemClick(
    time: Long = 500, block: BaseQuickAdapter.OnItemClickListener<T>
) = debouncedItemClick(time, block)

fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.addOnDebouncedChildClick(
    id: Int, time: Long = 500, block: BaseQuickAdapter.OnItemChildClickListener<T>
) = debouncedChildClick(id, time, block)
