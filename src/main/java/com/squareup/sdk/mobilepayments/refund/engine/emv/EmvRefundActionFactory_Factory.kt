/*
 * Builds EmvRefundActionFactory instances for Dagger. It holds one Provider per constructor
 * argument, and each get() call pulls values from all three and hands them to newInstance, which
 * calls the constructor in the same argument order.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder

import dagger.internal.Factory

import javax.inject.Provider

internal class EmvRefundActionFactory_Factory(
  private val base64Encoder: Provider<Base64Encoder>,
  private val cardreaders: Provider<Cardreaders>,
  private val cardreaderPayments: Provider<CardreaderPayments>
) : Factory<EmvRefundActionFactory> {
  /**
   * Resolves every provider on each call, so instances are shared only if their bindings are
   * scoped.
   */
  override fun get(): EmvRefundActionFactory =
      newInstance(
          base64Encoder.get(), cardreaders.get(), cardreaderPayments.get()
      )

  companion object {
    @JvmStatic
    fun create(
      base64Encoder: Provider<Base64Encoder>,
      cardreaders: Provider<Cardreaders>,
      cardreaderPayments: Provider<CardreaderPayments>
    ): EmvRefundActionFactory_Factory =
        EmvRefundActionFactory_Factory(
            base64Encoder, cardreaders, cardreaderPayments
        )

    @JvmStatic
    fun newInstance(
      base64Encoder: Base64Encoder,
      cardreaders: Cardreaders,
      cardreaderPayments: CardreaderPayments
    ): EmvRefundActionFactory =
        EmvRefundActionFactory(
            base64Encoder, cardreaders, cardreaderPayments
        )
  }
}
