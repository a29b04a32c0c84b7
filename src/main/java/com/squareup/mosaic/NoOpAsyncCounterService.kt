package com.squareup.mosaic

/**
 * No-op implementation used when no [AsyncCounterService] is provided.
 */
internal object NoOpAsyncCounterService : AsyncCounterService {
  /**
   * One shared lambda, so each begin call allocates nothing.
   */
  private val NoOpEndCall: () -> Unit = {}
  override fun begin(): () -> Unit = NoOpEndCall
}
