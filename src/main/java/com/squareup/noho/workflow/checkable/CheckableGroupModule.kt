/*
 * Binds each Real implementation to its checkable-group interface, so injecting the workflow, view
 * factory or card workflow interface supplies the matching Real class.
 */
package com.squareup.noho.workflow.checkable

import dagger.Binds
import dagger.Module

@Module
abstract class CheckableGroupModule {
  @Binds abstract fun bindWorkflow(
    workflow: RealCheckableGroupWorkflow
  ): CheckableGroupWorkflow

  @Binds abstract fun bindViewFactory(
    viewFactory: RealCheckableGroupViewFactory
  ): CheckableGroupViewFactory

  @Binds abstract fun bindCardWorkflow(
    cardWorkflow: RealCheckableGroupCardWorkflow
  ): CheckableGroupCardWorkflow
}
