/*
 * An immutable drawer entry. It can be favorited unless canFavorite is set false.
 */
package com.squareup.development.drawer

data class DevDrawerItem(
  val uniqueId: String,
  val name: String,
  val canFavorite: Boolean = true,
  val type: DevDrawerItemType,
)
