/*
 * Converts EnumProperty enum constants to and from their int value in JSON. write emits the
 * constant's value, and read takes the first constant whose value equals the number read.
 */
package com.fb.mvvm.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class EnumPropertyTypeAdapter(type: Class<*>) : TypeAdapter<Any?>() {
    private val values = lazy { type.getDeclaredMethod("values").invoke(null) as Array<*> }
    private fun getValues() = values.value

    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.value((value as EnumProperty).value)
    }

    override fun read(reader: JsonReader): Any? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val index = reader.nextInt()
        // A number that matches no constant yields null rather than an error. For example, 7
        // returns null when the values are 1 and 2.
        getValues().firstOrNull { (it as EnumProperty).value == index }?.let { return it }
        return null
    }

}
