/*
 * Creates ForegroundReaderPowerUpSender objects for Dagger from three providers. The factory holds
 * the providers, and get() pulls one value from each and hands them to newInstance, which calls
 * the constructor. create only wraps the providers in a factory, and newInstance can also be
 * called directly with ready values.
 */
package com.squareup.cdx.payment

import com.squareup.util.ForegroundActivityProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

class ForegroundReaderPowerUpSender_Factory(
  private val foregroundActivityProvider: Provider<ForegroundActivityProvider>,
  private val cardreaderPayments: Provider<CardreaderPayments>,
  private val coroutineContext: Provider<CoroutineContext>
) : Factory<ForegroundReaderPowerUpSender> {

  override fun get(): ForegroundReaderPowerUpSender {
    // Each call runs the constructor again, so whether the dependencies are shared depends on what
    // the providers return.
    return newInstance(foregroundActivityProvider.get(), cardreaderPayments.get(), coroutineContext.get())
  }

  companion object {
    @JvmStatic
    fun create(
      foregroundActivityProvider: Provider<ForegroundActivityProvider>,
      cardreaderPayments: Provider<CardreaderPayments>,
      coroutineContext: Provider<CoroutineContext>
    ): ForegroundReaderPowerUpSender_Factory {
      return ForegroundReaderPowerUpSender_Factory(
        foregroundActivityProvider, cardreaderPayments, coroutineContext
      )
    }

    @JvmStatic
    fun newInstance(
      foregroundActivityProvider: ForegroundActivityProvider,
      cardreaderPayments: CardreaderPayments,
      coroutineContext: CoroutineContext
    ): ForegroundReaderPowerUpSender {
      return ForegroundReaderPowerUpSender(
        foregroundActivityProvider, cardreaderPayments, coroutineContext
      )
    }
  }
}
