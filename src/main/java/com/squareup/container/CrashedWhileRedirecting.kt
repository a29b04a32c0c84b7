package com.squareup.container

import com.squareup.util.InformativeThrowableCause
import shadow.flow.Traversal

/**
 * Lists every visited traversal in the message to show the redirect chain that led to the crash.
 */
private class CrashedWhileRedirecting(
  visits: List<Traversal>,
  cause: Exception
) : RuntimeException("Crashed while redirecting, visits: $visits", cause), InformativeThrowableCause
