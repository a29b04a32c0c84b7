/*
 * Binds a StatusScreen rendering to the payment status view. The runner finds its child views and
 * resolves its theme colors once, when it is built. After that, showRendering copies the
 * rendering's text, wires the cancel callbacks and calls setupGlyph, which picks the icon tint,
 * the icon drawable and whether the spinner shows. The companion object pairs StatusScreen with
 * the layout and this constructor, so each inflated view gets its own runner.
 */
package com.squareup.sdk.reader2.payment

import android.content.res.ColorStateList
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader2.payment.PaymentScreen.StatusScreen

import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.ViewBinding
import shadow.com.squareup.workflow.ui.backPressedHandler

internal class PaymentStatusScreenLayoutRunner(val view: View) : LayoutRunner<StatusScreen> {
  private val titleView: TextView = view.findViewById(R.id.sqrsdk2_title_text)
  private val messageView: TextView = view.findViewById(R.id.sqrsdk2_payment_text)
  private val progressView: ProgressBar = view.findViewById(R.id.sqrsdk2_progress_bar)
  private val glyphView: ImageView = view.findViewById(R.id.sqrsdk2_glyph)
  private val backButton: ImageView = view.findViewById(R.id.sqrsdk2_back_button)
  private val fatalErrorView: View = view.findViewById(R.id.sqrsdk2_fatal_error_button)
  private val amountView: TextView = view.findViewById(R.id.sqrsdk2_amount)

  private val titleTextColor: Int
  private val infoIconColor: Int
  private val successIconColor: Int
  private val errorIconColor: Int

  init {
    // Colors are read by index in the order of this array: index 0 is the title style, and indices
    // 1 to 3 are the icon colors.
    val themedAttributes = view.context.theme
        .obtainStyledAttributes(
            intArrayOf(
                android.R.attr.titleTextStyle,
                R.attr.readerSdkInfoIconColor,
                R.attr.readerSdkSuccessIconColor,
                R.attr.readerSdkErrorIconColor,
            ),
        )

    val titleTextId = themedAttributes.getResourceId(0, 0)
    // The title color is read from the theme's title text style; when no color is resolved, the
    // dark gray resource is used.
    titleTextColor = view.context.theme.obtainStyledAttributes(titleTextId, intArrayOf(android.R.attr.textColor))
      .getColor(0, ContextCompat.getColor(view.context, R.color.sqrsdk2_text_color_dark_gray))
    infoIconColor = themedAttributes.getColor(1, ContextCompat.getColor(view.context, R.color.sqrsdk2_info_icon_black))
    successIconColor =
      themedAttributes.getColor(2, ContextCompat.getColor(view.context, R.color.sqrsdk2_success_icon_green))
    errorIconColor = themedAttributes.getColor(3, ContextCompat.getColor(view.context, R.color.sqrsdk2_error_icon_red))
    // The back arrow takes the title color; it is set only here, because the colors never change
    // after construction.
    backButton.imageTintList = ColorStateList.valueOf(titleTextColor)
  }

  override fun showRendering(
    rendering: StatusScreen,
    containerHints: ContainerHints,
  ) {
    amountView.text = rendering.amount
    titleView.text = rendering.title
    messageView.text = rendering.subtitle
    // INVISIBLE keeps the button's space in the layout, so the layout does not shift between error
    // and non-error renderings.
    showFatalErrorButton(rendering.glyph == StatusScreen.Glyph.ERROR)
    // All three cancel handlers are replaced on each rendering so they call the newest onCancel;
    // when onCancel is null, they do nothing.
    fatalErrorView.setOnClickListener {
      rendering.onCancel?.invoke()
    }
    // Only the back button is debounced; the fatal error button and the system back handler call
    // onCancel on each event.
    backButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(v: View) {
        rendering.onCancel?.invoke()
      }
    })
    view.backPressedHandler = {
      rendering.onCancel?.invoke()
    }

    setupGlyph(rendering)
  }

  private fun setupGlyph(rendering: StatusScreen) {
    // ERROR uses the error color and APPROVED the success color; LOADING, CHIP_CARD, both SWIPE
    // glyphs and TAP_CARD use the info color.
    this.glyphView.imageTintList = ColorStateList.valueOf(
      when (rendering.glyph) {
        StatusScreen.Glyph.ERROR -> errorIconColor
        StatusScreen.Glyph.APPROVED -> successIconColor
        else -> infoIconColor
      },
    )
    // The spinner and the glyph swap visibility. For LOADING, the spinner shows and the glyph is
    // hidden, though its tint and drawable are still set.
    showProgressSpinner(rendering.glyph == StatusScreen.Glyph.LOADING)
    this.glyphView.setImageDrawable(view.context.getDrawable(rendering.glyph.resourceId()))
  }

  private fun showProgressSpinner(showSpinner: Boolean) {
    this.progressView.visibility = if (showSpinner) VISIBLE else INVISIBLE
    this.glyphView.visibility = if (showSpinner) INVISIBLE else VISIBLE
  }

  private fun showFatalErrorButton(showButton: Boolean) {
    fatalErrorView.visibility = if (showButton) VISIBLE else INVISIBLE
  }

  companion object : ViewBinding<StatusScreen> by LayoutRunner.Binding(
    StatusScreen::class,
    R.layout.payment_status_screen_view,
    ::PaymentStatusScreenLayoutRunner,
  )
}

// Drawable shown for each glyph.
private fun StatusScreen.Glyph.resourceId(): Int = when (this) {
  // The when has no else branch, so a Glyph value with no drawable here fails to compile.
  StatusScreen.Glyph.ERROR -> R.drawable.sqrsdk2_alert
  StatusScreen.Glyph.CHIP_CARD -> R.drawable.sqrsdk2_chip_card
  StatusScreen.Glyph.APPROVED -> R.drawable.sqrsdk2_circle_check
  StatusScreen.Glyph.LOADING -> R.drawable.sqrsdk2_loader_circle
  StatusScreen.Glyph.SWIPE_CARD -> R.drawable.sqrsdk2_swipe_card
  StatusScreen.Glyph.SWIPE_CARD_SWIPING -> R.drawable.sqrsdk2_swipe_card_swiping
  StatusScreen.Glyph.TAP_CARD -> R.drawable.sqrsdk2_tap_card
}
