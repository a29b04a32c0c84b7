package com.squareup.ui.market.ui.views.textfield

import android.graphics.Canvas

/**
 * Plugins alter the behavior and appearance of the TextField. This type of plugin is managed
 * internally by the [TextField] and any necessary changes to the [TextField]'s [TextView]s should
 * happen in the [TextField]'s constructor, since any changes to the [TextField]'s [TextView]s not
 * handled by the [TextField] could result in those changes being ignored or overwritten.
 *
 * Plugin implementers must manually invalidate the TextField when the plugin's visual state
 * changes.
 */
@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
abstract class BasePlugin {
  /**
   * A reference to the [TextField] the plugin is attached to. This is only valid if the plugin
   * is attached to a [TextField].
   */
  var textField: TextField? = null
    /**
     * Only attach and detach change this, so a plugin always reflects the field that most recently
     * attached it.
     */
    private set(value) {
      field = value
    }

  /**
   * Expected to be called in any scenario where drawing should be initiated in the [BasePlugin].
   */
  @Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  abstract fun onDraw(canvas: Canvas)

  /**
   * If you need to perform any work when your focus changes, override this! (for example, change
   * border colors)
   */
  @Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  open fun focusChanged() {}

  /**
   * Called by the [TextField] to notify the plugin that it has been attached. Note that this may
   * be called multiple times, so the plugin should always take the most recent [TextField]
   */
  @Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  open fun attach(textField: TextField) {
    // Overrides that need the field should call this first so the reference is set before they use
    // it.
    this.textField = textField
  }

  /**
   * Called by the [TextField] to notify the plugin that it has been detached. Note that this may
   * never be called, so the plugin should always take the most recent [TextField], if any.
   */
  @Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  open fun detach(textField: TextField) {
    // Clears the reference only when the passed field is the current one, so a later detach from
    // an old field keeps the current one.
    if (this.textField === textField) {
      this.textField = null
    }
  }
}
