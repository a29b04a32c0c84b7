package com.squareup.hudtoaster

import android.view.View
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.ui.resources.TextModel

/**
 * Displays a toast with an image and (optional) message text
 *
 */
interface HudToaster {
  /**
   * @param drawableId The drawable image to show in the toast
   * @param titleId The title text of the toast
   * @param messageId Message text resource, or [NO_STRING_ID] to hide the message.
   * @return true if the toast was successfully started
   */
  fun toastShortHud(
    drawableId: Int,
    titleId: Int,
    messageId: Int
  ): Boolean

  /**
   * @param drawableId The drawable image to show in the toast
   * @param title Title text
   * @param message Message text, can be null.
   * @return true if the toast was successfully started
   */
  fun toastShortHud(
    drawableId: Int,
    title: CharSequence?,
    message: CharSequence?
  ): Boolean

  /**
   * @param drawableId The drawable image to show in the toast
   * @param title Title text
   * @param message optional Message text
   * @return true if the toast was successfully started
   */
  fun toastShortHud(
    drawableId: Int,
    title: TextModel<out CharSequence>?,
    message: TextModel<out CharSequence>?
  ): Boolean

  /**
   * @param bundle A hud toaster bundle containing the glyph, title and message text
   * @return true if the toast was successfully started
   */
  fun toastShortHud(bundle: ToastBundle): Boolean

  /**
   * @param glyph The glyph to show in the toast
   * @param titleId The title text of the toast
   * @param messageId Message text resource, or [NO_STRING_ID] to hide the message.
   * @return true if the toast was successfully started
   */
  @Deprecated(message = "Glyphs are being deprecated. Hud toasts should use Drawables.")
  fun toastShortHud(
    glyph: Glyph,
    titleId: Int,
    messageId: Int
  ): Boolean

  /**
   * @param glyph The glyph to show in the toast
   * @param title Title text
   * @param message Message text, can be null.
   * @return true if the toast was successfully started
   */
  fun toastShortHud(
    glyph: Glyph,
    title: CharSequence?,
    message: CharSequence?
  ): Boolean

  /**
   * @param glyph The glyph to show in the toast
   * @param title Title text
   * @param message optional Message text
   * @return true if the toast was successfully started
   */
  fun toastShortHud(
    glyph: Glyph,
    title: TextModel<out CharSequence>?,
    message: TextModel<out CharSequence>?
  ): Boolean

  /**
   * @param glyph The glyph to show in the toast.
   * @param titleId The title text of the toast.
   * @param messageId Message text resource, or [NO_STRING_ID] to hide the message.
   * @return true if the toast was successfully started
   */
  fun toastLongHud(
    glyph: Glyph,
    titleId: Int,
    messageId: Int
  ): Boolean

  /**
   * @param glyph The glyph to show in the toast.
   * @param title Title text.
   * @param message Message text, can be null.
   * @return true if the toast was successfully started
   */
  fun toastLongHud(
    glyph: Glyph,
    title: CharSequence?,
    message: CharSequence?
  ): Boolean

  /**
   * Shows [hud] as a toast, cancelling any toast shown before.
   *
   * @param hud
   * @param duration
   * @return true if the toast was successfully started
   */
  fun doToast(
    hud: View,
    duration: Int
  ): Boolean

  /**
   * Cancel the toast.
   */
  fun cancel()

  /**
   * Resource-id form of a toast; passing it to toastShortHud shows the glyph with titleId and
   * messageId.
   */
  interface ToastBundle {
    // Must be a real string resource, since the title text is always looked up from it.
    fun titleId(): Int

    // Return NO_STRING_ID to leave the message line hidden.
    fun messageId(): Int

    // Glyph drawn in place of a drawable image.
    fun glyph(): Glyph
  }

  /**
   * NO_STRING_ID is zero, which is never a valid Android resource id, so it can safely mean "no
   * text resource".
   */
  companion object {
    /** Represents an absent resource id, used when custom text is supplied */
    const val NO_STRING_ID = 0
  }
}
