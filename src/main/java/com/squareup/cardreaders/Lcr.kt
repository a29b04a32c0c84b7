package com.squareup.cardreaders

import javax.inject.Qualifier

/**
 * Qualifier to specify that a workflow or service is only for use by the LCR reader.
 */
@Qualifier
@Target(
  AnnotationTarget.FIELD,
  AnnotationTarget.VALUE_PARAMETER,
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY_GETTER,
  AnnotationTarget.PROPERTY_SETTER,
)
/**
 * Runtime retention keeps the qualifier visible to injection done by reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Lcr
