/*
 * Holds a task check result: an integer state and a nullable list of episode strings, empty by
 * default.
 */
package com.ex.videosdk.bean.motivation

data class CheckTaskBean(
    val state:Int=0,
    val unlock_episode_list:List<String>?= arrayListOf()
)
