package com.squareup.http

import javax.inject.Qualifier

/**
 * Holds the OkHttpClient we use to access authenticated Connect APIs.
 */
@Qualifier
@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY,
  AnnotationTarget.VALUE_PARAMETER,
  AnnotationTarget.FIELD,
)
/**
 * Qualifier that tells this OkHttpClient binding apart from the unqualified client and the other
 * qualified clients in the graph.
 */
public annotation class AuthenticatedConnectClient
