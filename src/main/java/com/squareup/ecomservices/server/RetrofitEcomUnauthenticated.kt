/*
 * Qualifier annotation for functions and parameters, kept at runtime, so that bindings tagged
 * RetrofitEcomUnauthenticated are injected separately from other bindings.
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
annotation class RetrofitEcomUnauthenticated
