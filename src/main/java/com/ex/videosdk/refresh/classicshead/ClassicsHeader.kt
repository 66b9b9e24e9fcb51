/*
 * SmartRefreshLayout's ClassicsHeader, exposed under the SDK's own package name.
 */
package com.ex.videosdk.refresh.classicshead

typealias ClassicsHeader = com.scwang.smart.refresh.header.ClassicsHeader
