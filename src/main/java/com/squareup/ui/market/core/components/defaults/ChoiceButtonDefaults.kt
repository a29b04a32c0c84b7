package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.ChoiceButton

/**
 * Default choice button size when none is given.
 */
public object ChoiceButtonDefaults {
  public val size: ChoiceButton.Size = ChoiceButton.Size.MEDIUM
}
