package com.fb.config.type

/**
 * A key is typed by the first method seen: `boolean getLogin()` gives the primitive class,
 * `LiveData<Boolean>` the boxed one, so each set holds both.
 */
object ConfigTypes {
    @JvmStatic
    fun intTypes(): Set<Class<*>?> = both(PrimitiveClasses.intClass)

    @JvmStatic
    fun booleanTypes(): Set<Class<*>?> = both(PrimitiveClasses.booleanClass)

    @JvmStatic
    fun doubleTypes(): Set<Class<*>?> = both(PrimitiveClasses.doubleClass)

    @JvmStatic
    fun longTypes(): Set<Class<*>?> = both(PrimitiveClasses.longClass)

    /**
     * javaPrimitiveType is nullable, hence the nullable element type; both entries let either
     * getter form match.
     */
    private fun both(kClass: kotlin.reflect.KClass<*>) = setOf(kClass.javaPrimitiveType, kClass.javaObjectType)
}
