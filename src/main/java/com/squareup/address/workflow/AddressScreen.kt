/*
 * Pairs the address form body with an optional state-choosing dialog.
 */
package com.squareup.address.workflow

import shadow.com.squareup.workflow.legacy.V2Screen

data class AddressScreen(
  val body: AddressBodyScreen,
  val dialog: ChooseStateDialogScreen? = null
) : V2Screen
