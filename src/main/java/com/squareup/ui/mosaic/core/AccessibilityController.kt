/*
 * Speaks a text model through a view's accessibility announcement, resolving the text with that
 * view's context.
 */
package com.squareup.ui.mosaic.core

import android.view.View
import com.squareup.ui.model.resources.TextModel

public class AccessibilityController(private val view: View) {

  public fun announceForAccessibility(message: TextModel<CharSequence>) {
    view.announceForAccessibility(message.evaluate(view.context))
  }
}
