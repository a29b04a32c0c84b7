package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.workflow1.ui.ViewRegistry

/**
 * Registry of view bindings for the payment status screens.
 */
interface PaymentStatusViewRegistry : ViewRegistry
