/*
 * Derives the Felica long-timeout service client from an injected OkHttpClient by calling
 * HttpModule.Companion.provideFelicaLongTimeoutServiceOkHttpClient. create() wraps a provider, and
 * get() resolves it and routes the client through the static helper.
 */
package com.squareup.http

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class HttpModule_Companion_ProvideFelicaLongTimeoutServiceOkHttpClientFactory(
    private val okHttpClient: Provider<OkHttpClient>
) : Factory<OkHttpClient> {
    /**
     * The base client is fetched from its provider on each get(); the module method then produces
     * the result.
     */
    override fun `get`(): OkHttpClient =
        provideFelicaLongTimeoutServiceOkHttpClient(okHttpClient.get())

    public companion object {
        @JvmStatic
        public fun create(okHttpClient: Provider<OkHttpClient>):
                HttpModule_Companion_ProvideFelicaLongTimeoutServiceOkHttpClientFactory =
            HttpModule_Companion_ProvideFelicaLongTimeoutServiceOkHttpClientFactory(okHttpClient)

        // Rejects a null result with a NullPointerException and this message rather than handing
        // null to dependents.
        @JvmStatic
        public fun provideFelicaLongTimeoutServiceOkHttpClient(okHttpClient: OkHttpClient):
                OkHttpClient =
            Preconditions.checkNotNull(HttpModule.Companion.provideFelicaLongTimeoutServiceOkHttpClient(okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
