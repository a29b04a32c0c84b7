/*
 * A shared callback that does nothing when invoked and returns Unit.
 */
package com.squareup.ui.market.components.phonenumber

internal object PhoneNumberNoOp : () -> Unit {
  override fun invoke() = Unit
}
