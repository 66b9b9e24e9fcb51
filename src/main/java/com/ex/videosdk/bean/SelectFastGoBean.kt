/*
 * Pairs a Float rate with a mutable selection flag, which defaults to unselected.
 */
package com.ex.videosdk.bean

data class SelectFastGoBean(var rate:Float, var isSelect:Boolean = false)
