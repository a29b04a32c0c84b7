/*
 * Lists the places a checkout can start from and is passed to
 * CheckoutFlowUserJourney.startCheckout.
 */
package com.squareup.checkoutflow.userjourney

/**
 * stringValue does not always follow the entry name, for example Calendar maps to
 * apos_calendar_applet.
 */
enum class CheckoutFlowOriginTagValue(val stringValue: String) {
  Invoice("invoice"),
  Calendar("apos_calendar_applet"),
  CheckoutApplet("checkout_applet"),
  OrderManager("order_manager_applet"),
  Restaurants("rst_checkout_applet"),
  TerminalApi("terminal_api"),
  TerminalApiStandalone("terminal_api_standalone"),
  Messages("messages_applet"),
  Retail("retail_applet"),
  Conversations("conversations"),
  UnknownOrigin("unknown_orgin"),
}
