/*
 * Deserializes polymorphic JSON objects. It reads an int discriminator field, picks the matching
 * constant of the enum class kc, and parses the object into the class that constant carries.
 */
package com.fb.mvvm.gson

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class DynamicDataTypeAdapter(
    private val kc:KClass<*>,
    private val gson:Gson,
    private val key:String
) : TypeAdapter<Any?>()
{
    /**
     * The constants come from the enum's static values() method and are fetched only once, the
     * first time read needs them.
     */
    private val lazyValues = lazy { kc.java.getDeclaredMethod("values").invoke(null) as Array<*> }
    private val values get() = lazyValues.value

    override fun write(out: JsonWriter?, value: Any?) {
        TODO("Not yet implemented")
    }

    // The int under `key` selects the enum constant whose class the object is parsed into
    override fun read(reader: JsonReader): Any? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The object is buffered as a JsonObject so it can be read twice: once for the
        // discriminator and once as the target class.
        val item = gson.fromJson<JsonObject>(reader, JsonObject::class.java)
        // For example, with key "type", {"type":2,...} gives index 2.
        val index = item[key].asInt
        val enum = values.firstOrNull { (it as TypeEnum<*>).value == index }
        return gson.fromJson(item, (enum as TypeEnum<*>).theClass)
    }

}
