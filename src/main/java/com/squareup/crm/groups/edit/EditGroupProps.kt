/*
 * Editing input: group defaults to null, and requestUuid is a fresh random UUID unless one is
 * passed in.
 */
package com.squareup.crm.groups.edit

import com.squareup.protos.client.rolodex.Group
import java.util.UUID

data class EditGroupProps(
  val group: Group? = null,
  val requestUuid: UUID = UUID.randomUUID()
)
