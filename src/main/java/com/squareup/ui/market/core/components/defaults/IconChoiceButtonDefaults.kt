/*
 * Supplies the fallback icon choice button size, medium, for callers that give none.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.IconChoiceButton

public object IconChoiceButtonDefaults {
  public val size: IconChoiceButton.Size = IconChoiceButton.Size.MEDIUM
}
