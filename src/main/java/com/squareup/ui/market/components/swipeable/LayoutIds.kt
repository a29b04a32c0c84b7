/*
 * Holds two singleton marker objects whose only content is their distinct identity.
 */
package com.squareup.ui.market.components.swipeable

internal object LayoutIds {

  object PrimaryActionId

  object SecondaryActionId
}
