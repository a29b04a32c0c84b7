package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import kotlin.reflect.KClass
import logcat.LogPriority.WARN
import logcat.logcat

/**
 * The safe actions of this package report through their workflow an action that found a state
 * other than the one it expects; the action is then dropped.
 */
internal fun StatefulWorkflow<*, *, *, *>.defaultOnFailedCast(
  name: String,
  expectedType: KClass<*>,
  state: Any?
) {
  logcat(WARN) { "$name expected state of type ${expectedType.simpleName}, got $state" }
}
