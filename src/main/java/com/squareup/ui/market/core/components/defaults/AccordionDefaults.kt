/*
 * Supplies the fallback accordion size, Medium, for callers that give none.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Accordion

public object AccordionDefaults {
  public val size: Accordion.Size = Accordion.Size.Medium
}
