/*
 * Stateless workflow that fills the CashAppPaymentAuthWorkflow binding when Cash App payments are
 * unavailable. It needs no dependencies to inject, but render always throws IllegalStateException,
 * so it never produces screens or emits CashAppPaymentAuthOutput. Callers must not render this
 * workflow, since the exception leaves the caller's render pass.
 */
package com.squareup.externalpayments.paywithsquarecash

import com.squareup.container.PosLayering
import com.squareup.externalpayments.paywithsquarecash.paymentauth.CashAppPaymentAuthOutput
import com.squareup.externalpayments.paywithsquarecash.paymentauth.CashAppPaymentAuthProps
import com.squareup.externalpayments.paywithsquarecash.paymentauth.CashAppPaymentAuthWorkflow
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.legacy.Screen

class NoOpCashAppAuthWorklow @Inject constructor() :
  StatelessWorkflow<CashAppPaymentAuthProps, CashAppPaymentAuthOutput, Map<PosLayering, Screen<*, *>>>(),
  CashAppPaymentAuthWorkflow {
  override fun render(
    props: CashAppPaymentAuthProps,
    context: RenderContext<Nothing, CashAppPaymentAuthOutput>
  ): Map<PosLayering, Screen<*, *>> {
    throw IllegalStateException("Cash App Payment not supported")
  }
}
