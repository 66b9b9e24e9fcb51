/*
 * Resolves route URL strings to Activity, Fragment or dialog classes registered by RouteRegistry
 * implementations, and builds an optional argument Bundle from the URL's query parameters. Each
 * find function parses the URL and matches its path against a lazily merged route list, throwing
 * RouteNotFoundException when nothing matches. resolveTarget then builds the Bundle and runs the
 * route's interceptor. Callers turn the resulting FinalTarget into an Intent with buildIntent, or
 * into an instance through newFragment or newDialog, which also attach the Bundle as arguments.
 */
package com.fb.mvvm.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.ServiceLoader

/**
 * 模块名称：mvvm
 * 功能描述：路由页面
 */
object FRoute {
    const val TAG = "FRoute"

    data class FinalTarget<T>(
        val target: Class<out T>,
        val bundle: Bundle?
    )

    /**
     * Loaded once, when the object is first touched; ServiceLoader's discovery order decides the
     * order of the merged lists below.
     */
    private val modules: List<RouteRegistry> = ServiceLoader.load(RouteRegistry::class.java).toList()

    /**
     * Built on first access and never rebuilt; modules that return null for this kind contribute
     * nothing.
     */
    private val activityRouteInfoList : ArrayList<RouteRegistry.RouteInfo<Activity>> by lazy {
        arrayListOf<RouteRegistry.RouteInfo<Activity>>().apply {
            modules.mapNotNull { it.activityRoutes() }.forEach {
                this.addAll(it)
            }
        }
    }
    private val fragmentRouteInfoList : ArrayList<RouteRegistry.RouteInfo<Fragment>> by lazy {
        arrayListOf<RouteRegistry.RouteInfo<Fragment>>().apply {
            modules.mapNotNull { it.fragmentRoutes() }.forEach {
                this.addAll(it)
            }
        }
    }
    /**
     * Dialog routes are collected from routesForAll rather than a dialog-specific method.
     */
    private val dialogRouteInfoList : ArrayList<RouteRegistry.RouteInfo<RouteDialog>> by lazy {
        arrayListOf<RouteRegistry.RouteInfo<RouteDialog>>().apply {
            modules.mapNotNull { it.routesForAll() }.forEach {
                this.addAll(it)
            }
        }
    }

    fun findActivity(routeUrl: String): FinalTarget<Activity> {
        val uri = Uri.parse(routeUrl)
        return (activityRouteInfoList.find { it.routePath == uri.path } ?:
        throw RouteNotFoundException("not find $routeUrl activity"))
            .resolveTarget(uri)
    }

    fun newDialog(routeUrl: String):RouteDialog{
        return findDialog(routeUrl).instantiateDialog()
    }

    fun newFragment(routeUrl: String):Fragment{
        return findFragment(routeUrl).instantiateFragment()
    }

    fun findDialog(routeUrl: String): FinalTarget<RouteDialog> {
        val uri = Uri.parse(routeUrl)
        return (dialogRouteInfoList.find { it.routePath == uri.path }
            ?: throw RouteNotFoundException("not find $routeUrl dialog"))
            .resolveTarget(uri)
    }

    fun findFragment(routeUrl: String): FinalTarget<Fragment> {
        val uri = Uri.parse(routeUrl)
        return (fragmentRouteInfoList.find { it.routePath == uri.path }
            ?: throw RouteNotFoundException("not find $routeUrl fragment"))
            .resolveTarget(uri)
     }

    /**
     * The Bundle stays null when the route declares no parameters; the interceptor receives the
     * uri and that Bundle, and a false result throws RouteInterceptException.
     */
    fun <T> RouteRegistry.RouteInfo<T>.resolveTarget(
        uri: Uri
    ): FinalTarget<T>{
        val bundle = parameters?.let {
            buildBundle(uri, it)
        }

        routeInterceptor?.let {
            if(it.invoke(uri, bundle).not()){
                throw RouteInterceptException("uri = $uri, ${target.name} routeInterceptor Failed")
            }
        }

        return FinalTarget(target, bundle)
    }

    /**
     * newInstance needs a public no-argument constructor; arguments are set only when a Bundle
     * exists.
     */
    fun FinalTarget<RouteDialog>.instantiateDialog(): RouteDialog{
        return target.newInstance().apply {
            this@instantiateDialog.bundle?.also {
                setArguments(it)
            }
        }
    }
    fun FinalTarget<Fragment>.instantiateFragment(): Fragment{
        return target.newInstance().apply {
            this@instantiateFragment.bundle?.also {
                setArguments(it)
            }
        }
    }

    /**
     * Extras are added only when the route produced a Bundle.
     */
    fun FinalTarget<Activity>.buildIntent(
        context: Context
    ): Intent {
        return Intent(
            context,
            target
        ).apply {
            this@buildIntent.bundle?.also {
                putExtras(it)
            }
        }
    }

    /**
     * The Bundle is created on the first usable parameter, so the result is null if every
     * parameter was skipped; a missing value with no default throws unless the parameter allows
     * null.
     */
    private fun buildBundle(uri: Uri, parameterBuilder: RouteRegistry.ParameterBuilder): Bundle? {
        var bundle: Bundle? = null
        parameterBuilder.parameters.forEach {
            val value = uri.getQueryParameter(it.name)
            if (value == null && it.defaultValue == null) {
                if (!it.isNull) {
                    throw RouteInterceptException("${it.name} not null")
                }
                return@forEach
            }
            try {
                if (null == bundle) {
                    bundle = Bundle()
                }
                // A query value wins over the default: "?count=5" with an Int default of 1 stores
                // 5, while "?count=abc" fails in toInt and is rethrown as RouteInterceptException;
                // unlisted types store nothing.
                when (it.valueType) {
                    String::class.java -> bundle?.putString(
                        it.name,
                        value ?: it.defaultValue as String
                    )
                    Int::class.java -> bundle?.putInt(
                        it.name,
                        value?.toInt() ?: it.defaultValue as Int
                    )
                    // toBoolean gives true only for "true" in any case and false for every other
                    // text, without throwing.
                    Boolean::class.java -> bundle?.putBoolean(
                        it.name,
                        value?.toBoolean() ?: it.defaultValue as Boolean
                    )
                    Float::class.java -> bundle?.putFloat(
                        it.name,
                        value?.toFloat() ?: it.defaultValue as Float
                    )
                    Double::class.java -> bundle?.putDouble(
                        it.name,
                        value?.toDouble() ?: it.defaultValue as Double
                    )
                    else -> {
                    }
                }
            } catch (ex: Exception) {
                throw RouteInterceptException(
                    "key is ${it.name}," +
                            "type is ${it.valueType}, value is $value " +
                            "throw ${ex.message}"
                )
            }
        }
        return bundle
    }
}
