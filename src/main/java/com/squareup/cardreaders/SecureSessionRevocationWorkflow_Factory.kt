/*
 * Builds SecureSessionRevocationWorkflow instances by pairing a caller-supplied messenger and
 * logger with a keystore factory taken from an injected Provider. The companion's create wraps a
 * provider into a factory instance. The instance's get then resolves the provider and hands
 * everything to newInstance, where construction happens.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import javax.inject.Provider

class SecureSessionRevocationWorkflow_Factory(
  private val secureSessionKeystoreFactory: Provider<SecureSessionKeystoreFactory>
) {
  /**
   * Calls the provider's get on every call, so each workflow receives whatever keystore factory
   * the provider yields at that moment.
   */
  fun get(
    readerMessenger: SingleCardreaderMessenger,
    logger: StateLogger
  ): SecureSessionRevocationWorkflow = newInstance(
      readerMessenger, logger,
      secureSessionKeystoreFactory.get()
  )

  companion object {
    @JvmStatic
    fun create(
      secureSessionKeystoreFactory: Provider<SecureSessionKeystoreFactory>
    ): SecureSessionRevocationWorkflow_Factory = SecureSessionRevocationWorkflow_Factory(
        secureSessionKeystoreFactory
    )

    @JvmStatic
    fun newInstance(
      readerMessenger: SingleCardreaderMessenger,
      logger: StateLogger,
      secureSessionKeystoreFactory: SecureSessionKeystoreFactory
    ): SecureSessionRevocationWorkflow = SecureSessionRevocationWorkflow(
        readerMessenger, logger,
        secureSessionKeystoreFactory
    )
  }
}
