/*
 * Supplies WireJsonSerializer instances to Dagger and takes a Gson from the provider on each get
 * call.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider

class WireJsonSerializer_Factory(
  private val gson: Provider<Gson>
) : Factory<WireJsonSerializer> {
  /**
   * Each call builds a new serializer, and nothing is cached here.
   */
  override fun get(): WireJsonSerializer = newInstance(gson.get())

  companion object {
    @JvmStatic
    fun create(gson: Provider<Gson>): WireJsonSerializer_Factory =
        WireJsonSerializer_Factory(gson)

    // Builds from a Gson the caller already has, without going through a provider.
    @JvmStatic
    fun newInstance(gson: Gson): WireJsonSerializer = WireJsonSerializer(gson)
  }
}
