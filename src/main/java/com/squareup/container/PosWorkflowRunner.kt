package com.squareup.container

import io.reactivex.Observable
import shadow.mortar.MortarScope

/** A runnable that can adapt a [Workflow] for use with this POS architecture. */
interface PosWorkflowRunner<O> : LegacyWorkflowRunner<O> {
  /**
   * Runs while the scope is built, so services must be registered before the scope exists.
   */
  override fun registerServices(scopeBuilder: MortarScope.Builder)

  override fun onUpdateScreens(): Observable<List<WorkflowTreeKey>>

  override fun onResult(): Observable<out O>
}
