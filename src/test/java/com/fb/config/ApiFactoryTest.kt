/*
 * ApiFactory builds config objects whose properties read through a KeyStorage, fall back to
 * defaults while nothing is stored, write back on set and update each property's LiveData. These
 * tests check that on an in-memory storage shared by every object a test creates.
 */
package com.fb.config

import com.fb.config.analysis.LiveDataAnalysis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vallelio.app.cone.FunctionConfig
import vallelio.app.cone.UserConfig
import vallelio.app.cone.function.CheckVersionConfig

@RunWith(RobolectricTestRunner::class)
class ApiFactoryTest {

    /** The library's caller hands ApiFactory its storage; this one keeps the values in memory. */
    private class MemoryStorage : KeyStorage {
        /**
         * Keys are stored as name.key, with name set by init; the assertions show it is the
         * config's simple class name.
         */
        val values = HashMap<String, Any?>()
        var name = ""
        override fun save(type: Class<*>, key: String, value: Any?) {
            // A null value deletes the key instead of storing null.
            if (value == null) values.remove("$name.$key") else values["$name.$key"] = value
        }
        /**
         * defaultValue is ignored and absent keys read null, so the defaults seen in the tests
         * come from ApiFactory itself.
         */
        override fun load(type: Class<*>, key: String, defaultValue: Any?) = values["$name.$key"]
        override fun init(name: String) {
            this.name = name
        }
    }

    private val storage = MemoryStorage()
    private fun <T> create(clazz: Class<T>): T = ApiFactory(storage, LiveDataAnalysis()).create(clazz)

    @Test
    fun gettersReturnDefaultsThenStoredValuesAndLiveDataFollows() {
        val config = create(FunctionConfig::class.java)
        assertTrue(config.reviewVersion)
        assertEquals(43_200_000L, config.logInterval)
        assertEquals(1.0, config.mgEcpmLossRate, 0.0)
        assertEquals(0.0, config.coneOneself, 0.0)
        // Fetched before any write, so the later checks show it follows sets made after it was
        // obtained.
        val liveData = config.mySkitsLiveData
        assertEquals(false, liveData.value)

        config.reviewVersion = false
        config.mySkits = true
        config.advertisementPlayPageFrequency = 3
        assertFalse(config.reviewVersion)
        assertEquals(3, config.advertisementPlayPageFrequency)
        assertEquals(true, liveData.value)
        assertEquals(true, storage.values["FunctionConfig.mySkits"])
    }

    @Test
    fun enableNullIsTheValueWhileNothingIsStored() {
        val user = create(UserConfig::class.java)
        assertFalse(user.login)
        assertFalse(user.beInvited)
        assertTrue(user.personalizedRecommendations)
        assertEquals(0L, user.createTime)
        assertEquals(259_200_000L, user.invitationCodeTimeout)
        // Unlike the others, accessToken has no default: with nothing stored it reads null.
        assertNull(user.accessToken)
    }

    @Test
    fun clearAllResetsEveryKeyToItsDefault() {
        val user = create(UserConfig::class.java)
        val login = user.loginLiveData
        user.login = true
        user.userName = "name"
        user.avatar = "https://assets.example/a.png"
        user.personalizedRecommendations = false
        assertEquals(true, login.value)

        user.clearAll()
        assertFalse(user.login)
        assertNull(user.userName)
        assertEquals("https://assets.example/upload/avatar/default.png", user.avatar)
        assertTrue(user.personalizedRecommendations)
        assertEquals(false, login.value)
        // Every stored entry is gone, yet the getters again give their defaults, including the
        // non-null default avatar.
        assertTrue(storage.values.isEmpty())
    }

    @Test
    fun annotatedKeyAndGetterSetterShareOneKey() {
        val check = create(CheckVersionConfig::class.java)
        val needUpdate = check.needUpdateLiveData
        assertEquals(false, needUpdate.value)
        check.setNeedUpdate(true)
        assertTrue(check.needUpdate)
        assertEquals(true, needUpdate.value)
        // Setter and property write the same single key.
        assertEquals(setOf("CheckVersionConfig.needUpdate"), storage.values.keys)

        check.versionCode = 1000020
        check.clearAll()
        // The default 1000017 returns after the stored 1000020 is cleared.
        assertEquals(1000017, check.versionCode)
        assertEquals(false, needUpdate.value)
    }
}
