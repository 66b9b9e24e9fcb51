/*
 * Holds a task's id and its integer is_unlock value; both are nullable and default to empty or
 * zero.
 */
package com.ex.videosdk.bean.motivation

data class CreateTaskBean(
    val task_id:String?="",
    val is_unlock:Int?=0
)
