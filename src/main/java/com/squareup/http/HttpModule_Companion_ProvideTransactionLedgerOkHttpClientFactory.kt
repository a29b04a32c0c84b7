/*
 * Produces the transaction ledger client by feeding an injected OkHttpClient to
 * HttpModule.Companion.provideTransactionLedgerOkHttpClient. create() wraps the provider, and
 * get() resolves it and defers to the static helper.
 */
package com.squareup.http

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class HttpModule_Companion_ProvideTransactionLedgerOkHttpClientFactory(
    private val okHttpClient: Provider<OkHttpClient>
) : Factory<OkHttpClient> {
    /**
     * Fetches the base client anew on each call, so reuse depends on how the upstream provider is
     * scoped.
     */
    override fun `get`(): OkHttpClient =
        provideTransactionLedgerOkHttpClient(okHttpClient.get())

    public companion object {
        @JvmStatic
        public fun create(okHttpClient: Provider<OkHttpClient>):
                HttpModule_Companion_ProvideTransactionLedgerOkHttpClientFactory =
            HttpModule_Companion_ProvideTransactionLedgerOkHttpClientFactory(okHttpClient)

        // A null returned by the module method is turned into a NullPointerException with this
        // message.
        @JvmStatic
        public fun provideTransactionLedgerOkHttpClient(okHttpClient: OkHttpClient): OkHttpClient =
            Preconditions.checkNotNull(HttpModule.Companion.provideTransactionLedgerOkHttpClient(okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
