/*
 * Reports Build.BRAND and Build.MODEL, substituting fixed placeholder text when either is empty,
 * and getDeviceName joins the two with a space.
 */
package vallelio.libs.base.utils

import android.os.Build

object DeviceInfo {

    val brand: String get() {
        val brand = Build.BRAND
        return if(brand.isEmpty()) "未知品牌" else brand
    }

    val model: String get() {
        val model = Build.MODEL
        return if(model.isEmpty()) "未知型号" else model
    }

    fun getDeviceName(): String {
        return "$brand $model"
    }
}
