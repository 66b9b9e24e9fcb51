/*
 * Holds a user id string and an Int expire_time, defaulting to empty and zero.
 */
package com.ex.videosdk.bean

data class UserInfoBean (
    val user_id:String = "",
    val expire_time:Int = 0,
)
