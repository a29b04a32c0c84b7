package com.squareup.api

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * The session id of the logged-in merchant, which identifies the person (PII): kept out of logs.
 */
@Qualifier
@Retention(RUNTIME)
@Target(FUNCTION, PROPERTY, VALUE_PARAMETER, FIELD)
annotation class SessionIdPII
