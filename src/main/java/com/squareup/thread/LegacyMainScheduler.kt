package com.squareup.thread

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY_GETTER
import kotlin.annotation.AnnotationTarget.PROPERTY_SETTER
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * Qualifier for the legacy main thread scheduler. It should not be used anywhere except where
 * the queues require explicitly accepting it as an argument.
 */
@Qualifier
@Retention(RUNTIME)
@Deprecated(
  "This resolves to the legacy, custom implementation of a main thread scheduler. Use {@code @Main} to get the standard scheduler. Our queues are the only place where this scheduler is still allowed to be used."
)
/**
 * Allowed on accessors so Kotlin properties can carry the qualifier. Any new use will raise the
 * deprecation warning, which is deliberate since usage is meant to stay confined.
 */
@Target(FUNCTION, PROPERTY_GETTER, PROPERTY_SETTER, VALUE_PARAMETER, FIELD)
annotation class LegacyMainScheduler
