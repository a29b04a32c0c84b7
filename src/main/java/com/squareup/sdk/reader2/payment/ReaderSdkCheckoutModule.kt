/*
 * Dagger module that Anvil contributes to AppScope. It binds each Real payment implementation to
 * its interface, so the interfaces can be injected. Only the PaymentUiWorkflow binding is marked
 * single per AppScope here.
 */
package com.squareup.sdk.reader2.payment

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.reader2.shared.ScopedManager

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.mortar.Scoped

@Module
@ContributesTo(AppScope::class)
internal abstract class ReaderSdkCheckoutModule {
  @SingleIn(AppScope::class)
  @Binds
  abstract fun providePaymentUiWorkflow(workflow: RealPaymentUiWorkflow): PaymentUiWorkflow

  @Binds
  abstract fun bindPaymentWorkflowRunner(paymentWorkflowRunner: RealPaymentWorkflowRunner): PaymentWorkflowRunner

  @Binds
  abstract fun bindPaymentManager(paymentManager: RealPaymentManager): PaymentManager

  @Binds
  abstract fun bindViewRegistry(viewRegistry: RealPaymentStatusViewRegistry): PaymentStatusViewRegistry

  @ScopedManager
  @Binds
  @IntoSet
  abstract fun bindScopedPaymentManager(paymentManager: RealPaymentManager): Scoped
}
