/*
 * Generic paged response; covariant in T, so PageListBean<Sub> works as PageListBean<Super>.
 */
package com.ex.videosdk.bean

open class PageListBean<out T>(
    val page: Int = 0,
    val page_size: Int = 0,
    val pages: Int = 0,
    val total: Int = 0,
    val list: List<T> = ArrayList()
)
