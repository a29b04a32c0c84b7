/*
 * Dagger factory for RealCardreaderWorkflowRunnerFactory. get() resolves the workflow factory
 * provider on every call and builds a new instance, with create and newInstance as the static
 * entry points.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

internal class RealCardreaderWorkflowRunnerFactory_Factory(
  private val cardreaderWorkflowFactory: Provider<CardreaderWorkflow.Factory>
) : Factory<RealCardreaderWorkflowRunnerFactory> {
  /**
   * Nothing is cached, so each get() returns a fresh instance.
   */
  override fun get(): RealCardreaderWorkflowRunnerFactory = newInstance(cardreaderWorkflowFactory.get()
      )

  companion object {
    @JvmStatic
    fun create(cardreaderWorkflowFactory: Provider<CardreaderWorkflow.Factory>):
        RealCardreaderWorkflowRunnerFactory_Factory = RealCardreaderWorkflowRunnerFactory_Factory(cardreaderWorkflowFactory
        )

    @JvmStatic
    fun newInstance(cardreaderWorkflowFactory: CardreaderWorkflow.Factory):
        RealCardreaderWorkflowRunnerFactory = RealCardreaderWorkflowRunnerFactory(cardreaderWorkflowFactory
        )
  }
}
