package com.squareup.api

import retrofit2.Retrofit

/**
 * Give users of libraries that use Retrofit the opportunity to configure Retrofit instances.
 */
interface RetrofitConfigurer {
  /**
   * Configures the builder of a local Connect Retrofit client.
   *
   * Implementations may change any aspect of `builder`.
   */
  fun configureForLocalConnectClient(builder: Retrofit.Builder): Retrofit.Builder
}
