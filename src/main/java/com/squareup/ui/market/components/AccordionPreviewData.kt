/*
 * Groups the enabled flag, state, optional side accessory and size that describe one accordion
 * preview.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.components.properties.Accordion.Size

internal data class AccordionPreviewData(
  val enabled: Boolean,
  val state: Accordion.State,
  val sideAccessory: Accordion.SideAccessory?,
  val size: Size
)
