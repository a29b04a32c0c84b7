/*
 * Builds QueueBertCardConverter for Dagger. get() reads the key manager, which may be null, from
 * its Provider on each call and passes it to newInstance, so every get() returns a new converter.
 */
package com.squareup.payment

import com.squareup.payment.offline.QueueBertPublicKeyManager
import dagger.internal.Factory
import javax.inject.Provider

public class QueueBertCardConverter_Factory(
  private val queueBertPublicKeyManager: Provider<QueueBertPublicKeyManager?>
) : Factory<QueueBertCardConverter> {
  public override fun `get`(): QueueBertCardConverter =
      newInstance(queueBertPublicKeyManager.`get`())

  public companion object {
    @JvmStatic
    public fun create(queueBertPublicKeyManager: Provider<QueueBertPublicKeyManager?>):
        QueueBertCardConverter_Factory = QueueBertCardConverter_Factory(queueBertPublicKeyManager)

    @JvmStatic
    public fun newInstance(queueBertPublicKeyManager: QueueBertPublicKeyManager?):
        QueueBertCardConverter = QueueBertCardConverter(queueBertPublicKeyManager)
  }
}
