/*
 * Adapts Retrofit to ServiceCreator by delegating each create call to Retrofit.create.
 */
package com.squareup.server

import com.squareup.api.ServiceCreator
import retrofit2.Retrofit

class RetrofitServiceCreator(private val retrofit: Retrofit) : ServiceCreator {
  override fun <T : Any?> create(service: Class<T>): T {
    return retrofit.create(service)
  }
}
