/*
 * Carries two Int flags, is_favorites and is_like, both read-only once constructed.
 */
package com.ex.videosdk.bean

data class SetLikeOrCollectBean(val is_favorites: Int,val is_like: Int)
