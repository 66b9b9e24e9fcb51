package com.ex.videosdk.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.SdkTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EvsBindingsTest {

    /**
     * Every SDK binding in the build inflates its layout and binds: each view it looks up is there
     * under its R.java id and of the class it casts to.
     */
    @Test
    fun everyBindingInflatesItsLayoutAndFindsItsViews() {
        SdkTestEnv.start("u-bindings") // the players read the SDK's app view model
        // The SDK layouts use Material views, which fail to inflate without a MaterialComponents
        // theme.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        // Finds the generated bindings' directory from one known class. This works only while the
        // classes sit on disk as files, not inside a jar.
        val dir = File(EvsActivityHomeBinding::class.java.getResource("EvsActivityHomeBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }
        // Guards against a wrong directory or an empty listing, which would let the loop pass
        // without checking anything.
        assertTrue(names.size >= 50)
        for (name in names) {
            val cls = Class.forName("com.ex.videosdk.databinding." + name.removeSuffix(".class"))
            val parent = FrameLayout(context)
            val binding = try {
                cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, parent, false)
            } catch (e: NoSuchMethodException) { // a <merge> layout inflates into its parent
                cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            } as ViewBinding
            // With attachToParent false the root stays detached. A <merge> binding's root is the
            // parent itself.
            assertTrue(name, binding.root.parent == null || binding.root === parent)
        }
        // the ids and strings that public.xml pins to their R.java numbers reach the views
        val confirm = EvsXpopupCenterImplConfirmBinding.inflate(inflater)
        assertEquals(R.id.tv_confirm, confirm.tvConfirm.id)
        assertEquals(context.getString(R.string.xpopup_ok), (confirm.tvConfirm as TextView).text.toString())
    }
}
