/*
 * KeyStorage backed by MMKV, with an in-memory map in front of it. init must run before save or
 * load because it assigns the lateinit mmkv. save writes String, Int, Boolean, Double or Long
 * values to both MMKV and the cache, and null removes the key from both. load answers from the
 * cache first, then decodes the value from MMKV by type.
 */
package vallelio.app.cone.utils

import vallelio.app.cone.App
import com.fb.config.KeyStorage
import com.fb.config.type.ConfigTypes
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

class ConfigMMKV : KeyStorage {
    companion object{
        const val TAG = "ConfigMMKV"
        /**
         * The companion initializer runs before any instance exists, so MMKV is set up before init
         * calls mmkvWithID.
         */
        init {
            MMKV.initialize(App.appContext)
            MMKV.setLogLevel(MMKVLogLevel.LevelInfo)
        }
    }
    private lateinit var mmkv: MMKV

    /**
     * Only save fills this map; load never stores the values it decodes.
     */
    private val cache = HashMap<String, Any?>()

    /**
     * A type outside the five supported groups is neither written nor cached.
     */
    override fun save(type: Class<*>, key: String, value: Any?) {
        if (value == null) {
            mmkv.removeValueForKey(key)
            cache.remove(key)
        } else if (type == String::class.java) {
            mmkv.encode(key, value as String)
            cache[key] = value
        } else if (ConfigTypes.intTypes().contains(type)) { //Integer
            mmkv.encode(key, value as Int)
            cache[key] = value
        } else if (ConfigTypes.booleanTypes().contains(type)) {  //Boolean
            mmkv.encode(key, value as Boolean)
            cache[key] = value
        } else if (ConfigTypes.doubleTypes().contains(type)) { //Double
            mmkv.encode(key, value as Double)
            cache[key] = value
        } else if (ConfigTypes.longTypes().contains(type)) { //Long
            mmkv.encode(key, value as Long)
            cache[key] = value
        }
    }

    override fun load(type: Class<*>, key: String, defaultValue: Any?): Any? {
        // A cached entry wins over MMKV. Because null values are removed on save, the cache never
        // holds null.
        val inCache = cache.containsKey(key)
        if (inCache) {
            return cache[key]
        }
        // A key absent from MMKV returns null, and defaultValue is ignored.
        if (mmkv.containsKey(key)) {
            return when {
                // With a default, decodeString(key, default) is used; without one, MMKV's own
                // default applies. The same pattern repeats for each type below.
                type == String::class.java -> defaultValue?.run {
                    mmkv.decodeString(key, this as String)
                } ?: run {
                    mmkv.decodeString(key)
                }

                ConfigTypes.intTypes().contains(type) -> defaultValue?.run {
                    mmkv.decodeInt(key, this as Int)
                } ?: run {
                    mmkv.decodeInt(key)
                }

                ConfigTypes.booleanTypes().contains(type) -> defaultValue?.run {
                    mmkv.decodeBool(key, this as Boolean)
                } ?: run {
                    mmkv.decodeBool(key)
                }

                ConfigTypes.doubleTypes().contains(type) -> defaultValue?.run {
                    mmkv.decodeDouble(key, this as Double)
                } ?: run {
                    mmkv.decodeDouble(key)
                }

                ConfigTypes.longTypes().contains(type) -> defaultValue?.run {
                    mmkv.decodeLong(key, this as Long)
                } ?: run {
                    mmkv.decodeLong(key)
                }
                else ->{
                    // An unsupported type yields null even though the key exists.
                    null
                }

            }
        }
        return null
    }

    override fun init(configName: String) {
        mmkv = MMKV.mmkvWithID(configName)
    }
}
