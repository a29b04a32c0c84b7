package com.squareup.api

/**
 * Creates the implementation of a server API interface (a Retrofit service) on the client that the
 * qualifier of the injected creator names.
 */
interface ServiceCreator {
  fun <T> create(service: Class<T>): T
}
