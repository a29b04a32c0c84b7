/*
 * Combines the phone row body with an optional dialog screen, null for none.
 */
package com.squareup.ui.crm.edit.phone

import shadow.com.squareup.workflow.legacy.Screen

data class EditCustomerPhoneRendering(
  val body: EditCustomerPhoneBodyRendering,
  val dialog: Screen<*, *>?
)
