package com.squareup.thread

import javax.inject.Qualifier
import kotlin.annotation.AnnotationTarget

/**
 * Qualifies the scheduler, dispatcher or executor that server calls (RPCs) run on. The targets let
 * the qualifier mark provider functions, injected fields, properties and constructor parameters.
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
annotation class Rpc
