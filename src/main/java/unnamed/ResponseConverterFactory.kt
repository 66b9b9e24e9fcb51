/*
 * Hands every response type Retrofit asks about to GsonResponseBodyConverter and ignores
 * annotations. Request bodies are left to other factories, because only responseBodyConverter is
 * overridden.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converter factory of the SDK's Retrofit: responses are parsed by GsonResponseBodyConverter.
 */
class ResponseConverterFactory : Converter.Factory() {

    companion object {
        @JvmStatic
        fun create() = ResponseConverterFactory()
    }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        GsonResponseBodyConverter<Any>(type)
}
