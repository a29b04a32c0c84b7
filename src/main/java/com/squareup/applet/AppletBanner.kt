/*
 * Displays a vertical banner driven by BannerVisibility values passed to setVisibility. A
 * BehaviorRelay keeps the latest value, so one set before attachment is replayed when
 * onAttachedToWindow subscribes, and consecutive equal values are dropped. ShowBanner makes the
 * banner visible, sets both texts and fades the children in, while HideBanner sets the whole
 * banner gone. The children are found in onFinishInflate, which must run first.
 */
package com.squareup.applet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.applet.BannerVisibility.HideBanner
import com.squareup.applet.BannerVisibility.ShowBanner
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import com.squareup.util.subscribeWith
import com.squareup.widgets.MessageView

/**
 * Shows a call-to-action title and an optional subtitle, fading them in when they become visible.
 */
class AppletBanner @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  /**
   * Used as the delay before each fade starts, taken from the platform's short animation time.
   */
  private val startDelayMs: Int = resources.getInteger(android.R.integer.config_shortAnimTime)
  private val fadeDurationMs: Int =
    resources.getInteger(R.integer.activation_row_anim_duration)
  private lateinit var subtitle: MessageView
  private lateinit var callToActionButton: TextView
  /**
   * Created without an initial value, so updateVisibility first runs only after setVisibility is
   * called.
   */
  private val visibilityRelay: BehaviorRelay<BannerVisibility> = BehaviorRelay.create()

  init {
    orientation = VERTICAL
  }

  fun setVisibility(visibility: BannerVisibility) {
    visibilityRelay.accept(visibility)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    callToActionButton = Views.findById(this, R.id.section_button_text)
    subtitle = Views.findById(this, R.id.section_button_subtitle)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    visibilityRelay.distinctUntilChanged()
        .subscribeWith(this) { visibility -> updateVisibility(visibility) }
  }

  private fun updateVisibility(visibility: BannerVisibility) {
    if (visibility == HideBanner) {
      hide()
    } else if (visibility is ShowBanner) {
      show(visibility.title, visibility.subtitle)
    }
  }

  private fun show(
    callToActionText: String,
    subtitleText: String
  ) {
    Views.setVisible(this)
    // A blank subtitle, empty or whitespace only, hides the subtitle view instead of fading it in.
    if (!subtitleText.isBlank()) {
      subtitle.text = subtitleText
      attemptFadeIn(subtitle)
    } else {
      Views.setGone(subtitle)
    }
    callToActionButton.text = callToActionText
    attemptFadeIn(callToActionButton)
  }

  private fun hide() {
    Views.setGone(this)
  }

  fun setCallToActionClickListener(onClickListener: OnClickListener?) {
    callToActionButton.setOnClickListener(onClickListener)
  }

  private fun attemptFadeIn(view: View) {
    // A child that is already visible and fully opaque is left alone, so new text does not make it
    // flicker.
    if (Views.isVisible(view) && view.alpha == 1.0f) return

    view.alpha = 0.0f

    ViewCompat.animate(view)
        .setStartDelay(startDelayMs.toLong())
        .alpha(1.0f)
        .setDuration(fadeDurationMs.toLong())
        .setListener(object : ViewPropertyAnimatorListenerAdapter() {
          // Visibility is restored only when the animation begins, after the start delay, so a
          // gone subtitle stays hidden until its fade starts.
          override fun onAnimationStart(view: View) {
            Views.setVisible(view)
          }
        })
  }
}
