package com.squareup.http

import javax.inject.Qualifier

/**
 * Dagger qualifier used to identify the current version of the Connect API. This value is used
 * to include version data in the request headers, allowing the backend to distinguish requests
 * made using different versions of the API.
 * See [ConnectVersionModule].
 */
@Qualifier
@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.VALUE_PARAMETER,
  AnnotationTarget.FIELD,
)
/**
 * Only function, parameter and field targets are allowed, so it cannot go on a Kotlin property.
 */
public annotation class ConnectVersion
