/*
 * Bundles each action-button style with a button type, a bottom-edge flag and a minimum width.
 * PRIMARY and DESTRUCTIVE share the top-bar action width, while SECONDARY is a link button with
 * zero minimum width and the only style that shows the bottom edge.
 */
package com.squareup.noho

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.ResourceDimen
import com.squareup.ui.model.resources.mpx

public enum class NohoActionButtonStyle(
  public val buttonType: NohoButtonType,
  public val showsBottomEdge: Boolean,
  public val minimumWidth: DimenModel
) {
  PRIMARY(
      buttonType = NohoButtonType.PRIMARY,
      showsBottomEdge = false,
      minimumWidth = ResourceDimen(R.dimen.noho_topbar_action_width)
  ),

  SECONDARY(
      buttonType = NohoButtonType.LINK,
      showsBottomEdge = true,
      minimumWidth = 0.mpx
  ),

  DESTRUCTIVE(
      buttonType = NohoButtonType.DESTRUCTIVE,
      showsBottomEdge = false,
      minimumWidth = ResourceDimen(R.dimen.noho_topbar_action_width)
  )
}
