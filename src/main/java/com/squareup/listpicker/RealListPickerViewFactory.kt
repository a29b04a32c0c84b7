/*
 * Combines the empty-state runner with a list picker binding built from the supplied layout runner
 * factory.
 */
package com.squareup.listpicker

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

class RealListPickerViewFactory(
  listPickerLayoutRunnerFactory: ListPickerLayoutRunner.Factory
) : AbstractWorkflowViewFactory(
    EmptyStateLayoutRunner,
    ListPickerLayoutRunner.Binding(listPickerLayoutRunnerFactory)
), ListPickerViewFactory
