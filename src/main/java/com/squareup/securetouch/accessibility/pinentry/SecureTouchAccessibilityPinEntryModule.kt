/*
 * Dagger module binding the real workflow and view factory to their interfaces, so injecting
 * either interface yields the real implementation.
 */
package com.squareup.securetouch.accessibility.pinentry

import dagger.Binds

@dagger.Module
internal abstract class SecureTouchAccessibilityPinEntryModule {
  @Binds
  abstract fun bindSecureTouchAccessibilityPinEntryWorkflow(
    realWorkflow: RealSecureTouchAccessibilityPinEntryWorkflow
  ): SecureTouchAccessibilityPinEntryWorkflow

  @Binds
  abstract fun bindSecureTouchAccessibilityPinEntryViewFactory(
    screenFactory: RealSecureTouchAccessibilityPinEntryViewFactory
  ): SecureTouchAccessibilityPinEntryViewFactory
}
