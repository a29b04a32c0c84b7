/*
 * Supplies a HideStatusBarWorker whose run flow completes at once without emitting. Any two
 * instances of it count as doing the same work.
 */
package com.squareup.statusbar.workers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import shadow.com.squareup.workflow.Worker
import javax.inject.Inject

class NoHideStatusBarWorker @Inject constructor() : HideStatusBarWorker {
  override fun doesSameWorkAs(otherWorker: Worker<*>) = otherWorker is NoHideStatusBarWorker
  override fun run(): Flow<Nothing> = emptyFlow()
}
