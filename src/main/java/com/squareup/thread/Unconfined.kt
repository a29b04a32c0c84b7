package com.squareup.thread

import javax.inject.Qualifier
import kotlin.annotation.AnnotationTarget

/**
 * Qualifies the unconfined [kotlin.coroutines.CoroutineContext], which runs coroutines on the calling thread.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY_GETTER,
  AnnotationTarget.PROPERTY_SETTER,
  AnnotationTarget.VALUE_PARAMETER,
  AnnotationTarget.FIELD,
)
annotation class Unconfined
