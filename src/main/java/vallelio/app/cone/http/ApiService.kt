package vallelio.app.cone.http

import vallelio.app.cone.App
import com.fb.mvvm.http.RetrofitFactory
import com.talledor.common.network.interceptor.logging.LogInterceptor

object ApiService {

    private val apiLazy = lazy {
        // Setting cone.api.url points the app at another backend (the local replacement in tests).
        val apiBaseUrl = System.getProperty("cone.api.url", "https://api.service.example")
        val service = RetrofitFactory.createService(
            App.appContext,
            ConeApi::class.java,
            apiBaseUrl,
            {
                // Interceptors run in the order added, so the token headers are present when
                // LogInterceptor sees the request.
                addInterceptor(HttpTokenInterceptor())
                addInterceptor(LogInterceptor())
            })
        service
    }

    val api: ConeApi
        get() = apiLazy.value

}
