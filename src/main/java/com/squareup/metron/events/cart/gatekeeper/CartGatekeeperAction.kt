/*
 * Enumerates the three cart gatekeeper outcomes: save, discard or cancel.
 */
package com.squareup.metron.events.cart.gatekeeper

enum class CartGatekeeperAction {
  Save,
  Discard,
  Cancel,
}
