/*
 * WorkerFactory that hands worker creation to a changeable set of delegate factories. It is bound
 * in ShellScope both as WorkerFactory and as DelegatingBackgroundWorkerFactory. Because it is
 * SingleIn, delegates registered through the second binding are seen by whoever uses the first.
 */
package com.squareup.backgroundworker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.squareup.dagger.ShellScope
import com.squareup.dagger.SingleIn

import java.util.concurrent.CopyOnWriteArraySet

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ShellScope::class,
    boundType = WorkerFactory::class
)
@ContributesBinding(
    scope = ShellScope::class,
    boundType = DelegatingBackgroundWorkerFactory::class
)
@SingleIn(ShellScope::class)
class RealDelegatingBackgroundWorkerFactory @Inject constructor() : WorkerFactory(),
    DelegatingBackgroundWorkerFactory {
  /**
   * A copy-on-write set means createWorker iterates over a snapshot. Concurrent add or clear calls
   * therefore do not raise ConcurrentModificationException, and a factory added twice is kept
   * once.
   */
  private val workerFactories: MutableSet<WorkerFactory> = CopyOnWriteArraySet()

  /**
   * Returns true only if at least one factory was not already present.
   */
  override fun addWorkerFactories(workerFactories: Set<WorkerFactory>): Boolean {
    return this.workerFactories.addAll(workerFactories)
  }

  override fun clearWorkerFactories() {
    workerFactories.clear()
  }

  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? {
    // The first delegate to return a non-null worker wins. A copy-on-write array set keeps insertion
    // order, so earlier registrations are tried first.
    workerFactories.forEach { factory ->
      factory.createWorker(appContext, workerClassName, workerParameters)?.let {
        return it
      }
    }
    // Reached when there are no delegates or none of them recognizes workerClassName. A null
    // result lets WorkManager fall back to its default reflective creation.
    return null
  }
}
