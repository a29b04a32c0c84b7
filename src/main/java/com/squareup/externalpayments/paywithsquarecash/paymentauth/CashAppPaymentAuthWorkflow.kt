/*
 * Payment-auth workflow contract: prepared-payment props in, cancelled or authorized out,
 * rendering screens keyed by PosLayering.
 */
package com.squareup.externalpayments.paywithsquarecash.paymentauth

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface CashAppPaymentAuthWorkflow : Workflow<CashAppPaymentAuthProps, CashAppPaymentAuthOutput, Map<PosLayering, Screen<*, *>>>
