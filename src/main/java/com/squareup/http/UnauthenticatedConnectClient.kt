package com.squareup.http

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * A client that will make connections without being authorized with tokens for any particular
 * application flow.
 */
@Qualifier
@Retention(RUNTIME)
@Target(FUNCTION, PROPERTY, VALUE_PARAMETER, FIELD)
annotation class UnauthenticatedConnectClient
