package com.squareup.container

import io.reactivex.Observable
import shadow.mortar.MortarScope

/**
 * Exposes a workflow's results and screens, and registers its services in a Mortar scope.
 */
public interface LegacyWorkflowRunner<OutputT> {

  /**
   * Emits results from the workflow's output.
   */
  public fun onResult(): Observable<out OutputT>

  /**
   * Emits workflow screens.
   */
  public fun onUpdateScreens(): Observable<List<WorkflowTreeKey>>

  /**
   * Ensures the workflow is registered within the Mortar scope
   */
  public fun registerServices(scopeBuilder: MortarScope.Builder)
}
