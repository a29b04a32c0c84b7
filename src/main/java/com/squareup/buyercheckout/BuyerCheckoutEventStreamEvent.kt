/*
 * Defines the analytics events for buyer checkout. Each event pairs an event-stream category
 * (action, view or tap) with a register name value and passes both to EventStreamEvent. Only the
 * entry event carries data, built by its `of` factory. The view and tap events are stateless
 * singletons.
 */
package com.squareup.buyercheckout

import com.squareup.analytics.RegisterActionName
import com.squareup.analytics.RegisterTapName
import com.squareup.analytics.RegisterViewName
import com.squareup.comms.protos.seller.DisplayItem
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * The class is sealed, so every buyer checkout event must be declared in this file. The
 * constructor forwards name and value unchanged to EventStreamEvent.
 */
internal sealed class BuyerCheckoutEventStreamEvent(
  name: EventStream.Name,
  value: String
) : EventStreamEvent(name, value) {

  /**
   * Its private properties hold the two settings flags and a one-string summary of the cart.
   */
  data class EnterBuyerCheckout(
    private val is_default_to_customer_checkout_enabled: Boolean,
    private val is_skip_cart_screen_enabled: Boolean,
    private val cart_items: String
  ) : BuyerCheckoutEventStreamEvent(
      EventStream.Name.ACTION,
      RegisterActionName.CUSTOMER_CHECKOUT_ENTER.value
  ) {

    companion object {

      /**
       * Copies both flags from the settings and joins each item's string form with ", ". Two items
       * x and y give "x, y".
       */
      @JvmStatic
      fun of(
        customerCheckoutSettings: CustomerCheckoutSettings,
        displayItems: List<DisplayItem>
      ) = EnterBuyerCheckout(
          is_default_to_customer_checkout_enabled = customerCheckoutSettings.isDefaultCustomerCheckoutEnabled,
          is_skip_cart_screen_enabled = customerCheckoutSettings.isSkipCartScreenEnabled,
          cart_items = displayItems.joinToString(", ")
      )
    }
  }

  /**
   * Screen appearances are logged under the VIEW category, while the close and confirm objects
   * below use TAP.
   */
  object ViewBuyerCart : BuyerCheckoutEventStreamEvent(
      EventStream.Name.VIEW,
      RegisterViewName.CUSTOMER_CHECKOUT_BUYER_CART.value
  )

  object ViewPaymentPrompt : BuyerCheckoutEventStreamEvent(
      EventStream.Name.VIEW,
      RegisterViewName.CUSTOMER_CHECKOUT_PAYMENT_PROMPT.value
  )

  object ExitBuyerCart : BuyerCheckoutEventStreamEvent(
      EventStream.Name.TAP,
      RegisterTapName.CUSTOMER_CHECKOUT_X_BUYER_CART.value
  )

  object ExitPaymentPrompt : BuyerCheckoutEventStreamEvent(
      EventStream.Name.TAP,
      RegisterTapName.CUSTOMER_CHECKOUT_X_PAYMENT_PROMPT.value
  )

  object ConfirmAndPayClicked : BuyerCheckoutEventStreamEvent(
      EventStream.Name.TAP,
      RegisterTapName.CUSTOMER_CHECKOUT_CONFIRM_AND_PAY.value
  )
}
