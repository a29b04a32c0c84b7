/*
 * Builds a hud view from an inflated layout and shows it as a centered toast, keeping a weak
 * reference to the last toast so that a later call can cancel it. Every public overload leads to
 * one of two private toastHud builders, one for a glyph and one for a drawable. Each builder fills
 * in its image view and the shared text views, then calls doToast. doToast cancels the previous
 * toast before showing a new one, and the logger records each start, failure and cancel.
 */
package com.squareup.hudtoaster

import android.app.Application
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.glyph.SquareGlyphView
import com.squareup.hudtoaster.log.HudToasterLogger
import com.squareup.noho.getCustomDrawable
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.TextModel
import com.squareup.util.ToastFactory
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * One instance per app scope, so toastRef follows the last toast across all callers.
 */
@SingleIn(AppScope::class)
class RealHudToaster @Inject constructor(
  private val application: Application,
  private val toastFactory: ToastFactory,
  private val hudToasterLogger: HudToasterLogger
) : HudToaster {

  /**
   * Held weakly, so this object does not keep a shown toast from being garbage-collected. It is
   * null before the first toast and after cancel.
   */
  private var toastRef: WeakReference<Toast>? = null

  override fun toastShortHud(bundle: HudToaster.ToastBundle): Boolean {
    // A bundle always takes the glyph path, using resource ids and the short duration.
    return toastShortHud(bundle.glyph(), bundle.titleId(), bundle.messageId())
  }

  override fun toastShortHud(
    glyph: Glyph,
    titleId: Int,
    messageId: Int
  ) = toastHud(glyph, titleId, messageId, null, null, Toast.LENGTH_SHORT)

  override fun toastShortHud(
    drawableId: Int,
    titleId: Int,
    messageId: Int
  ) = toastHud(drawableId, titleId, messageId, null, null, Toast.LENGTH_SHORT)

  /**
   * Passes NO_STRING_ID for both ids, so setHudText takes the text from title and message.
   */
  override fun toastShortHud(
    drawableId: Int,
    title: CharSequence?,
    message: CharSequence?
  ) = toastHud(
    drawableId, HudToaster.NO_STRING_ID, HudToaster.NO_STRING_ID,
    title, message, Toast.LENGTH_SHORT
  )

  override fun toastShortHud(
    glyph: Glyph,
    title: CharSequence?,
    message: CharSequence?
  ) = toastHud(
    glyph, HudToaster.NO_STRING_ID, HudToaster.NO_STRING_ID,
    title, message, Toast.LENGTH_SHORT
  )

  override fun toastShortHud(
    drawableId: Int,
    title: TextModel<out CharSequence>?,
    message: TextModel<out CharSequence>?
  ): Boolean {
    // TextModels are evaluated against the application context before the view is built. A null
    // model stays null.
    return toastHud(
      drawableId, HudToaster.NO_STRING_ID, HudToaster.NO_STRING_ID,
      title?.evaluate(application),
      message?.evaluate(application), Toast.LENGTH_SHORT
    )
  }

  override fun toastShortHud(
    glyph: Glyph,
    title: TextModel<out CharSequence>?,
    message: TextModel<out CharSequence>?
  ): Boolean {
    return toastHud(
      glyph, HudToaster.NO_STRING_ID, HudToaster.NO_STRING_ID,
      title?.evaluate(application),
      message?.evaluate(application), Toast.LENGTH_SHORT
    )
  }

  override fun toastLongHud(
    glyph: Glyph,
    titleId: Int,
    messageId: Int
  ) = toastHud(glyph, titleId, messageId, null, null, Toast.LENGTH_LONG)

  override fun toastLongHud(
    glyph: Glyph,
    title: CharSequence?,
    message: CharSequence?
  ) = toastHud(
    glyph, HudToaster.NO_STRING_ID, HudToaster.NO_STRING_ID,
    title, message, Toast.LENGTH_LONG
  )

  override fun doToast(
    hud: View,
    duration: Int
  ): Boolean {
    // Cancelling first keeps at most one hud toast from this object on screen. The old toast is
    // cancelled even if makeToast then fails.
    cancel()

    val toast = toastFactory.makeToast()
    // A null toast from the factory is logged and returned as false. toastRef is already null from
    // the cancel above.
    if (toast == null) {
      hudToasterLogger.logDisplayToastFailed()
      return false
    }

    toast.view = hud
    toast.duration = duration
    // Offsets of 0, 0 place the hud exactly at the center of the screen.
    toast.setGravity(Gravity.CENTER, 0, 0)

    toast.show()
    // Stored after show so that the next doToast or cancel can reach this toast.
    toastRef = WeakReference(toast)
    hudToasterLogger.logDisplayToastSuccess(toast)
    return true
  }

  private fun toastHud(
    glyph: Glyph,
    titleId: Int,
    messageId: Int,
    title: CharSequence?,
    message: CharSequence?,
    toastLength: Int
  ): Boolean {
    // Inflated from the application context with no parent, because the view is handed directly to
    // a Toast.
    val hud = View.inflate(application, R.layout.hud, null)

    // Glyph view
    val glyphView = hud.findViewById<SquareGlyphView>(R.id.hud_glyph)
    // Set visible here. The drawable path shows hud_vector instead and leaves this view untouched.
    glyphView.visibility = VISIBLE
    glyphView.glyph = glyph

    // Text views
    setHudText(hud, titleId, messageId, title, message)

    return doToast(hud, toastLength)
  }

  private fun toastHud(
    drawableId: Int,
    titleId: Int,
    messageId: Int,
    title: CharSequence?,
    message: CharSequence?,
    toastLength: Int
  ): Boolean {
    val hud = View.inflate(application, R.layout.hud, null)

    // Drawable vector
    val hudTheme = application.resources.run {
      // A fresh theme with Cardreader_Light applied (force = true), so the drawable's theme
      // attributes resolve without any activity theme.
      newTheme().apply { applyStyle(R.style.Cardreader_Light, true) }
    }
    val drawable = application.getCustomDrawable(drawableId, hudTheme)

    val vectorView = hud.findViewById<ImageView>(R.id.hud_vector)
    vectorView.visibility = VISIBLE
    vectorView.setImageDrawable(drawable)

    // Text views
    setHudText(hud, titleId, messageId, title, message)

    return doToast(hud, toastLength)
  }

  private fun setHudText(
    hud: View,
    titleId: Int,
    messageId: Int,
    title: CharSequence?,
    message: CharSequence?
  ) {
    val context = hud.context

    val textView = hud.findViewById<TextView>(R.id.hud_text)
    // A non-null title takes priority, and titleId is resolved only when title is null.
    textView.text = title ?: context.getString(titleId)

    // The message view is hidden when neither a message nor a message resource is given
    val messageView = hud.findViewById<TextView>(R.id.hud_message_text)
    // Example: messageId = NO_STRING_ID with message "Done" shows "Done". With both absent, the
    // view is hidden. A non-null message takes priority over messageId.
    if (messageId == HudToaster.NO_STRING_ID && message == null) {
      messageView.visibility = GONE
    } else {
      messageView.text = message ?: context.getString(messageId)
    }
  }

  override fun cancel() {
    // Copied into a local so that the null check and get() work on the same reference.
    val toastRefSnapshot = toastRef
    if (toastRefSnapshot == null) {
      hudToasterLogger.logCancelNullToastRef()
      return
    }
    // get() returns null once the toast has been collected, and that case is logged separately.
    val toast = toastRefSnapshot.get()
    if (toast != null) {
      hudToasterLogger.logCancelToast(toast)
      toast.cancel()
    } else {
      hudToasterLogger.logCancelNullToast()
    }

    // Clearing and nulling means a second cancel only logs a null reference.
    toastRef?.clear()
    toastRef = null
  }
}
