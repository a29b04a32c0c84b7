package com.squareup.cardreaders

/**
 * Suspending call that does nothing.
 */
internal suspend fun noOpSuspend() {
  // No-op!
}
