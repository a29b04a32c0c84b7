/*
 * Binds each checkout-flow interface to its Real or Default implementation for Dagger, and pulls
 * in the bindings of SelectTenderModule. Each @Binds method is abstract and Dagger supplies the
 * mapping, so every parameter type must itself be injectable.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.selecttender.SelectTenderModule
import dagger.Binds
import dagger.Module

@Module(includes = [SelectTenderModule::class])
abstract class CheckoutflowModule {
  @Binds
  abstract fun provideCheckoutflowConfigFactory(sink: DefaultCheckoutflowConfigFactory): CheckoutflowConfigFactory

  @Binds
  abstract fun bindBlockedByBuyerFacingDisplayViewFactory(
    realBlockedByBuyerFacingDisplayViewFactory: RealBlockedByBuyerFacingDisplayViewFactory
  ): BlockedByBuyerFacingDisplayViewFactory

  @Binds
  abstract fun bindCheckoutSettingConfigurationsFactory(realCheckoutSettingConfigurationsFactory: RealCheckoutSettingConfigurationsFactory): CheckoutSettingConfigurationsFactory

  @Binds
  abstract fun provideCheckoutflowEventSink(realCheckoutflowEventSink: RealCheckoutflowEventSink): CheckoutflowEventSink

  @Binds
  abstract fun providePaymentProcessingEventSink(realPaymentProcessingEventSink: RealPaymentProcessingEventSink): PaymentProcessingEventSink

  /**
   * Code that asks for a CheckoutWorkflow receives RealCheckoutWorkflow through this binding.
   */
  @Binds
  abstract fun provideCheckoutflowWorkflowStarter(realCheckoutWorkflow: RealCheckoutWorkflow): CheckoutWorkflow
}
