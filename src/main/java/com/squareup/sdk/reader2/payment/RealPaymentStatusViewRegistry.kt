/*
 * Provides the view registry for payment status screens, backed by
 * PaymentStatusScreenLayoutRunner.
 */
package com.squareup.sdk.reader2.payment

import javax.inject.Inject
import shadow.com.squareup.workflow.ui.ViewRegistry

internal class RealPaymentStatusViewRegistry @Inject constructor() : PaymentStatusViewRegistry,
    ViewRegistry by ViewRegistry(
        PaymentStatusScreenLayoutRunner
    )
