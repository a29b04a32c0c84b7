/*
 * Closed set of two singleton outputs the checkout applet workflow emits.
 */
package com.squareup.checkout.v2.home

sealed class CheckoutAppletWorkflowOutput {
  object GoToLegacyCreateItem : CheckoutAppletWorkflowOutput()
  object GoToLegacyCreateDiscount : CheckoutAppletWorkflowOutput()
}
