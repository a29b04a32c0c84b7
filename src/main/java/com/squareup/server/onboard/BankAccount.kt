/*
 * Builds a bank account component whose only own property is a string label.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType

class BankAccount : ComponentBuilder(ComponentType.BANK_ACCOUNT) {
  var label by stringPropertyEntry()
}
