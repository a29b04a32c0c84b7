/*
 * Turns a Retrofit from its provider into a ServiceCreator through
 * RetrofitModule.provideTransactionLedgerServiceCreator, and rejects a null result.
 */
package com.squareup.server

import com.squareup.api.ServiceCreator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

public class RetrofitModule_ProvideTransactionLedgerServiceCreatorFactory(
  private val retrofit: Provider<Retrofit>
) : Factory<ServiceCreator> {
  /**
   * Reads the Retrofit provider on every call and invokes the module method again; nothing is
   * stored between calls.
   */
  public override fun `get`(): ServiceCreator = provideTransactionLedgerServiceCreator(retrofit.`get`())

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>):
        RetrofitModule_ProvideTransactionLedgerServiceCreatorFactory =
        RetrofitModule_ProvideTransactionLedgerServiceCreatorFactory(retrofit)

    @JvmStatic
    public fun provideTransactionLedgerServiceCreator(retrofit: Retrofit): ServiceCreator =
        Preconditions.checkNotNull(RetrofitModule.provideTransactionLedgerServiceCreator(retrofit),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
