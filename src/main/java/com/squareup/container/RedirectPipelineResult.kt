package com.squareup.container

import shadow.flow.Traversal

/**
 * Pairs the traversal with whether any step redirected it; the step log defaults to empty.
 */
private data class RedirectPipelineResult(
  val traversal: Traversal,
  val redirected: Boolean,
  val redirectStepLog: String = ""
)
