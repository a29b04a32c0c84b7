package com.squareup.server.onboard

import com.squareup.protos.client.onboard.Dialog
import com.squareup.util.alias

@PanelDsl class DialogBuilder {
  /**
   * Each property below reads and writes a field of this Dialog builder through alias, not a
   * separate copy.
   */
  internal val builder = Dialog.Builder()

  /** Text displayed in the title view area. */
  var title: String? by alias(builder::title)

  /** Text displayed in the middle of the dialog. */
  var message: String? by alias(builder::message)

  var negativeButtonText: String? by alias(builder::negative_button_text)
  var positiveButtonText: String? by alias(builder::positive_button_text)
  var neutralButtonText: String? by alias(builder::neutral_button_text)
}
