package vallelio.libs.base.utils

import android.app.Application
import android.content.Context

/**
 * Holds the application for the helpers that need a Context; App calls init first.
 */
object BaseUtils {
    /**
     * Reading context before init throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    /**
     * Without JvmName, the property getter would clash with getContext() in the JVM signature.
     */
    @get:JvmName("context")
    val context: Context get() = application

    fun getContext(): Context = application
}
