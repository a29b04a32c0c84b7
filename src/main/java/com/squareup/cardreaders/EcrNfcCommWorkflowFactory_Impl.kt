/*
 * Implements EcrNfcCommWorkflowFactory by forwarding each create call to an
 * EcrNfcCommWorkflow_Factory, which adds the injected dependencies. The companion wraps one
 * instance in an InstanceFactory, so callers receive the same factory object through a Provider.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class EcrNfcCommWorkflowFactory_Impl(
  private val delegateFactory: EcrNfcCommWorkflow_Factory
) : EcrNfcCommWorkflowFactory {
  override fun create(
    messenger: SingleCardreaderMessenger,
    stateLogger: StateLogger
  ): EcrNfcCommWorkflow = delegateFactory.get(messenger, stateLogger)

  companion object {
    @JvmStatic
    fun create(delegateFactory: EcrNfcCommWorkflow_Factory): Provider<EcrNfcCommWorkflowFactory> =
        InstanceFactory.create(EcrNfcCommWorkflowFactory_Impl(delegateFactory))

    // Builds the same wrapped instance as create, but typed as Dagger's internal Provider instead
    // of javax.inject.Provider.
    @JvmStatic
    fun createFactoryProvider(delegateFactory: EcrNfcCommWorkflow_Factory):
        dagger.internal.Provider<EcrNfcCommWorkflowFactory> =
        InstanceFactory.create(EcrNfcCommWorkflowFactory_Impl(delegateFactory))
  }
}
