/*
 * Supplies an OkHttpClient assembled by HttpModule.Companion.provideAuthenticatedOkHttpClient from
 * a builder, a SuaInterceptor and a set of AuthInterceptor values. Each get() pulls all three from
 * their providers and passes them to the static provision helper, which the companion also exposes
 * for direct calls.
 */
package com.squareup.http

import com.squareup.authenticator.http.SuaInterceptor
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class HttpModule_Companion_ProvideAuthenticatedOkHttpClientFactory(
    private val builder: Provider<OkHttpClient.Builder>,
    private val suaInterceptor: Provider<SuaInterceptor>,
    private val authInterceptors: Provider<Set<AuthInterceptor>>
) : Factory<OkHttpClient> {
    /**
     * Every call reads each provider anew, so whether clients or interceptors are shared depends
     * only on how those providers are scoped.
     */
    override fun `get`(): OkHttpClient =
        provideAuthenticatedOkHttpClient(builder.get(), suaInterceptor.get(), authInterceptors.get())

    public companion object {
        @JvmStatic
        public fun create(
            builder: Provider<OkHttpClient.Builder>,
            suaInterceptor: Provider<SuaInterceptor>,
            authInterceptors: Provider<Set<AuthInterceptor>>
        ): HttpModule_Companion_ProvideAuthenticatedOkHttpClientFactory =
            HttpModule_Companion_ProvideAuthenticatedOkHttpClientFactory(builder, suaInterceptor,
                authInterceptors)

        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message, so consumers of the non-nullable binding never receive null.
        @JvmStatic
        public fun provideAuthenticatedOkHttpClient(builder: OkHttpClient.Builder, suaInterceptor:
                SuaInterceptor, authInterceptors: Set<AuthInterceptor>): OkHttpClient =
            Preconditions.checkNotNull(HttpModule.Companion.provideAuthenticatedOkHttpClient(builder,
                suaInterceptor, authInterceptors), "Cannot return null from a non-@Nullable @Provides method")
    }
}
