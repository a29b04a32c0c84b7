/*
 * Tag fallbacks: a 100-unit corner radius that matches PillDefaults, and a string resource id for
 * the remove click label.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

public object TagDefaults {
  public val containerRadius: DimenModel = 100.mdp
  public val onClickLabel: Int = R.string.market_tag_on_click_label_remove
}
