/*
 * Fills the shared DelegatingBackgroundWorkerFactory with every WorkerFactory from the injected
 * set when its Mortar scope is entered, and clears it when the scope exits. Because the set is
 * held as a Lazy, it is not built at construction and is built only on the first onEnterScope.
 */
package com.squareup.backgroundworker

import androidx.work.WorkerFactory
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.mortar.PriorityApplicationScoped
import dagger.Lazy
import javax.inject.Inject
import mortar.MortarScope

@SingleIn(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
public class WorkerFactoryPopulator @Inject constructor(
  private val delegatingBackgroundWorkerFactory: DelegatingBackgroundWorkerFactory,
  private val workerFactories: Lazy<Set<@JvmSuppressWildcards WorkerFactory>>,
) : PriorityApplicationScoped {
  override val priority: PriorityApplicationScoped.Priority
    get() = PriorityApplicationScoped.Priority.WORKER_FACTORY_POPULATOR

  override fun onEnterScope(scope: MortarScope) {
    // The first get on the Lazy builds the set, and later scope entries reuse that same set.
    delegatingBackgroundWorkerFactory.addWorkerFactories(workerFactories.get())
  }

  override fun onExitScope() {
    // This undoes what onEnterScope added.
    delegatingBackgroundWorkerFactory.clearWorkerFactories()
  }
}
