/*
 * Turns an upstream OkHttpClient into the client bound for Cogs by passing it through
 * HttpModule.Companion.provideCogsOkHttpClient; get() delegates to the static helper.
 */
package com.squareup.http

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class HttpModule_Companion_ProvideCogsOkHttpClientFactory(
    private val okHttpClient: Provider<OkHttpClient>
) : Factory<OkHttpClient> {
    /**
     * The upstream provider is read on each call, so reuse of the base client is governed by that
     * provider's scope.
     */
    override fun `get`(): OkHttpClient = provideCogsOkHttpClient(okHttpClient.get())

    public companion object {
        @JvmStatic
        public fun create(okHttpClient: Provider<OkHttpClient>):
                HttpModule_Companion_ProvideCogsOkHttpClientFactory =
            HttpModule_Companion_ProvideCogsOkHttpClientFactory(okHttpClient)

        // A null result from the module method becomes a NullPointerException carrying this
        // message.
        @JvmStatic
        public fun provideCogsOkHttpClient(okHttpClient: OkHttpClient): OkHttpClient =
            Preconditions.checkNotNull(HttpModule.Companion.provideCogsOkHttpClient(okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
