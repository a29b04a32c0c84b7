/*
 * Adapts SecureSessionRevocationWorkflow_Factory to the SecureSessionRevocationWorkflow.Factory
 * interface, so callers pass only a messenger and a logger while the keystore factory comes
 * through the delegate. Both companion methods wrap one new adapter in InstanceFactory and differ
 * only in which Provider type they return.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import dagger.internal.InstanceFactory
import javax.inject.Provider

class SecureSessionRevocationWorkflow_Factory_Impl(
  private val delegateFactory: SecureSessionRevocationWorkflow_Factory
) : SecureSessionRevocationWorkflow.Factory {
  override fun create(messenger: SingleCardreaderMessenger, logger: StateLogger):
      SecureSessionRevocationWorkflow = delegateFactory.get(messenger, logger)

  companion object {
    @JvmStatic
    fun create(delegateFactory: SecureSessionRevocationWorkflow_Factory): Provider<SecureSessionRevocationWorkflow.Factory> =
        InstanceFactory.create(SecureSessionRevocationWorkflow_Factory_Impl(delegateFactory))

    @JvmStatic
    fun createFactoryProvider(delegateFactory: SecureSessionRevocationWorkflow_Factory):
        dagger.internal.Provider<SecureSessionRevocationWorkflow.Factory> =
        InstanceFactory.create(SecureSessionRevocationWorkflow_Factory_Impl(delegateFactory))
  }
}
