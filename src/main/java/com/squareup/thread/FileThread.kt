/*
 * Dagger qualifier that tells the file thread's Executor, HandlerThread, Thread and ThreadEnforcer
 * bindings apart from others of the same type.
 */
package com.squareup.thread

import javax.inject.Qualifier
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

@Qualifier
@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY_GETTER,
  AnnotationTarget.PROPERTY_SETTER,
  AnnotationTarget.VALUE_PARAMETER,
  AnnotationTarget.FIELD
)
public annotation class FileThread
