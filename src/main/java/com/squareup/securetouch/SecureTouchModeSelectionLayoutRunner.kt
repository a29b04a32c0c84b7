/*
 * Binds the keypad mode selection layout to each SecureTouchModeSelectionScreen rendering, showing
 * the amount and sending button taps back through the rendering's onEvent callback. Construction
 * starts a repeating TalkBack announcement of the title and amount, which stays subscribed until
 * the view detaches. showRendering may run many times, and each call replaces all three click
 * listeners so taps go to the latest rendering's callback.
 */
package com.squareup.securetouch

import android.view.View
import android.widget.Button
import com.squareup.accessibility.AccessibilitySettings
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.marketfont.MarketTextView
import com.squareup.sdk.reader.api.R
import com.squareup.securetouch.SecureTouchModeSelectionScreen.SecureTouchModeSelectionEvent.DisableHighContrastModeEvent
import com.squareup.securetouch.SecureTouchModeSelectionScreen.SecureTouchModeSelectionEvent.DismissEvent
import com.squareup.securetouch.SecureTouchModeSelectionScreen.SecureTouchModeSelectionEvent.EnableAccessibleKeypadEvent
import com.squareup.securetouch.SecureTouchModeSelectionScreen.SecureTouchModeSelectionEvent.EnableHighContrastModeEvent
import com.squareup.thread.Main
import com.squareup.util.disposeOnDetach
import com.squareup.util.rx2.Observables
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner

internal class SecureTouchModeSelectionLayoutRunner(
  view: View,
  private val accessibilitySettings: AccessibilitySettings,
  @Main private val mainThread: Scheduler
) : LayoutRunner<SecureTouchModeSelectionScreen> {

  /**
   * Init blocks and property initializers run in declaration order, so this runs before the view
   * lookups below; the subscriber reads them only when it fires.
   */
  init {
    announceTitleAndAmountOnLoop(view)
  }

  private val displayAmount: MarketTextView = view.findViewById(R.id.display_amount)
  private val modeSelectionTitle: MarketTextView = view.findViewById(R.id.keypad_mode_selection_title)
  private val enableHighContrastModeButton: Button = view.findViewById(R.id.high_contrast_keypad_button)
  private val enablePinAccessibleModeButton: Button = view.findViewById(R.id.accessible_keypad_button)
  private val dismissButton: Button = view.findViewById(R.id.dismiss_button)

  override fun showRendering(
    rendering: SecureTouchModeSelectionScreen,
    containerHints: ContainerHints
  ) {
    // Set on every rendering, so the periodic announcement reads whatever amount was shown last.
    displayAmount.text = rendering.amount

    // One button toggles the mode: while high contrast is on it offers the standard PIN keypad and
    // sends DisableHighContrastModeEvent, otherwise it offers high contrast and sends
    // EnableHighContrastModeEvent.
    if (rendering.usingHighContrastMode) {
      enableHighContrastModeButton.setText(R.string.keypad_mode_standard_pin_button_text)
      enableHighContrastModeButton.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          rendering.onEvent(DisableHighContrastModeEvent)
        }
      })
    } else {
      enableHighContrastModeButton.setText(R.string.keypad_mode_high_contrast_button_text)
      enableHighContrastModeButton.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          rendering.onEvent(EnableHighContrastModeEvent)
        }
      })
    }

    enablePinAccessibleModeButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        rendering.onEvent(EnableAccessibleKeypadEvent)
      }
    })

    dismissButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(v: View) {
        rendering.onEvent(DismissEvent)
      }
    })
  }

  /**
   * With a 10 second interval and startWith(0L), the interval side emits at 0, 10, 20 seconds and
   * so on; skip(1) drops the first combined pair, so while TalkBack is on an announcement follows
   * every tick and every TalkBack state change.
   */
  private fun announceTitleAndAmountOnLoop(containerView: View) {
    // Observables.combineLatest waits for both streams to emit at least once,
    // then talkback state is checked on every interval.
    Observables
        .combineLatest(
            accessibilitySettings.talkBackState,
            Observable
                .interval(ANNOUNCE_TITLE_AND_AMOUNT_LOOP_SECONDS, TimeUnit.SECONDS, mainThread)
                .startWith(0L)
        )
        .skip(1)  // Initial item from talkbackState observable
        .filter { (talkBackOn, _) -> talkBackOn }
        .subscribe {
          // Both texts are read when the item arrives, so the announcement matches the current
          // title and amount.
          containerView.announceForAccessibility(
              "${modeSelectionTitle.contentDescription} ${displayAmount.text}"
          )
        }
        .disposeOnDetach(containerView)
  }

  /**
   * Injected holder of the shared dependencies, so callers only supply the inflated view.
   */
  class Factory @Inject constructor(
    private val accessibilitySettings: AccessibilitySettings,
    @Main private val mainThread: Scheduler
  ) {
    fun create(view: View): SecureTouchModeSelectionLayoutRunner {
      return SecureTouchModeSelectionLayoutRunner(view, accessibilitySettings, mainThread)
    }
  }
}

/**
 * Period in seconds of the repeating accessibility announcement.
 */
const val ANNOUNCE_TITLE_AND_AMOUNT_LOOP_SECONDS = 10L
