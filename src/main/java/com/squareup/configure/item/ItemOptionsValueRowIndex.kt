package com.squareup.configure.item

/**
 * Keeps track of which [ConfigureItemCheckableRow] belongs to which item option value.
 *
 * @param row The [ConfigureItemCheckableRow] associated with the option value in the option set
 * with token [itemOptionSetToken]
 * @param itemOptionSetToken token of the item option set the option in [row] is in.
 * @param ordinalInGroup index of the option value within its group.
 */
internal data class ItemOptionsValueRowIndex(
  val ordinalInGroup: Int,
  val itemOptionSetToken: String,
  val row: ConfigureItemCheckableRow
)
