package com.fb.mvvm.route

/**
 * 模块名称：MVVM
 * 功能描述：未找到异常
 */
class RouteNotFoundException(
    message: String
) : RuntimeException(message)
