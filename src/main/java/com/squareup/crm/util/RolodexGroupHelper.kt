@file:JvmName("RolodexGroupHelper")

package com.squareup.crm.util

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.rolodex.AudienceType
import com.squareup.protos.client.rolodex.Group
import com.squareup.protos.client.rolodex.GroupType
import com.squareup.protos.client.rolodex.GroupV2
import com.squareup.protos.client.rolodex.GroupV2.Type

/**
 * Returns the sorted list of [Group]s that match [groupTypes].
 */
fun List<Group>.filterByTypeAndSort(vararg groupTypes: GroupType): List<Group> {
  // Sorting is by display name after filtering; with no group types given the result is empty.
  return filter { groupTypes.contains(it.group_type) }.sortedBy { it.display_name }
}

/**
 * Returns the sorted list of [GroupV2]s that match [groupTypes].
 */
fun List<GroupV2>.filterByTypeAndSort(vararg groupTypes: Type): List<GroupV2> {
  // Sorting is by name after filtering; with no group types given the result is empty.
  return filter { groupTypes.contains(it.type) }.sortedBy { it.name }
}

/**
 * Constructs a new manual group builder with no token.
 * Use when creating a new group from scratch.
 */
fun newGroupBuilder(): Group.Builder {
  // Only the type is set, so the group has no token until the server assigns one.
  return Group.Builder()
      .group_type(GroupType.MANUAL_GROUP)
}

/**
 * Convenience wrapper for [Group.newBuilder]
 * that falls back to a new manual group builder when the group is null.
 */
fun Group?.rebuild(): Group.Builder {
  // A null group yields a fresh manual group builder instead of null.
  return this?.newBuilder() ?: newGroupBuilder()
}

/**
 * Returns `true` if [Group] can be saved to the server.
 */
fun Group.canBeSaved(): Boolean {
  // A null, empty or whitespace-only name cannot be saved.
  return !display_name.isNullOrBlank()
}

fun Group.withGroupName(name: String): Group {
  // An unchanged name returns the same instance, so callers can compare by identity to spot no
  // change.
  return if (name == display_name) {
    this
  } else {
    newBuilder()
        .display_name(name)
        .build()
  }
}

/**
 * Convert [Group] to a [GroupV2].
 */
fun Group.toGroupV2(): GroupV2 {
  // Only audience groups map to SMART; every other group type becomes MANUAL. The group token
  // becomes the server id and no client id is set.
  return GroupV2.Builder()
      .type(if (group_type == GroupType.AUDIENCE_GROUP) Type.SMART else Type.MANUAL)
      .name(display_name)
      .group_id_pair(
          IdPair.Builder()
              .server_id(group_token)
              .client_id(null)
              .build()
      )
      .filters(filters.orEmpty())
      .build()
}

/**
 * Convert [GroupV2] to a [Group].
 */
fun GroupV2.toGroup(): Group {
  // SMART maps back to an audience group with GROUP_V2_SMART audience; every other type becomes a
  // manual group with no audience type.
  val isAudienceGroup = type == Type.SMART
  // A missing member count is stored as 0, and missing filters as an empty list.
  return Group.Builder()
      .group_token(group_id_pair.server_id)
      .group_type(if (isAudienceGroup) GroupType.AUDIENCE_GROUP else GroupType.MANUAL_GROUP)
      .audience_type(if (isAudienceGroup) AudienceType.GROUP_V2_SMART else AudienceType.NONE)
      .display_name(name)
      .num_customers(counts?.num_customers?.toLong() ?: 0L)
      .filters(filters.orEmpty())
      .build()
}

/**
 * The number of members in this [Group], or 0 if unknown.
 */
val Group.groupMembershipCount: Int get() = num_customers?.toInt() ?: 0
