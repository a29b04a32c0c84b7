/*
 * Pairs a Dagger Factory for the encrypter with static create and newInstance methods in its
 * companion. JvmStatic lets Java component code call them as static members of the class.
 */
package com.squareup.payment.offline

import dagger.internal.Factory
import javax.inject.Provider

/**
 * Creates RealQueuebertPaymentEncrypter instances for dagger, reading the key manager from its
 * provider on each get().
 */
public class RealQueuebertPaymentEncrypter_Factory(
  private val queueBertPublicKeyManager: Provider<QueueBertPublicKeyManager>
) : Factory<RealQueuebertPaymentEncrypter> {
  /**
   * A new encrypter on each call; whether the key manager is shared depends on how its provider is
   * bound.
   */
  public override fun `get`(): RealQueuebertPaymentEncrypter =
      newInstance(queueBertPublicKeyManager.`get`())

  public companion object {
    @JvmStatic
    public fun create(queueBertPublicKeyManager: Provider<QueueBertPublicKeyManager>):
        RealQueuebertPaymentEncrypter_Factory =
        RealQueuebertPaymentEncrypter_Factory(queueBertPublicKeyManager)

    @JvmStatic
    public fun newInstance(queueBertPublicKeyManager: QueueBertPublicKeyManager):
        RealQueuebertPaymentEncrypter = RealQueuebertPaymentEncrypter(queueBertPublicKeyManager)
  }
}
