/*
 * Lays out a PIN-entry panel around a Padlock keypad and forwards its input to a
 * PinViewApi.Listener. Keypad events go through InternalListener, which turns a touch point into a
 * key ordinal wrapped in Secret, while clear, cancel, skip and submit become plain listener calls.
 * The setters drive the keypad, title, message, error text and star group. Setting an error swaps
 * the title for the error text, then posts a runnable that fades the title back in after a delay.
 * The panel width comes from the display at construction and is forced as an exact width in
 * onMeasure.
 */
package com.squareup.pinpad.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.padlock.Padlock
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Secret
import com.squareup.util.findById
import com.squareup.util.getScreenSize
import com.squareup.util.setVisibleOrGone

class SoftwarePinView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PinViewApi {
  companion object {
    /**
     * Time an error stays visible before animateShowMessage fades the title back in.
     */
    private const val ANIMATION_DELAY_MS: Long = 3000
    /**
     * Fixed panel size for the layout editor, where isInEditMode is true and the display size is
     * not used.
     */
    private const val EDIT_MODE_PANEL_WIDTH = 600
    private const val EDIT_MODE_PANEL_HEIGHT = 400
  }

  private val panelWidth: Int
  private val panelHeight: Int
  private var fadeInAnimation: Animation? = null
  private var fadeOutAnimation: Animation? = null
  /**
   * Views are resolved on first access, so the earliest use is in onFinishInflate, after the
   * children exist.
   */
  private val padlock: Padlock by lazy { findById<Padlock>(R.id.keypad) }
  private val closeButton: ImageView by lazy { findById<ImageView>(R.id.pin_close_button) }
  private val title: TextView by lazy { findById<TextView>(R.id.pin_card_info) }
  private val message: TextView by lazy { findById<TextView>(R.id.pin_message) }
  private val errorMessage: TextView by lazy { findById<TextView>(R.id.error_message) }
  private val starsGroup: StarGroupMessageView by lazy { findById<StarGroupMessageView>(R.id.star_group_parent) }
  /**
   * One shared instance, so removeCallbacks in cancelShowMessage matches the runnable that
   * setErrorMessage posted.
   */
  private val delayAnimationRunnable = Runnable { animateShowMessage() }

  var apiListener: PinViewApi.Listener? = null

  init {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()
    wm.defaultDisplay.getSize(size)
    // In a real run the panel takes the full display size in pixels, as filled in by getSize
    // above.
    if (isInEditMode) {
      panelWidth = EDIT_MODE_PANEL_WIDTH
      panelHeight = EDIT_MODE_PANEL_HEIGHT
    } else {
      panelWidth = size.x
      panelHeight = size.y
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Submit starts disabled. Only the calls below change keypad button states.
    padlock.setSubmitEnabled(false)
    padlock.setOnKeyPressListener(InternalListener())
    closeButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        apiListener?.pinCancelClicked()
      }
    })
  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    super.onWindowFocusChanged(hasWindowFocus)
    // Only losing focus is reported. Gaining focus does nothing.
    if (!hasWindowFocus) apiListener?.windowFocusLost()
  }

  override fun setDigitsEnabled(enabled: Boolean) {
    padlock.setDigitsEnabled(enabled)
  }

  override fun setAllButtonsEnabled(enabled: Boolean) {
    padlock.setAllButtonsEnabled(enabled)
  }

  override fun setPadlockVisible(visible: Boolean) {
    padlock.setVisibleOrGone(visible)
  }

  override fun setPinPadRightButtonState(state: Padlock.PinPadRightButtonState) {
    padlock.setPinPadRightButtonState(state)
  }

  override fun setPinPadLeftButtonState(state: Padlock.PinPadLeftButtonState) {
    padlock.setPinPadLeftButtonState(state)
  }

  override fun setListener(listener: PinViewApi.Listener) {
    apiListener = listener
  }

  override fun updateResources(resources: Resources) {
    padlock.updateResources(resources)
  }

  override fun setTitle(titleText: TextModel<CharSequence>) {
    title.text = titleText.evaluate(context)
  }

  override fun setMessage(messageText: TextModel<CharSequence>?) {
    message.text = messageText?.evaluate(context)
  }

  override fun setErrorMessage(errorMessageText: TextModel<CharSequence>?) {
    errorMessage.text = errorMessageText?.evaluate(context)
    // A null error only clears the error text. Visibility and any pending swap are left as they
    // are.
    if (errorMessageText != null) {
      title.visibility = View.INVISIBLE
      errorMessage.visibility = View.VISIBLE
      // Cancelling first means a second error restarts the 3000 ms wait instead of leaving two
      // swaps queued.
      cancelShowMessage()
      postDelayed(delayAnimationRunnable, ANIMATION_DELAY_MS)
    }
  }

  override fun setStarsInfo(starsState: PinStarsState) {
    // The group is shown only for ShowingStars with at least one star. For example, starCount 2
    // shows the group with two stars, while starCount 0 skips this and reaches the message branch
    // below.
    if (starsState is PinStarsState.ShowingStars && starsState.starCount > 0) {
      starsGroup.showStarGroup()
    }
    starsGroup.setStarCount(starsState.starCount)
    starsGroup.setStarGroupCorrect(starsState.showGroupCorrect)
    // An error state or an empty count switches the group to its message, whatever the state type.
    if (starsState is PinStarsState.ShowingError || starsState.starCount == 0) {
      starsGroup.showMessage()
    }
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    if (context.getScreenSize().isTablet) {
      val width = resources.getDimensionPixelSize(R.dimen.pin_width)
      val height = resources.getDimensionPixelSize(R.dimen.pin_height)
      val lp = padlock.layoutParams
      lp.height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
      lp.width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
      padlock.layoutParams = lp
    }
    // Width is always exactly panelWidth, ignoring the parent's width spec. Height follows the
    // parent's spec as for MATCH_PARENT with no padding.
    super.onMeasure(
        MeasureSpec.makeMeasureSpec(panelWidth, MeasureSpec.EXACTLY),
        getChildMeasureSpec(heightMeasureSpec, 0, LayoutParams.MATCH_PARENT)
    )
  }

  /**
   * Runs from the delayed runnable. The animations are kept in fields so cancelShowMessage can
   * stop them if a new error arrives mid-fade.
   */
  private fun animateShowMessage() {
    title.visibility = View.VISIBLE
    errorMessage.visibility = View.INVISIBLE
    fadeInAnimation = AnimationUtils.loadAnimation(
        context, R.anim.fade_in_short
    )
    fadeOutAnimation = AnimationUtils.loadAnimation(
        context, R.anim.fade_out_short
    )
    errorMessage.startAnimation(fadeOutAnimation)
    title.startAnimation(fadeInAnimation)
  }

  /**
   * Removes a previously-posted [delayAnimationRunnable] and
   * also cancels all currently playing animations on [title] and [errorMessage].
   *
   * @see animateShowMessage
   */
  private fun cancelShowMessage() {
    removeCallbacks(delayAnimationRunnable)
    fadeInAnimation?.cancel()
    fadeOutAnimation?.cancel()
    errorMessage.clearAnimation()
    title.clearAnimation()
  }

  private inner class InternalListener : Padlock.OnKeyPressListener {
    /**
     * Digit, backspace and decimal callbacks are ignored here. Digits are reported through
     * onPinDigitEntered with touch coordinates instead.
     */
    override fun onDigitClicked(digit: Int) {
    }

    override fun onBackspaceClicked() {
    }

    override fun onClearClicked() {
      apiListener?.pinClearClicked()
    }

    override fun onDecimalClicked() {
    }

    /**
     * A long press on clear is reported the same as a tap.
     */
    override fun onClearLongpressed() {
      apiListener?.pinClearClicked()
    }

    override fun onCancelClicked() {
      apiListener?.pinCancelClicked()
    }

    override fun onSkipClicked() {
      apiListener?.pinSkipClicked()
    }

    override fun onPinDigitEntered(
      x: Float,
      y: Float
    ) {
      // Keys are checked in declaration order, and the first key whose bounds contain the point is
      // sent as its ordinal. A touch outside every key reports nothing.
      for (button in Padlock.Key.entries) {
        val buttonInfo = padlock.getButtonInfo(button)
        if (buttonInfo.contains(x, y)) {
          apiListener?.pinDigitEntered(Secret(button.ordinal))
          break
        }
      }
    }

    override fun onSubmitClicked() {
      // Submit is only reachable once the keypad's submit button is enabled, since onFinishInflate
      // disables it.
      apiListener?.onSubmit()
    }
  }
}
