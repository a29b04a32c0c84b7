/*
 * Screen model for choosing groups: an optional checkable list plus callbacks for creating a group
 * and for closing.
 */
package com.squareup.crm.groups.choose

import com.squareup.noho.workflow.checkable.CheckableGroupRendering

import shadow.com.squareup.workflow.legacy.V2Screen

data class ChooseGroupsRendering(
  val groupsRendering: CheckableGroupRendering?,
  val onCreateGroupClick: () -> Unit,
  val onClose: () -> Unit
) : V2Screen
