/*
 * Builds EbtRefundActionFactory instances for Dagger from providers of a Base64Encoder, a
 * HieroglyphKeyEncryptor and a CardreaderNativeInterface. get() pulls one value from each provider
 * and hands them to newInstance, which calls the constructor, so each get() returns a new factory
 * object. create wraps the providers, while newInstance takes values that are already resolved.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * A thin wrapper around [EbtRefundActionFactory] which provides a [Factory]
 * required to allows the class to get access to its mandatory constructor dependencies.
 */
internal class EbtRefundActionFactory_Factory(
  private val base64Encoder: Provider<Base64Encoder>,
  private val encryptor: Provider<HieroglyphKeyEncryptor>,
  private val cardreaderNativeInterface: Provider<CardreaderNativeInterface>,
) : Factory<EbtRefundActionFactory> {
  /**
   * Resolves the providers in constructor order on every call and caches nothing here, so any
   * reuse of the dependencies depends on the providers themselves.
   */
  override fun `get`(): EbtRefundActionFactory = newInstance(
      base64Encoder.`get`(),
      encryptor.`get`(),
      cardreaderNativeInterface.`get`(),
      )

  public companion object {
    @JvmStatic
    public fun create(
      base64Encoder: Provider<Base64Encoder>,
      encryptor: Provider<HieroglyphKeyEncryptor>,
      cardreaderNativeInterface: Provider<CardreaderNativeInterface>,
    ): EbtRefundActionFactory_Factory = EbtRefundActionFactory_Factory(
      base64Encoder,
      encryptor,
      cardreaderNativeInterface,
    )

    // Needs no providers, so callers that already hold the three dependencies can build the
    // factory directly.
    @JvmStatic
    public fun newInstance(
      base64Encoder: Base64Encoder,
      encryptor: HieroglyphKeyEncryptor,
      cardreaderNativeInterface: CardreaderNativeInterface,
    ): EbtRefundActionFactory = EbtRefundActionFactory(base64Encoder, encryptor,
        cardreaderNativeInterface)
  }
}
