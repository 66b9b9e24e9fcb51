package com.fb.mvvm.route

/**
 * 模块名称：MVVM
 * 功能描述：路由拦截异常
 */
class RouteInterceptException(message: String) : RuntimeException(message)
