/*
 * Lists where a pre-auth flow began, attached to events as pre_auth_entry_point.
 */
package com.squareup.metron.events.rst.preauth

enum class PreAuthEntryPoint {
  OrderManagerApplet,
  MenuApplet,
  CheckoutApplet,
  CalendarApplet,
  InvoicesApplet,
  TerminalApi,
  TerminalApiStandalone
}
