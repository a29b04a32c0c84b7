package com.squareup.thread

import javax.inject.Qualifier
import kotlin.annotation.AnnotationTarget

/**
 * Qualifies the computation [kotlin.coroutines.CoroutineContext] whose coroutines run one at a time.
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
annotation class SerialComputation
