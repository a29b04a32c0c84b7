/*
 * Dagger module that maps each secure touch interface to the class injected in its place, so
 * consumers depend only on the interface. Dagger never calls these abstract @Binds methods; it
 * reads their parameter and return types to wire the graph.
 */
package com.squareup.securetouch

import dagger.Binds
import dagger.Module

@Module internal abstract class SecureTouchModule {
  @Binds abstract fun bindSecureTouchWorkflow(real: RealSecureTouchWorkflow): SecureTouchWorkflow

  @Binds abstract fun provideSecureTouchEventForwarding(
    real: RealSecureTouchEventForwarding
  ): SecureTouchEventForwarding

  /**
   * Unlike the other bindings, the supplied type here is SecureTouchWorkflowResultRelay rather
   * than a Real-prefixed class.
   */
  @Binds abstract fun provideSecureTouchWorkflowResultRelay(
    secureTouchResultRelay: SecureTouchWorkflowResultRelay
  ): SecureTouchResultRelay

  @Binds abstract fun bindSecureTouchViewFactory(
    real: RealSecureTouchViewFactory
  ): SecureTouchViewFactory

  @Binds abstract fun bindCurrentSecureTouchMode(
    real: RealCurrentSecureTouchMode
  ): CurrentSecureTouchMode

  @Binds abstract fun bindSecureTouchWorkflowLauncher(
    real: RealSecureTouchWorkflowLauncher
  ): SecureTouchWorkflowLauncher

  @Binds abstract fun bindSecureTouchWorkflowResultRunner(
    real: RealSecureTouchWorkflowResultRunner
  ): SecureTouchWorkflowResultRunner
}
