/*
 * Builds a runner for one reader. The workflow factory creates the workflow from the identifier
 * and init parameters, and the runner receives the caller's scope and the parameters' interceptor
 * supplier.
 */
package com.squareup.cardreaders

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class RealCardreaderWorkflowRunnerFactory @Inject internal constructor(
  private val cardreaderWorkflowFactory: CardreaderWorkflow.Factory
) : CardreaderWorkflowRunnerFactory {
  override fun create(
    identifier: CardreaderIdentifier,
    scope: CoroutineScope,
    cardreaderInitParameters: CardreaderInitParameters
  ): CardreaderWorkflowRunner {
    val workflow = cardreaderWorkflowFactory.create(identifier, cardreaderInitParameters)

    return RealCardreaderWorkflowRunner(
        scope,
        workflow,
        identifier,
        cardreaderInitParameters.interceptors
    )
  }
}
