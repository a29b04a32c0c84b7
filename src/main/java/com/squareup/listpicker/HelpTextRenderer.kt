package com.squareup.listpicker

import com.squareup.ui.resources.TextModel

interface HelpTextRenderer {
  /**
   * Render a help message based on the items available in the picker (the first argument), and the
   * items currently selected (the second argument).
   *
   * The default implementation of this method returns an empty message.
   * */
  fun render(
    allItems: List<ListPickerItem>,
    selectedItems: List<ListPickerItem>
  ): TextModel<CharSequence> {
    // Implementations that show no help text can rely on this default instead of overriding
    // render.
    return TextModel.empty
  }
}
