package com.squareup.thread

import javax.inject.Qualifier
import kotlin.annotation.AnnotationTarget

/**
 * Qualifies the app-wide [kotlinx.coroutines.CoroutineScope] that lives as long as the app scope.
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
annotation class GlobalScope
