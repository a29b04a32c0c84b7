/*
 * Supplies an OkHttpClient built by HttpModule.Companion.provideUnauthenticatedConnectOkHttpClient
 * from a builder and a ConnectVersionHeaderInterceptor. create() stores both providers, get()
 * resolves them and calls the static helper, and that helper can also be invoked directly with
 * ready instances.
 */
package com.squareup.http

import com.squareup.http.interceptor.ConnectVersionHeaderInterceptor
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class HttpModule_Companion_ProvideUnauthenticatedConnectOkHttpClientFactory(
    private val builder: Provider<OkHttpClient.Builder>,
    private val connectVersionHeaderInterceptor: Provider<ConnectVersionHeaderInterceptor>
) : Factory<OkHttpClient> {
    /**
     * Both providers are read on each call; whether builders or interceptors are shared follows
     * from their scopes.
     */
    override fun `get`(): OkHttpClient =
        provideUnauthenticatedConnectOkHttpClient(builder.get(), connectVersionHeaderInterceptor.get())

    public companion object {
        @JvmStatic
        public fun create(
            builder: Provider<OkHttpClient.Builder>,
            connectVersionHeaderInterceptor: Provider<ConnectVersionHeaderInterceptor>
        ): HttpModule_Companion_ProvideUnauthenticatedConnectOkHttpClientFactory =
            HttpModule_Companion_ProvideUnauthenticatedConnectOkHttpClientFactory(builder,
                connectVersionHeaderInterceptor)

        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null, which keeps the binding non-nullable for every dependent.
        @JvmStatic
        public fun provideUnauthenticatedConnectOkHttpClient(builder: OkHttpClient.Builder,
                connectVersionHeaderInterceptor: ConnectVersionHeaderInterceptor): OkHttpClient =
            Preconditions.checkNotNull(HttpModule.Companion.provideUnauthenticatedConnectOkHttpClient(builder,
                connectVersionHeaderInterceptor), "Cannot return null from a non-@Nullable @Provides method")
    }
}
