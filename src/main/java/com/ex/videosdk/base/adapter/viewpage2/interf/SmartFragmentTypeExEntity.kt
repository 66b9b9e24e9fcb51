package com.ex.videosdk.base.adapter.viewpage2.interf

/**
 * An item of a ViewPager2 page list that tells which fragment type shows it.
 */
abstract class SmartFragmentTypeExEntity {
    abstract fun getFragmentType(): Int
}
