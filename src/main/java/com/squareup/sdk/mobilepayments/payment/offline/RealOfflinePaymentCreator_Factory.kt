/*
 * Builds RealOfflinePaymentCreator instances for Dagger. The factory holds providers for Unique
 * and Clock. On each get it pulls one value from each and hands them to newInstance, which calls
 * the constructor directly.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.util.Clock
import com.squareup.util.Unique
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

internal class RealOfflinePaymentCreator_Factory(
  private val uniqueProvider: Provider<Unique>,
  private val clockProvider: Provider<Clock>
) : Factory<RealOfflinePaymentCreator> {
  /**
   * Both providers are asked on every call, so each get builds a new creator.
   */
  override fun get(): RealOfflinePaymentCreator =
      newInstance(uniqueProvider.get(), clockProvider.get())

  public companion object {
    @JvmStatic
    public fun create(uniqueProvider: Provider<Unique>, clockProvider: Provider<Clock>):
        RealOfflinePaymentCreator_Factory = RealOfflinePaymentCreator_Factory(uniqueProvider,
        clockProvider)

    @JvmStatic
    public fun newInstance(unique: Unique, clock: Clock): RealOfflinePaymentCreator =
        RealOfflinePaymentCreator(unique, clock)
  }
}
