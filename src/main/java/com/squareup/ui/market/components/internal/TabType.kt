package com.squareup.ui.market.components.internal

import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue

// Represents the different ways a tab can be displayed within the tab bar.
internal sealed interface TabType {
  /**
   * Displays only an icon in the tab.
   *
   * @param iconData The icon to be displayed in the tab.
   * @param tabBadge An optional badge to be displayed over the tab.
   */
  data class Icon(
    val iconData: IconData,
    val tabBadge: TabBadge? = null,
  ) : TabType

  // Displays only text in the tab.
  data class Text(val textValue: TextValue) : TabType

  /**
   * Displays both text and an icon in the tab.
   *
   * @param textValue The text to be displayed in the tab.
   * @param iconData The icon to be displayed in the tab.
   * @param tabBadge An optional badge to be displayed over the tab.
   */
  data class TextAndIcon(
    val textValue: TextValue,
    val iconData: IconData,
    val tabBadge: TabBadge? = null,
  ) : TabType
}
