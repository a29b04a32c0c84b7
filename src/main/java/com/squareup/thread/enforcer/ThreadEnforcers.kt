/*
 * Kotlin-only inline extensions that confine a call to, or forbid it on, the enforcer's target
 * thread, building the message only on failure.
 */
@file:JvmName("ThreadEnforcers")

package com.squareup.thread.enforcer

@JvmName("confine__DoNotCallThisFromJavaThisMethodMustBeInlined")
public inline fun ThreadEnforcer.confine(crossinline message: () -> String) {
  if (!isTargetThread()) {
    throw IllegalThreadStateException(message())
  }
}

@JvmName("forbid__DoNotCallThisFromJavaThisMethodMustBeInlined")
public inline fun ThreadEnforcer.forbid(crossinline message: () -> String) {
  if (isTargetThread()) {
    throw IllegalThreadStateException(message())
  }
}
