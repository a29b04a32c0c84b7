/*
 * Supplies Compose preview tooling with a fixed list of AccordionPreviewData values, so a preview
 * that takes this provider as a parameter renders one variant per entry. The list spells out every
 * combination of four inputs: dark or light, expanded or collapsed, one of four trailing choices
 * (none, a Pill, secondary Text, or an empty Custom slot), and small, medium or large size. That
 * gives 2 × 2 × 4 × 3 = 48 entries. The state and size constants are imported under upper-case
 * aliases to keep each row short. The provider holds no mutable state and only builds and exposes
 * the list.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.ui.market.components.Accordion.Custom
import com.squareup.ui.market.components.Accordion.Pill
import com.squareup.ui.market.components.Accordion.State.Collapsed as COLLAPSED
import com.squareup.ui.market.components.Accordion.State.Expanded as EXPANDED
import com.squareup.ui.market.components.Accordion.Text
import com.squareup.ui.market.core.components.properties.Accordion.Size.Large as LARGE
import com.squareup.ui.market.core.components.properties.Accordion.Size.Medium as MEDIUM
import com.squareup.ui.market.core.components.properties.Accordion.Size.Small as SMALL
import com.squareup.ui.market.text.TextValue
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Cartesian product of the [AccordionPreviewData] matrix.
 */
class AccordionPreviewParameterProvider : PreviewParameterProvider<AccordionPreviewData> {

  /**
   * Entries are ordered by size first, then dark before light, then expanded before collapsed,
   * then trailing in the order null, Pill, Text, Custom, so each size block holds 16 rows and each
   * dark or light half holds 8. The zero-based position is size index × 16 + (light ? 8 : 0) +
   * (collapsed ? 4 : 0) + trailing index; for example light, medium, collapsed, Text gives 16 + 8
   * + 4 + 2 = 30. Because sequenceOf takes a vararg, all 48 objects are created when the provider
   * is constructed. Adding a value to any dimension means adding rows to every block to keep the
   * product complete.
   */
  override val values: Sequence<AccordionPreviewData> = sequenceOf(

      // :: Dark :: Small ::
      AccordionPreviewData(dark = true, state = EXPANDED, trailing = null, size = SMALL),
      AccordionPreviewData(dark = true, state = EXPANDED, trailing = Pill("Pill"), size = SMALL),
      AccordionPreviewData(dark = true, state = EXPANDED, trailing = Text(TextValue("Secondary")), size = SMALL),
      AccordionPreviewData(dark = true, state = EXPANDED, trailing = Custom { }, size = SMALL),
      AccordionPreviewData(dark = true, state = COLLAPSED, trailing = null, size = SMALL),
      AccordionPreviewData(dark = true, state = COLLAPSED, trailing = Pill("Pill"), size = SMALL),
      AccordionPreviewData(dark = true, state = COLLAPSED, trailing = Text(TextValue("Secondary")), size = SMALL),
      AccordionPreviewData(dark = true, state = COLLAPSED, trailing = Custom { }, size = SMALL),

      // :: Light :: Small ::
      AccordionPreviewData(dark = false, state = EXPANDED, trailing = null, size = SMALL),
      AccordionPreviewData(dark = false, state = EXPANDED, trailing = Pill("Pill"), size = SMALL),
      AccordionPreviewData(dark = false, state = EXPANDED, trailing = Text(TextValue("Secondary")), size = SMALL),
      AccordionPreviewData(dark = false, state = EXPANDED, trailing = Custom { }, size = SMALL),
      AccordionPreviewData(dark = false, state = COLLAPSED, trailing = null, size = SMALL),
      AccordionPreviewData(dark = false, state = COLLAPSED, trailing = Pill("Pill"), size = SMALL),
      AccordionPreviewData(dark = false, state = COLLAPSED, trailing = Text(TextValue("Secondary")), size = SMALL),
      AccordionPreviewData(dark = false, state = COLLAPSED, trailing = Custom { }, size = SMALL),

      // :: Dark :: Medium ::
      AccordionPreviewData(dark = true, state = EXPANDED, trailing = null, size = MEDIUM),
      AccordionPreviewData(dark = true, state = EXPANDED, trailing = Pill("Pill"), size = MEDIUM),
      AccordionPreviewData(dark = true, state = EXPANDED, trailing = Text(TextValue("Secondary")), size = MEDIUM),
      AccordionPreviewData(dark = true, state = EXPANDED, trailing = Custom { }, size = MEDIUM),
      AccordionPreviewData(dark = true, state = COLLAPSED, trailing = null, size = MEDIUM),
      AccordionPreviewData(dark = true, state = COLLAPSED, trailing = Pill("Pill"), size = MEDIUM),
      AccordionPreviewData(dark = true, state = COLLAPSED, trailing = Text(TextValue("Secondary")), size = MEDIUM),
      AccordionPreviewData(dark = true, state = COLLAPSED, trailing = Custom { }, size = MEDIUM),

      // :: Light :: Medium ::
      AccordionPreviewData(dark = false, state = EXPANDED, trailing = null, size = MEDIUM),
      AccordionPreviewData(dark = false, state = EXPANDED, trailing = Pill("Pill"), size = MEDIUM),
      AccordionPreviewData(dark = false, state = EXPANDED, trailing = Text(TextValue("Secondary")), size = MEDIUM),
      AccordionPreviewData(dark = false, state = EXPANDED, trailing = Custom { }, size = MEDIUM),
      AccordionPreviewData(dark = false, state = COLLAPSED, trailing = null, size = MEDIUM),
      AccordionPreviewData(dark = false, state = COLLAPSED, trailing = Pill("Pill"), size = MEDIUM),
      AccordionPreviewData(dark = false, state = COLLAPSED, trailing = Text(TextValue("Secondary")), size = MEDIUM),
      AccordionPreviewData(dark = false, state = COLLAPSED, trailing = Custom { }, size = MEDIUM),

      // :: Dark :: Large ::
      AccordionPreviewData(dark = true, state = EXPANDED, trailing = null, size = LARGE),
      AccordionPreviewData(dark = true, state = EXPANDED, trailing = Pill("Pill"), size = LARGE),
      AccordionPreviewData(dark = true, state = EXPANDED, trailing = Text(TextValue("Secondary")), size = LARGE),
      AccordionPreviewData(dark = true, state = EXPANDED, trailing = Custom { }, size = LARGE),
      AccordionPreviewData(dark = true, state = COLLAPSED, trailing = null, size = LARGE),
      AccordionPreviewData(dark = true, state = COLLAPSED, trailing = Pill("Pill"), size = LARGE),
      AccordionPreviewData(dark = true, state = COLLAPSED, trailing = Text(TextValue("Secondary")), size = LARGE),
      AccordionPreviewData(dark = true, state = COLLAPSED, trailing = Custom { }, size = LARGE),

      // :: Light :: Large ::
      AccordionPreviewData(dark = false, state = EXPANDED, trailing = null, size = LARGE),
      AccordionPreviewData(dark = false, state = EXPANDED, trailing = Pill("Pill"), size = LARGE),
      AccordionPreviewData(dark = false, state = EXPANDED, trailing = Text(TextValue("Secondary")), size = LARGE),
      AccordionPreviewData(dark = false, state = EXPANDED, trailing = Custom { }, size = LARGE),
      AccordionPreviewData(dark = false, state = COLLAPSED, trailing = null, size = LARGE),
      AccordionPreviewData(dark = false, state = COLLAPSED, trailing = Pill("Pill"), size = LARGE),
      AccordionPreviewData(dark = false, state = COLLAPSED, trailing = Text(TextValue("Secondary")), size = LARGE),
      AccordionPreviewData(dark = false, state = COLLAPSED, trailing = Custom { }, size = LARGE),
  )
}
