package com.squareup.ui.market.components

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.Job

/** A [DisposableEffectResult] implementation wrapping the autoplay timer [Job]. */
private class CarouselAutoplayDisposable(
  private val job: Job
) : DisposableEffectResult {
  /**
   * Cancelling the job stops the endless autoplay loop when the effect leaves composition.
   */
  override fun dispose() {
    job.cancel()
  }
}
