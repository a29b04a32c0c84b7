/*
 * Results emitted when editing ends: Close carries nothing, and Save carries the resulting Group.
 */
package com.squareup.crm.groups.edit

import com.squareup.protos.client.rolodex.Group

sealed class EditGroupOutput {
  object Close : EditGroupOutput()
  data class Save(val group: Group) : EditGroupOutput()
}
