/*
 * Holds the spacing between a dialog's header and body, between body and footer, and around its
 * content, plus one fixed maximum width.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp

data class MarketDialogContentScaffoldStyle(
  val headerBodySpacing: DimenModel,
  val bodyFooterSpacing: DimenModel,
  val contentPadding: DimenModel,
) {
  companion object {
    /**
     * Kept in the companion, so every instance shares it, and it takes no part in equals, copy or
     * the constructor.
     */
    val MaxWidth: FixedDimen = 464.mdp
  }
}
