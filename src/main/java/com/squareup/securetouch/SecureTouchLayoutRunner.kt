/*
 * Shows a PIN-entry keypad and reports where each key and button sits, so that touch points can be
 * matched to keys. Each inflation of the keypad layout attaches listeners that feed two relays:
 * one with key rectangles and one with the cancel, accessibility and done button rectangles.
 * showRendering cancels the previous subscriptions and re-inflates when the contrast mode changes.
 * It then updates the title and touch listeners from locale-adjusted resources, and combines the
 * two relays into a keypad-active event. The shared CompositeDisposable is cleared on every
 * rendering and on detach.
 */
package com.squareup.securetouch

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.noho.nohoNightMode
import com.squareup.register.widgets.GlassSpinner
import com.squareup.register.widgets.GlassSpinnerState
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.ui.StarGroup
import com.squareup.util.Res
import com.squareup.util.disposeOnDetach
import com.squareup.util.findById
import com.squareup.util.inflate
import com.squareup.util.onDetach
import com.squareup.util.setVisibleOrGone
import com.squareup.util.rx2.Observables
import com.squareup.util.rx2.disposeOnDetach
import com.squareup.util.rx2.plusAssign

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.math.min

import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import android.view.MotionEvent
import com.squareup.securetouch.SecureKey.Accessibility
import com.squareup.securetouch.SecureKey.Cancel
import com.squareup.securetouch.SecureKey.Done
import com.squareup.securetouch.SecureKey.EmptySpace

/**
 * Caps the number of stars shown. For example, 15 digits entered shows 12 stars.
 */
private const val MAX_PIN_LENGTH = 12

@Suppress("Detekt.TooManyFunctions")
class SecureTouchLayoutRunner(
  private val view: View,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val glassSpinner: GlassSpinner,
  private val features: Features
) : LayoutRunner<SecureTouchScreen> {

  private lateinit var rootLayout: ConstraintLayout
  private lateinit var starGroup: StarGroup
  private lateinit var keypadTitle: TextView
  private lateinit var cancelButton: View
  private lateinit var accessibilityButton: ImageView
  private lateinit var keypadKeys: Keypad
  private lateinit var doneButton: View
  /**
   * Starts as null, so the first rendering always re-inflates, even when the mode is false and
   * matches the inflation done in init.
   */
  private var previousHighContrastMode: Boolean? = null
  /**
   * PublishRelay only reaches current subscribers, so a layout that ran before showRendering
   * subscribed is not seen until the next layout change.
   */
  private val onKeypadKeysLayoutChanged = PublishRelay.create<Map<SecureKey, SecureTouchRect>>()
  private val onRootLayoutChanged = PublishRelay.create<ButtonRects>()

  init {
    // Initial inflation of the keypad in regular contrast mode.
    reinflateContainerChild(view)

    // Show or hide the glass progress spinner until the view is detached
    glassSpinner.showOrHideSpinner(view.context).disposeOnDetach(view)
    // The lambda runs only at detach time, and then drops whatever subscriptions the last
    // rendering made.
    view.onDetach {
      compositeDisposable.clear()
    }
  }

  override fun showRendering(
    rendering: SecureTouchScreen,
    containerHints: ContainerHints
  ) {
    // Stops the previous rendering's subscriptions, so callbacks from an older rendering are never
    // invoked.
    compositeDisposable.clear()
    val newHighContrastModeMode = rendering.screenData.useHighContrastMode
    if (newHighContrastModeMode != previousHighContrastMode) {
      previousHighContrastMode = newHighContrastModeMode
      // Re-inflation replaces every bound child view, so the lateinit fields and both layout
      // listeners are refreshed before the subscriptions below use them.
      reinflateContainerChild(view, newHighContrastModeMode)
    }

    // updateView runs on each emission of the locale factory, while the spinner transform shows or
    // hides the spinner according to waitingForReader.
    compositeDisposable += buyerLocaleOverride.localeOverrideFactory()
        .compose(glassSpinner.spinnerTransform { rendering.spinnerState })
        .subscribe { localeOverrideFactory ->
          updateView(rendering, localeOverrideFactory.res)
        }

    // The filter reads the rendering captured by this call, so only the latest rendering's flag
    // decides whether the layout is reported.
    compositeDisposable += onKeypadActivated()
        .filter {
          // Only report the keypad as active while waiting for its layout. Else, ignore.
          rendering.screenData.waitingForKeypadLayout
        }
        .subscribe {
          rendering.onKeypadActive(it)
        }
  }

  /**
   * Clears the container before inflating, so only one keypad exists at a time. Binding must come
   * before attaching the listeners, because they read the lateinit fields.
   */
  private fun reinflateContainerChild(
    view: View,
    isHighContrast: Boolean = false
  ) {
    // The locale context is wrapped in night mode only for high contrast.
    val context = buyerLocaleOverride.localeContext
        .let {
          if (isHighContrast) it.nohoNightMode() else it
        }
    view.run {
      findById<FrameLayout>(R.id.keypad_view_container).let {
        it.removeAllViews()
        it.addView(context.inflate(R.layout.keypad_view))
      }
      bindChildViews(view)
      attachRootLayoutListener()
      attachKeypadKeysLayoutListener()
    }
  }

  /**
   * Builds the rectangle from x and y, which are the view's position within its parent plus
   * translation, together with its size. For example, x=10, y=20, width=100 and height=50 gives
   * (10, 20, 110, 70).
   */
  private fun getLocationOnScreen(view: View): SecureTouchRect {
    return SecureTouchRect(
        left = view.x.toInt(),
        top = view.y.toInt(),
        right = view.x.toInt() + view.width,
        bottom = view.y.toInt() + view.height
    )
  }

  private fun attachRootLayoutListener() {
    // Every layout pass of the root emits the three button rectangles, even when they have not
    // moved.
    rootLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      onRootLayoutChanged.accept(
          ButtonRects(
              getLocationOnScreen(cancelButton),
              getLocationOnScreen(accessibilityButton),
              getLocationOnScreen(doneButton)
          )
      )
    }
  }

  private fun attachKeypadKeysLayoutListener() {
    // The subscription is disposed when the keypad view detaches, for example when
    // reinflateContainerChild removes it.
    keypadKeys.disposeOnDetach {
      keypadKeys.onLayoutChanged()
          .subscribe(onKeypadKeysLayoutChanged::accept)
    }
  }

  private val compositeDisposable = CompositeDisposable()

  /**
   * Emits the active keypad whenever both the key layout and the positions of the cancel,
   * accessibility and done buttons are known.
   */
  private fun onKeypadActivated(): Observable<SecureTouchRegularKeypadActive> {
    // combineLatest emits nothing until both relays have emitted at least once. After that, each
    // new key layout re-emits with the latest button rectangles, while distinctUntilChanged drops
    // button rectangles equal to the previous ones.
    return Observables.combineLatest(
        onKeypadKeysLayoutChanged,
        onRootLayoutChanged.distinctUntilChanged()
    )
        .map { (keyLayout, rootLayoutRects) ->
          allButtonsOnThisScreen(
              keyLayout,
              rootLayoutRects.cancelButtonRect,
              rootLayoutRects.accessibilityButtonRect,
              rootLayoutRects.doneButtonRect
          )
        }
  }

  private val SecureTouchScreen.spinnerState: GlassSpinnerState get() =
    GlassSpinnerState.showDebouncedSpinner(screenData.waitingForReader)

  private fun updateView(
    screen: SecureTouchScreen,
    buyerRes: Res
  ) {
    setTitle(screen.screenData, buyerRes)

    // The accessibility button is shown only when its feature flag is on, and removed from layout
    // otherwise.
    accessibilityButton.setVisibleOrGone(
        features.isEnabled(
            Features.Feature.HARDWARE_SECURE_TOUCH_ACCESSIBILITY_MODE
        )
    )

    // Each of these views gets a touch listener that reports taps to this rendering, replacing any
    // listener set by an earlier rendering.
    cancelButton.reportTouchEventsDevOnly(screen)
    accessibilityButton.reportTouchEventsDevOnly(screen)
    doneButton.reportTouchEventsDevOnly(screen)
    rootLayout.reportTouchEventsDevOnly(screen)
  }

  private fun bindChildViews(view: View) {
    rootLayout = view.findViewById(R.id.keypad_screen_view)
    cancelButton = view.findById(R.id.cancel_button)
    accessibilityButton = view.findById(R.id.accessibility_button)
    keypadTitle = view.findById(R.id.keypad_title)
    starGroup = view.findById(R.id.star_group)
    keypadKeys = view.findById(R.id.keypad_keys)
    doneButton = view.findById(R.id.done_button)
  }

  private fun setTitle(
    data: SecureTouchScreen.SecureTouchScreenData,
    res: Res
  ) {
    // Once any digit is entered, stars replace the title, and the early return skips the title
    // text below. For example, 3 digits shows 3 stars and hides the title.
    val title = when {
      data.digitsEntered > 0 -> {
        val starCount = min(data.digitsEntered, MAX_PIN_LENGTH)
        starGroup.run {
          expectedStarCount = starCount
          setStarCount(starCount)
        }
        keypadTitle.visibility = View.INVISIBLE
        starGroup.visibility = View.VISIBLE
        return
      }

      else -> when (data.pinEntryState) {
        // With no digits entered, the title text depends on the attempt state.
        PinFirstTry -> res.getString(R.string.keypad_enter_your_pin)
        PinRetry -> res.getString(R.string.keypad_incorrect_pin)
        PinLastTry -> res.getString(R.string.keypad_last_retry)
      }
    }
    keypadTitle.text = title
    starGroup.visibility = View.INVISIBLE
    keypadTitle.visibility = View.VISIBLE
  }

  /**
   * Creates a runner for a given view from the injected dependencies.
   */
  class Factory @Inject constructor(
    private val buyerLocaleOverride: BuyerLocaleOverride,
    private val glassSpinner: GlassSpinner,
    private val features: Features
  ) {
    fun create(view: View): SecureTouchLayoutRunner = SecureTouchLayoutRunner(
        view = view,
        buyerLocaleOverride = buyerLocaleOverride,
        glassSpinner = glassSpinner,
        features = features
    )
  }
}

private const val MAX_DISPLAYABLE_STARS = 12

private fun View.reportTouchEventsDevOnly(
  screen: SecureTouchScreen
) {
  // The status bar height is used to calculate the y-axis offset to match touches
  // into keypad buttons. This offset exists because touch coordinates returned by
  // `motionEvent.getRawX` / `motionEvent.getRawY` include the top status bar.
  val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
  // getIdentifier returns 0 when the resource is missing, and the offset then falls back to 0. For
  // example, rawY=500 with a status bar of 63 reports y=437.
  val statusBarHeight = if (statusBarId == 0) 0 else resources.getDimensionPixelSize(statusBarId)

  setOnTouchListener { _, motionEvent ->
    if (motionEvent.action == MotionEvent.ACTION_UP) {
      // Only ACTION_UP is reported, so each tap produces one report, at the point where the finger
      // lifted.
      screen.onUnexpectedKeyPress(
          MotionTouchEventDevOnly(
              SecureTouchPoint(motionEvent.rawX.toInt(), motionEvent.rawY.toInt() - statusBarHeight)
          )
      )
    }
    // Returning true consumes every event, including ACTION_DOWN, so the view's own click handling
    // never runs.
    true
  }
}

private fun allButtonsOnThisScreen(
  keymap: Map<SecureKey, SecureTouchRect>,
  cancelButtonRect: SecureTouchRect,
  accessibilityButtonRect: SecureTouchRect,
  doneButtonRect: SecureTouchRect
): SecureTouchRegularKeypadActive {
  // EmptySpace rectangles are dropped. Cancel, Accessibility and Done are then written in,
  // replacing any entries the keypad supplied for those keys.
  val mergedMap = keymap
      .filterNot { it.key == EmptySpace }
      .toMutableMap()
  mergedMap[Cancel] = cancelButtonRect
  mergedMap[Accessibility] = accessibilityButtonRect
  mergedMap[Done] = doneButtonRect
  return SecureTouchRegularKeypadActive(mergedMap)
}
