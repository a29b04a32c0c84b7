/*
 * A closed set of checkout endpoints, each a singleton that carries a fixed snake_case string.
 */
package com.squareup.checkoutflow.userjourney

sealed interface CheckoutEndpoint {

  /**
   * NetworkSignal puts this in the middle of its name, for example cancel_bill in
   * network_request_failure_cancel_bill_server_error.
   */
  val stringValue: String

  data object AddTenders : CheckoutEndpoint {
    override val stringValue = "add_tenders"
  }

  data object Checkout : CheckoutEndpoint {
    override val stringValue = "checkout"
  }

  data object CancelBill : CheckoutEndpoint {
    override val stringValue = "cancel_bill"
  }

  data object CancelCheckout : CheckoutEndpoint {
    override val stringValue = "cancel_checkout"
  }

  data object CompleteBill : CheckoutEndpoint {
    override val stringValue = "complete_bill"
  }

  data object CompleteCheckout : CheckoutEndpoint {
    override val stringValue = "complete_checkout"
  }
}
