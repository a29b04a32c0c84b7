package com.squareup.container

import shadow.flow.Traversal

/**
 * Thrown when a redirect loop leads back to an already processed traversal.
 */
internal class RedirectLoopDetected(processedTraversal: Traversal) :
  IllegalStateException("Redirect loop detected, returned to: $processedTraversal")
