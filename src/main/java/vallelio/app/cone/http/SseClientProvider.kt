/*
 * Provides one lazily created SseClient for the app, so its OkHttp client is built only once.
 */
package vallelio.app.cone.http

object SseClientProvider {

    val sseClientLazy = lazy { SseClient() }

    val sseClient: SseClient
        get() = sseClientLazy.value

}
