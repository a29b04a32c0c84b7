/*
 * Holds the whole login flow state as one immutable value, with every field defaulting to an empty
 * or off value.
 */
package com.squareup.ui.login

import com.squareup.account.SecretString

data class AuthenticatorState @JvmOverloads constructor(
  val isWorldEnabled: Boolean = false,
  val temporarySessionToken: SecretString = SecretString.EMPTY,
  val unitsAndMerchants: UnitsAndMerchants = UnitsAndMerchants.EMPTY,
  val screens: AuthenticatorStack = AuthenticatorStack.EMPTY,
  val operation: Operation = Operation.NONE,
) {

  /**
   * Builds a name=value listing of all five properties, where each value's text comes from that
   * property's own toString.
   */
  override fun toString(): String {
    return StringBuilder("AuthenticatorState(")
        .append("isWorldEnabled=$isWorldEnabled, ")
        .append("temporarySessionToken=$temporarySessionToken, ")
        .append("unitsAndMerchants=$unitsAndMerchants, ")
        .append("screens=$screens, ")
        .append("operation=$operation")
        .append(")")
        .toString()
  }
}
