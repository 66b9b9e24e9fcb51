/*
 * Looks up the Intent extras field, the BaseBundle map field and the BaseBundle unparcel method by
 * reflection, once on first use of the object, and makes them accessible to callers.
 */
package com.ex.videosdk.util

import android.content.Intent
import android.os.BaseBundle
import java.lang.reflect.Field
import java.lang.reflect.Method

object IntentFieldMethod {
  lateinit var mExtras: Field
  lateinit var mMap: Field
  lateinit var unparcel: Method

  init {
    try {
      mExtras = Intent::class.java.getDeclaredField("mExtras")
      mMap = BaseBundle::class.java.getDeclaredField("mMap")
      unparcel = BaseBundle::class.java.getDeclaredMethod("unparcel")
      mExtras.isAccessible = true
      mMap.isAccessible = true
      unparcel.isAccessible = true
    } catch (e: Exception) {
      // A lookup failure is only logged, and any lateinit property left unassigned then throws
      // when it is read.
      e.printStackTrace()
    }
  }

}
