/*
 * Supplies the app-scoped HideStatusBarWorker binding with a worker that overrides no lifecycle
 * callbacks.
 */
package com.squareup.fullscreen.workers

import com.squareup.dagger.AppScope
import com.squareup.workflow1.Worker

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoHideStatusBarWorker @Inject constructor() : HideStatusBarWorker() {
  /**
   * Any two instances count as the same work, so the workflow runtime keeps the running worker
   * instead of replacing it on re-render.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean = otherWorker is NoHideStatusBarWorker
}
