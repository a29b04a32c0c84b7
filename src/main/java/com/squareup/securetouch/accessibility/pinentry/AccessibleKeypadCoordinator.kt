/*
 * Drives an accessible PIN keypad for secure touch by inflating the keypad layout into the screen
 * container and then reacting to each screen in the stream. Every screen updates the title and the
 * star count. With TalkBack on, changes in PIN state and in digit count are spoken aloud. Changes
 * in which digit pad to show move and reveal that pad. While the screen waits for the keypad
 * layout, each root layout pass sends the cancel button and keypad area bounds back through
 * onKeypadActive. attach must run first, since every other method reads the lateinit views and
 * resources it sets.
 */
package com.squareup.securetouch.accessibility.pinentry

import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.accessibility.Accessibility
import com.squareup.accessibility.AccessibilitySettings
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.marketfont.MarketTextView
import com.squareup.noho.inflateViewInNightMode
import com.squareup.register.widgets.GlassSpinner
import com.squareup.register.widgets.GlassSpinnerState
import com.squareup.sdk.reader.api.R
import com.squareup.securetouch.PinFirstTry
import com.squareup.securetouch.PinLastTry
import com.squareup.securetouch.PinRetry
import com.squareup.securetouch.SecureKey
import com.squareup.securetouch.SecureTouchAccessibilityKeypadActive
import com.squareup.securetouch.SecureTouchPoint
import com.squareup.securetouch.accessibility.pinentry.AccessibleKeypadScreen.AccessibleKeypadScreenData.WaitingForKeypadLayout
import com.squareup.securetouch.accessibility.pinentry.AccessibleKeypadScreen.AccessibleKeypadScreenData.WaitingForReader
import com.squareup.thread.Main
import com.squareup.ui.StarGroup
import com.squareup.util.Res
import com.squareup.util.disposeOnDetach
import com.squareup.util.findById
import com.squareup.util.getFloatCompat
import com.squareup.util.rx2.Observables
import com.squareup.util.setInvisible
import com.squareup.util.setVisible
import com.squareup.util.subscribeWith
import io.reactivex.Observable
import io.reactivex.Scheduler
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import com.squareup.securetouch.MotionReleaseEventDevOnly
import com.squareup.securetouch.MotionTouchEventDevOnly
import com.squareup.securetouch.SecureTouchRect
import com.squareup.util.Views

/**
 * Each instance wraps one screens stream; the other dependencies come from Factory, and all
 * subscriptions are tied to the attached view.
 */
class AccessibleKeypadCoordinator(
  private val screens: Observable<out Screen<*, *>>,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  @Main private val mainThread: Scheduler,
  private val glassSpinner: GlassSpinner,
  private val accessibilitySettings: AccessibilitySettings
) : Coordinator() {

  private lateinit var rootLayout: ConstraintLayout
  private lateinit var accessibilityKeypadArea: View
  private lateinit var digitsOneThroughNine: ConstraintLayout
  private lateinit var digitZero: ConstraintLayout
  private lateinit var cancelButton: ImageView
  private lateinit var keypadTitle: MarketTextView
  private lateinit var starGroup: StarGroup
  /**
   * Fires once per layout pass of rootLayout; it feeds sendLayout so keypad bounds are reported
   * only after real measurement.
   */
  private val rootLayoutChange = PublishRelay.create<Unit>()
  // Digit pads are positioned relative to the center of the root layout.
  private val centerOfScreen: SecureTouchPoint by lazy {
    // Computed once, on the first digit display, so later size changes of rootLayout are not
    // reflected; for a root spanning 0..1080 by 0..1920 this is (540, 960).
    SecureTouchPoint(
        rootLayout.right.minus(rootLayout.left) / 2,
        rootLayout.bottom.minus(rootLayout.top) / 2
    )
  }
  private lateinit var resources: Resources

  override fun attach(view: View) {
    // Must come before bindViews, because every bound view lives in the inflated accessible_keypad
    // layout.
    inflateInNightMode(view)
    bindViews(view)

    glassSpinner.showOrHideSpinner(view.context)
        .disposeOnDetach(view)

    // Set before the subscriptions below, since a screen emitted at subscription can reach
    // displayKeypad, which reads resources.
    resources = view.resources

    screens.subscribeWith(view) { screen ->
      update(screen.unwrapV2Screen as AccessibleKeypadScreen, buyerLocaleOverride.buyerRes)
    }

    // The filter comes before distinctUntilChanged, so turning TalkBack off and on again does not
    // repeat the instructions unless pinEntryState also changed.
    Observables.combineLatest(screens, accessibilitySettings.talkBackState)
        .filter { (_, talkbackEnabled) -> talkbackEnabled }
        .distinctUntilChanged { (screen, _) ->
          (screen.data as AccessibleKeypadScreen).screenData.pinEntryState
        }
        .subscribeWith(view) { (keypadScreen, _) ->
          announceInstructions(keypadScreen.unwrapV2Screen as AccessibleKeypadScreen, buyerLocaleOverride)
        }

    Observables.combineLatest(screens, accessibilitySettings.talkBackState)
        .filter { (_, talkbackEnabled) -> talkbackEnabled }
        .distinctUntilChanged { (screen, _) ->
          (screen.data as AccessibleKeypadScreen).screenData.digitsEntered
        }
        .debounce(250, TimeUnit.MILLISECONDS, mainThread)
        .subscribeWith(view) { (keypadScreen, _) ->
          maybeAnnounceDigitsEntered(
              view, (keypadScreen.unwrapV2Screen as AccessibleKeypadScreen).screenData.digitsEntered, buyerLocaleOverride)
        }

    // The spinner transform shows the spinner only while the screen data is WaitingForReader; the
    // 30 ms debounce keeps the pads from flickering through quick successive positions.
    screens.compose(
        glassSpinner.spinnerTransform {
            keypadScreen -> spinnerState(keypadScreen.unwrapV2Screen as AccessibleKeypadScreen)
        })
        .distinctUntilChanged { screen ->
          (screen.data as AccessibleKeypadScreen).screenData.displayInputDigits
        }
        .debounce(30, TimeUnit.MILLISECONDS, mainThread)
        .subscribeWith(view) { screen ->
          displayKeypad(screen.unwrapV2Screen as AccessibleKeypadScreen)
        }

    // combineLatest emits nothing until rootLayoutChange has fired at least once, and then again
    // on every later layout pass or new screen while the data is WaitingForKeypadLayout.
    Observables.combineLatest(screens, rootLayoutChange)
        .filter { (screen, _) ->
          (screen.data as AccessibleKeypadScreen).screenData is WaitingForKeypadLayout
        }
        .subscribeWith(view) { (keypadScreen, _) ->
          sendLayout(keypadScreen.unwrapV2Screen as AccessibleKeypadScreen)
        }

    // Added after the subscriptions so no layout event is dropped by the relay, which keeps no
    // value for late subscribers.
    rootLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      rootLayoutChange.accept(Unit)
    }
  }

  private fun bindViews(view: View) {
    rootLayout = view.findById(R.id.secure_touch_accessible_layout)
    accessibilityKeypadArea = view.findById(R.id.accessible_keypad_bounding_box)
    digitsOneThroughNine = view.findById(R.id.keypad_digits_1_through_9)
    digitZero = view.findById(R.id.keypad_digit_0)
    cancelButton = view.findById(R.id.cancel_button)
    keypadTitle = view.findById(R.id.accessible_keypad_title)
    starGroup = view.findById(R.id.star_group)
  }

  private fun sendLayout(screen: AccessibleKeypadScreen) {
    // The rectangles are in window coordinates from getGlobalVisibleRect, and the margin and
    // radius are converted to pixels by getDimensionInPx.
    screen.onKeypadActive(
        SecureTouchAccessibilityKeypadActive(
            mapOf(
                SecureKey.Cancel to cancelButton.getGlobalVisibleRect(),
                SecureKey.AccessibilityKeypadArea to accessibilityKeypadArea.getGlobalVisibleRect()),
            resources.getDimensionInPx(R.dimen.accessible_keypad_margin),
            resources.getDimensionInPx(R.dimen.accessible_keypad_digit_radius)
        ))
  }

  private fun update(
    screen: AccessibleKeypadScreen,
    buyerRes: Res
  ) {
    keypadTitle.text = buyerRes.getString(screen.toTitleResource())

    // The touch listeners are replaced on every update, so touch events go to the latest screen.
    cancelButton.reportTouchEventsDevOnly(screen)
    accessibilityKeypadArea.reportTouchEventsDevOnly(screen)

    // The star count is capped at 12: 15 digits show 12 stars, while 0 digits hides the group
    // entirely.
    val clampedDigitsEntered = min(screen.screenData.digitsEntered, 12)
    starGroup.expectedStarCount = clampedDigitsEntered
    starGroup.setStarCount(clampedDigitsEntered)
    starGroup.visibility = if (clampedDigitsEntered > 0) View.VISIBLE else View.INVISIBLE
  }

  private fun announceInstructions(
    screen: AccessibleKeypadScreen,
    buyerLocaleOverride: BuyerLocaleOverride
  ) {
    val instruction = buyerLocaleOverride.buyerRes.getString(
        screen.toTitleResource(includeInstructionsInAnnouncement = true)
    ).toLowerCase(buyerLocaleOverride.buyerLocale)

    Accessibility.announceForAccessibility(keypadTitle, instruction)
  }

  private fun maybeAnnounceDigitsEntered(
    view: View,
    digitsEntered: Int,
    buyerLocaleOverride: BuyerLocaleOverride
  ) {
    val resources = buyerLocaleOverride.buyerRes
    // A count of 0 or above 12 announces nothing; for example, 3 fills the number placeholder of
    // the multiple-digits phrase with 3.
    when (digitsEntered) {
      1 -> view.announceForAccessibility(
          resources.getString(R.string.accessible_keypad_single_digit_entered)
      )
      in 2..12 -> view.announceForAccessibility(
          resources.phrase(R.string.accessible_keypad_multiple_digits_entered)
              .put("number", digitsEntered)
              .format().toString()
      )
    }
  }

  private fun spinnerState(keypadScreen: AccessibleKeypadScreen): GlassSpinnerState {
    return GlassSpinnerState.showDebouncedSpinner(
        keypadScreen.screenData is WaitingForReader
    )
  }

  private fun AccessibleKeypadScreen.toTitleResource(
    includeInstructionsInAnnouncement: Boolean = false
  ): Int {
    // Only PinFirstTry has a separate, longer string for announcements; retry and last try speak
    // their titles.
    return when (screenData.pinEntryState) {
      PinFirstTry -> if (includeInstructionsInAnnouncement) R.string.accessible_keypad_first_try_instructions else R.string.accessible_keypad_first_try_title
      PinRetry -> R.string.accessible_keypad_retry_title
      PinLastTry -> R.string.accessible_keypad_last_try_title
    }
  }

  private fun displayKeypad(keypadScreen: AccessibleKeypadScreen) {
    when (val inputDigits = keypadScreen.screenData.displayInputDigits) {
      // Hiding the pads also restores full text alpha on the title and stars.
      NoDigits -> hideAllDigits()
      is DigitZero -> displayDigitZero(inputDigits.center)
      is DigitsOneThroughNine -> displayDigitsOneThroughNine(inputDigits.center)
    }
  }

  private fun displayDigitZero(center: SecureTouchPoint) {
    // Hides the other pad first so at most one pad is visible, then dims the title and stars
    // behind the shown pad.
    digitsOneThroughNine.setInvisible()
    // The pad is placed at the reported center's offset from centerOfScreen, which is set as the
    // pad's x and y.
    digitZero.moveTo(center.minus(centerOfScreen))
    keypadTitle.alpha = resources.getFloatCompat(R.dimen.text_occluded_color_alpha)
    starGroup.alpha = resources.getFloatCompat(R.dimen.text_occluded_color_alpha)
    digitZero.setVisible()
  }

  /**
   * Mirrors displayDigitZero with the roles of the two pads swapped.
   */
  private fun displayDigitsOneThroughNine(center: SecureTouchPoint) {
    digitZero.setInvisible()
    digitsOneThroughNine.moveTo(center.minus(centerOfScreen))
    keypadTitle.alpha = resources.getFloatCompat(R.dimen.text_occluded_color_alpha)
    starGroup.alpha = resources.getFloatCompat(R.dimen.text_occluded_color_alpha)
    digitsOneThroughNine.setVisible()
  }

  private fun hideAllDigits() {
    keypadTitle.alpha = resources.getFloatCompat(R.dimen.text_color_alpha)
    starGroup.alpha = resources.getFloatCompat(R.dimen.text_color_alpha)
    digitsOneThroughNine.setInvisible()
    digitZero.setInvisible()
  }

  private fun inflateInNightMode(view: View) {
    val root = view.findViewById<FrameLayout>(R.id.screen_container)
    root.addView(view.inflateViewInNightMode(R.layout.accessible_keypad))
  }

  /**
   * Holds the injected, shared dependencies so each coordinator only needs its own screens stream.
   */
  class Factory @Inject constructor(
    private val buyerLocaleOverride: BuyerLocaleOverride,
    @Main private val mainThread: Scheduler,
    private val glassSpinner: GlassSpinner,
    private val accessibilitySettings: AccessibilitySettings
  ) {
    fun create(screens: Observable<out Screen<*, *>>): AccessibleKeypadCoordinator {
      return AccessibleKeypadCoordinator(
          screens,
          buyerLocaleOverride,
          mainThread,
          glassSpinner,
          accessibilitySettings
      )
    }
  }
}

private const val MAX_DISPLAYABLE_STARS = 12

/**
 * Reports touch down and touch up events to [screen], dev only.
 */
@SuppressLint("ClickableViewAccessibility") // View is not meant to be clicked.
internal fun View.reportTouchEventsDevOnly(screen: AccessibleKeypadScreen) {
  // Returning true consumes every event, which keeps the view receiving the rest of the gesture so
  // ACTION_UP arrives after ACTION_DOWN; other actions are ignored.
  setOnTouchListener { _, event ->
    when (event.action) {
      MotionEvent.ACTION_DOWN -> screen.motionTouchEventDevOnly(
          MotionTouchEventDevOnly(event.rawIntPoint())
      )
      MotionEvent.ACTION_UP -> screen.motionReleaseEventDevOnly(
          MotionReleaseEventDevOnly(event.rawIntPoint())
      )
      else -> Unit
    }
    true
  }
}

/**
 * Copies the view's visible area, in window coordinates, into a SecureTouchRect edge by edge.
 */
internal fun View.getGlobalVisibleRect(): SecureTouchRect {
  val rect = Rect()
  getGlobalVisibleRect(rect)
  return SecureTouchRect(rect.left, rect.top, rect.right, rect.bottom)
}

/**
 * Raw coordinates are relative to the screen, not the view, and are truncated to whole pixels.
 */
private fun MotionEvent.rawIntPoint(): SecureTouchPoint =
    SecureTouchPoint(x = rawX.toInt(), y = rawY.toInt())

/**
 * Sets the view's x and y properties, which place it by its left and top edges, not its center.
 */
internal fun ConstraintLayout.moveTo(secureTouchPoint: SecureTouchPoint) {
  x = secureTouchPoint.x.toFloat()
  y = secureTouchPoint.y.toFloat()
}

// Converts the dimension resource with [Views.dpToPxRounded] at the display density.
internal fun Resources.getDimensionInPx(id: Int) =
  Views.dpToPxRounded(getDimension(id), displayMetrics.densityDpi)
