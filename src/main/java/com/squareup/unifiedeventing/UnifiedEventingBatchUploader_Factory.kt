/*
 * Builds UnifiedEventingBatchUploader instances from providers of its three dependencies. create
 * wraps the providers in a factory, get resolves them and passes the values on, and newInstance
 * calls the uploader constructor directly.
 */
package com.squareup.unifiedeventing

import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider

internal class UnifiedEventingBatchUploader_Factory(
  private val service: Provider<UnifiedEventingService>,
  private val clock: Provider<Clock>,
  private val observer: Provider<UnifiedEventingLogObserver>
) : Factory<UnifiedEventingBatchUploader> {
  /**
   * Each call asks every provider once and constructs a new uploader.
   */
  public override fun `get`(): UnifiedEventingBatchUploader =
      newInstance(service.`get`(), clock.`get`(), observer.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      service: Provider<UnifiedEventingService>,
      clock: Provider<Clock>,
      observer: Provider<UnifiedEventingLogObserver>
    ): UnifiedEventingBatchUploader_Factory = UnifiedEventingBatchUploader_Factory(service, clock,
        observer)

    @JvmStatic
    public fun newInstance(
      service: UnifiedEventingService,
      clock: Clock,
      observer: UnifiedEventingLogObserver
    ): UnifiedEventingBatchUploader = UnifiedEventingBatchUploader(service, clock, observer)
  }
}
