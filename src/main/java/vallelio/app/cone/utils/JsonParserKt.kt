/*
 * Wraps the JSONObject constructor, which throws JSONException on malformed input.
 */
package vallelio.app.cone.utils

import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun String.parseJsonObject(): JSONObject = JSONObject(this)
