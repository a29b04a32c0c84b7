/*
 * Adapts CardreaderWorkflow_Factory to the CardreaderWorkflow.Factory interface. Both companion
 * functions wrap one adapter instance in a Dagger InstanceFactory, so the graph can supply that
 * interface as a Provider.
 */
package com.squareup.cardreaders

import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

internal class CardreaderWorkflow_Factory_Impl(
  private val delegateFactory: CardreaderWorkflow_Factory
) : CardreaderWorkflow.Factory {
  /**
   * Forwards directly to delegateFactory.get, so every call builds a new workflow.
   */
  override fun create(cardreaderIdentifier: CardreaderIdentifier,
      cardreaderInitParameters: CardreaderInitParameters): CardreaderWorkflow =
      delegateFactory.get(cardreaderIdentifier, cardreaderInitParameters)

  companion object {
    @JvmStatic
    fun create(delegateFactory: CardreaderWorkflow_Factory):
        Provider<CardreaderWorkflow.Factory> = InstanceFactory.create(
        CardreaderWorkflow_Factory_Impl(delegateFactory)) as Provider<CardreaderWorkflow.Factory>

    // Same wrapping as create, but typed as dagger.internal.Provider rather than
    // javax.inject.Provider.
    @JvmStatic
    fun createFactoryProvider(delegateFactory: CardreaderWorkflow_Factory):
        dagger.internal.Provider<CardreaderWorkflow.Factory> = InstanceFactory.create(
        CardreaderWorkflow_Factory_Impl(delegateFactory)) as
        dagger.internal.Provider<CardreaderWorkflow.Factory>
  }
}
