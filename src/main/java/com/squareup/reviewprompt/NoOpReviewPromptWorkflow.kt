/*
 * Provides a stateless review-prompt workflow that takes no props and emits no output.
 */
package com.squareup.reviewprompt

import com.squareup.container.PosLayering

import javax.inject.Inject

import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.legacy.Screen

class NoOpReviewPromptWorkflow @Inject constructor() :
  StatelessWorkflow<Unit, Nothing, Map<PosLayering, Screen<*, *>>>(),
  ReviewPromptWorkflow {
  /**
   * Returning an empty map places no screen in any layer, so nothing is shown.
   */
  override fun render(
    props: Unit,
    context: RenderContext<Nothing, Nothing>
  ): Map<PosLayering, Screen<*, *>> = emptyMap()
}
