/*
 * Binds RealNohoDatePickerDialogWorkflow as the implementation Dagger supplies for
 * NohoDatePickerDialogWorkflow.
 */
package com.squareup.register.widgets

import dagger.Binds
import dagger.Module

/**
 * Workflow component dependencies.
 */
@Module abstract class NohoDatePickerDialogModule {
  @Binds
  abstract fun bindNohoDatePickerDialogWorkflow(
    workflow: RealNohoDatePickerDialogWorkflow
  ): NohoDatePickerDialogWorkflow
}
