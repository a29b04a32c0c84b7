/*
 * Dagger bindings that let consumers inject the PIN pad workflow, runner and view factory
 * interfaces, each served by its Real implementation.
 */
package com.squareup.pinpad.dialog

import dagger.Binds
import dagger.Module

@Module
abstract class PinPadWorkflowModule {
  @Binds
  abstract fun bindPinPadWorkflow(workflow: RealPinPadWorkflow): PinPadWorkflow

  @Binds
  abstract fun bindPinPadWorkflowRunner(runner: RealPinPadWorkflowRunner): PinPadWorkflowRunner

  @Binds
  abstract fun bindPinPadViewFactory(factory: RealPinPadViewFactory): PinPadViewFactory
}
