/*
 * Qualifier annotation, usable on functions and parameters and kept at runtime, that tells apart
 * injected bindings marked EcomGson.
 */
package com.squareup.ecomservices.server

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Qualifier
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class EcomGson
