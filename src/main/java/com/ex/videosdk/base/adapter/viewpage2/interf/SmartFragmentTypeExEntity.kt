package com.ex.videosdk.base.adapter.viewpage2.interf

/**
 * 分页数据：按 getFragmentType() 选用注册过的 Fragment
 */
abstract class SmartFragmentTypeExEntity {
    /**
     * The type must be registered with Builder.addFragment, or createFragment throws
     * NullPointerException.
     */
    abstract fun getFragmentType(): Int
}
