/*
 * Builds a fresh checkable row in the recycler's context and gives it the check type passed in, so
 * every row this creator makes shares one check style.
 */
package com.squareup.ui.crm.edit

import com.squareup.noho.CheckType
import com.squareup.noho.NohoCheckableRow
import shadow.com.squareup.cycler.Recycler

class BooleanRowCreator(
  private val type: CheckType
) : (Recycler.CreatorContext) -> NohoCheckableRow {
  override fun invoke(creatorContext: Recycler.CreatorContext): NohoCheckableRow {
    val row = NohoCheckableRow(creatorContext.context)
    row.type = type
    return row
  }
}
