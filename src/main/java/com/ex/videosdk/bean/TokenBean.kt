/*
 * Wraps one token string; the empty default allows construction with no arguments.
 */
package com.ex.videosdk.bean

data class TokenBean (
    val token:String = ""
)
