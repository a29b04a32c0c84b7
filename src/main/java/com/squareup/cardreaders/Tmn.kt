/*
 * Defines Tmn, a javax.inject qualifier kept at runtime, for fields, parameters, functions and
 * property accessors.
 */
package com.squareup.cardreaders

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
  AnnotationTarget.FIELD,
  AnnotationTarget.VALUE_PARAMETER,
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY_GETTER,
  AnnotationTarget.PROPERTY_SETTER
)
annotation class Tmn
