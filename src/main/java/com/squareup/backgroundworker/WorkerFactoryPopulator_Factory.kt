/*
 * Dagger factory for WorkerFactoryPopulator. Each get call takes a
 * DelegatingBackgroundWorkerFactory from its Provider, wraps the set Provider in a Lazy, and
 * passes both to newInstance, which calls the constructor.
 */
package com.squareup.backgroundworker

import androidx.work.WorkerFactory
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class WorkerFactoryPopulator_Factory(
  private val delegatingBackgroundWorkerFactory: Provider<DelegatingBackgroundWorkerFactory>,
  private val workerFactories: Provider<Set<WorkerFactory>>
) : Factory<WorkerFactoryPopulator> {
  public override fun `get`(): WorkerFactoryPopulator = newInstance(
      delegatingBackgroundWorkerFactory.get(),
      DoubleCheck.lazy(workerFactories)
      )

  public companion object {
    @JvmStatic
    public fun create(
      delegatingBackgroundWorkerFactory: Provider<DelegatingBackgroundWorkerFactory>,
      workerFactories: Provider<Set<WorkerFactory>>
    ): WorkerFactoryPopulator_Factory = WorkerFactoryPopulator_Factory(
        delegatingBackgroundWorkerFactory, workerFactories
        )

    @JvmStatic
    public fun newInstance(
      delegatingBackgroundWorkerFactory: DelegatingBackgroundWorkerFactory,
      workerFactories: Lazy<Set<WorkerFactory>>
    ): WorkerFactoryPopulator = WorkerFactoryPopulator(
        delegatingBackgroundWorkerFactory, workerFactories
        )
  }
}
