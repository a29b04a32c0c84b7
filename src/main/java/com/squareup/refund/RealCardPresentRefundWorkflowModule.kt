/*
 * Binds the card-present refund workflow, its runner and its event channel to their interfaces for
 * dagger injection.
 */
package com.squareup.refund

import dagger.Binds
import dagger.Module

/**
 * The dagger setup for [RealCardPresentRefundWorkflow].
 */
@Module
abstract class RealCardPresentRefundWorkflowModule {
  /**
   * Injecting CardPresentRefundEvents supplies the CardPresentRefundEventChannel instance.
   */
  @Binds abstract fun bindCardPresentEventChannel(events: CardPresentRefundEventChannel): CardPresentRefundEvents

  @Binds abstract fun provideCardPresentWorkflow(workflow: RealCardPresentRefundWorkflow): CardPresentRefundWorkflow

  @Binds abstract fun provideCardPresentWorkflowRunner(runner: RealCardPresentRefundWorkflowRunner): CardPresentRefundWorkflowRunner
}
