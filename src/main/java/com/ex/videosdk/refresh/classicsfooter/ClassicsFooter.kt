/*
 * SmartRefreshLayout's ClassicsFooter, exposed under the SDK's own package name.
 */
package com.ex.videosdk.refresh.classicsfooter

typealias ClassicsFooter = com.scwang.smart.refresh.footer.ClassicsFooter
