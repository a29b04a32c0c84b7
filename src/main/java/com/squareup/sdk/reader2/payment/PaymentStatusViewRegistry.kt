/*
 * Gives the payment status views an injectable ViewRegistry type of their own.
 */
package com.squareup.sdk.reader2.payment

import shadow.com.squareup.workflow.ui.ViewRegistry

internal interface PaymentStatusViewRegistry : ViewRegistry
