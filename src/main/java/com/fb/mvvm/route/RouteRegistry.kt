/*
 * Declares the contract a module uses to supply its route tables. Only basePath must be
 * implemented; the route lists for dialogs, activities and fragments default to null. Each
 * RouteInfo ties a path string to a target class, with an optional parameter list and an optional
 * interceptor over the Uri and Bundle. ParameterBuilder builds the parameter list through chained
 * add calls.
 */
package com.fb.mvvm.route

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

interface RouteRegistry {

    /**
     * Describes one named parameter. isNull holds the builder's nullable flag, and defaultValue is
     * null when no default was given.
     */
    data class ParameterItem<T>(
        val name: String,
        val valueType: Class<T>,
        val defaultValue: T?,
        val isNull: Boolean
    )

    /**
     * target is bounded by T, so a RouteInfo<Activity> list accepts only Activity subclasses.
     */
    data class RouteInfo<T>(
        val routePath: String,
        val target: Class<out T>,
        val parameters: ParameterBuilder? = null,
        val routeInterceptor: ((Uri, Bundle?) -> Boolean)? = null
    )

    fun basePath(): String?

    fun routesForAll(): List<RouteInfo<RouteDialog>>? = null

    fun activityRoutes(): List<RouteInfo<Activity>>? = null

    fun fragmentRoutes(): List<RouteInfo<Fragment>>? = null

    class ParameterBuilder {
        /**
         * Items keep the order of the add calls, and two items with the same name are both kept.
         */
        val parameters = ArrayList<ParameterItem<*>>()

        fun addBoolean(
            name: String, defaultValue: Boolean? = null, nullable: Boolean = false
        ) = apply {
            // Boolean::class.java is the primitive boolean class, not java.lang.Boolean. The same
            // holds for the Int, Float and Double variants below.
            parameters.add(
                ParameterItem(name, Boolean::class.java, defaultValue, nullable)
            )
        }

        fun addInt(
            name: String, defaultValue: Int? = null, nullable: Boolean = false
        ) = apply {
            parameters.add(
                ParameterItem(name, Int::class.java, defaultValue, nullable)
            )
        }

        fun addFloat(
            name: String, defaultValue: Float? = null, nullable: Boolean = false
        ) = apply {
            parameters.add(
                ParameterItem(name, Float::class.java, defaultValue, nullable)
            )
        }

        fun addDouble(
            name: String, defaultValue: Double? = null, nullable: Boolean = false
        ) = apply {
            parameters.add(
                ParameterItem(name, Double::class.java, defaultValue, nullable)
            )
        }

        fun addString(
            name: String, defaultValue: String? = null, nullable: Boolean = false
        ) = apply {
            parameters.add(
                ParameterItem(name, String::class.java, defaultValue, nullable)
            )
        }
    }
}
