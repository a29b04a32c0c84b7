/*
 * Dagger module that binds the tutorial workflow and view factory interfaces to their Real
 * implementations, so injecting either interface yields the matching Real class.
 */
package com.squareup.accessibility.pin.impl

import com.squareup.accessibility.pin.AccessiblePinTutorialViewFactory
import com.squareup.accessibility.pin.AccessiblePinTutorialWorkflow
import dagger.Binds
import dagger.Module

@Module
internal abstract class AccessiblePinTutorialModule {

  @Binds abstract fun bindAccessiblePinTutorialViewFactory(
    realViewFactory: RealAccessiblePinTutorialViewFactory
  ): AccessiblePinTutorialViewFactory

  @Binds abstract fun bindAccessiblePinTutorialWorkflow(
    realWorkflow: RealAccessiblePinTutorialWorkflow
  ): AccessiblePinTutorialWorkflow
}
