/*
 * Qualifier annotation, retained at runtime and usable on functions, properties, parameters and
 * fields, that tells one injected binding apart from others of the same type.
 */
package com.squareup.http

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Qualifier
@Retention(RUNTIME)
@Target(FUNCTION, PROPERTY, VALUE_PARAMETER, FIELD)
annotation class SharedConnectionPoolSharedPreferences
