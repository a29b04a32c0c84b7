/*
 * The two split completion actions, save or print, recorded by CompleteSplit.
 */
package com.squareup.metron.events.rst.cart.actions.split

enum class CompleteSplitAction {
  Save,
  Print
}
