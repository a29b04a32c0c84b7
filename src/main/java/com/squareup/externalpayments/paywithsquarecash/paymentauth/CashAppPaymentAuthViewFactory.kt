/*
 * Marker type for payment-auth views, adding no members to WorkflowViewFactory.
 */
package com.squareup.externalpayments.paywithsquarecash.paymentauth

import shadow.com.squareup.workflow.WorkflowViewFactory

interface CashAppPaymentAuthViewFactory : WorkflowViewFactory
