/*
 * Holds two member-less singleton objects used only as distinct identity keys.
 */
package com.squareup.ui.market.components

internal object LayoutIds {
  object SeparatorId

  object TextLinkId
}
