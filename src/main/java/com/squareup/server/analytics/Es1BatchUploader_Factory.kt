/*
 * Dagger factory for Es1BatchUploader: get() asks the provider for an EventStreamService on each
 * call, and the static create and newInstance build the factory or the uploader directly.
 */
package com.squareup.server.analytics

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class Es1BatchUploader_Factory(
  private val service: Provider<EventStreamService>,
) : Factory<Es1BatchUploader> {
  public override fun `get`(): Es1BatchUploader = newInstance(service.`get`())

  public companion object {
    @JvmStatic
    public fun create(service: Provider<EventStreamService>): Es1BatchUploader_Factory =
        Es1BatchUploader_Factory(service)

    @JvmStatic
    public fun newInstance(service: EventStreamService): Es1BatchUploader =
        Es1BatchUploader(service)
  }
}
