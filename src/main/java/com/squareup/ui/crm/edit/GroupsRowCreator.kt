/*
 * Inflates the groups row layout for each new view, finds its label and value text views, and
 * registers a binder that writes into those same views on each bind.
 */
package com.squareup.ui.crm.edit

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.noho.NohoLabel
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.cycler.StandardRowSpec

class GroupsRowCreator(
  private val layoutId: Int
) : (StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow.GroupsRow, ViewGroup>, Context) -> Unit {
  override fun invoke(
    creator: StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow.GroupsRow, ViewGroup>,
    context: Context
  ) {
    // No parent is given, so attaching is left to the recycler; a root that is not a ViewGroup
    // makes this cast throw.
    creator.view = View.inflate(context, layoutId, /* no parent */null) as ViewGroup

    val label = creator.view.findViewById<NohoLabel>(R.id.crm_noho_label)
    val value = creator.view.findViewById<NohoLabel>(R.id.crm_noho_value)

    // The label and value are looked up once here instead of on every bind, and the binder also
    // gets the creator so it can reach creator.view.
    creator.bind(GroupsRowBinder(creator, label, value))
  }
}
