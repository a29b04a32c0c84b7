/*
 * Returns true only for groups rows, so a row spec can select them.
 */
package com.squareup.ui.crm.edit

object GroupsRowFilter : (Any) -> Boolean {
  override fun invoke(it: Any): Boolean {
    return it is EditCustomerRow.GroupsRow
  }
}
