/*
 * Reads the whole response body as one string, then parses it into the requested type with the
 * shared Gson instance.
 */
package unnamed

import com.hjq.gson.factory.GsonFactory
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException
import java.lang.reflect.Type

/**
 * 功能摘要：Gson转换器
 * <p/>
 * 解析失败时返回 code 为 401 的默认响应
 */

class GsonResponseBodyConverter<T>(val type: Type) : Converter<ResponseBody,T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody) = value.string().apply{}.run {
            val singletonGson = GsonFactory.getSingletonGson()
            return@run try {
                singletonGson.fromJson<T>(this, type)
            } catch (e: Exception) {
                e.printStackTrace()
                // This literal is parsed into the same type, so it can throw too if T cannot be
                // built from an object of this shape.
                singletonGson.fromJson<T>("{\"msg\":\"error\",\"code\":401,\"data\":[]}", type)
            } finally {
                // Runs whether parsing succeeded or fell back.
                value.close()
            }
        }
}
