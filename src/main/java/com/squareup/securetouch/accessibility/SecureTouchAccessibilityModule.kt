/*
 * Binds concrete accessibility classes to the interfaces that callers inject, so Dagger hands out
 * the implementation wherever the interface is requested. Each parameter type must implement its
 * return type. Including the two modules brings their bindings into any component that installs
 * this one.
 */
package com.squareup.securetouch.accessibility

import com.squareup.accessibility.pin.impl.AccessiblePinTutorialModule
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryModule
import dagger.Binds
import dagger.Module
import shadow.com.squareup.workflow.CompoundWorkflowViewFactory

@Module(includes = [AccessiblePinTutorialModule::class, SecureTouchAccessibilityPinEntryModule::class])
internal abstract class SecureTouchAccessibilityModule {
  @Binds abstract fun bindSecureTouchAccessibilityWorkflow(
    workflow: RealSecureTouchAccessibilityWorkflow
  ): SecureTouchAccessibilityWorkflow

  /**
   * The bound type is the Factory class, so injecting the worker interface yields that factory
   * instance.
   */
  @Binds abstract fun bindRestoreAccessibilitySettingsLifecycleWorker(
    workflow: RealRestoreAccessibilitySettingsLifecycleWorker.Factory
  ): RestoreAccessibilitySettingsLifecycleWorker

  @Binds abstract fun bindSecureTouchAccessibilityViewFactory(
    workflow: RealSecureTouchAccessibilityViewFactory
  ): CompoundWorkflowViewFactory
}
