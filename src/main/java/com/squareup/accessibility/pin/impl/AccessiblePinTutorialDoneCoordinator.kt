/*
 * Binds the tutorial's final view to the callbacks of AccessiblePinTutorialDoneScreen. attach
 * looks up the three controls once and sets the button labels from buyer-locale resources. It then
 * subscribes to the screen stream. Each emitted screen rewires the click listeners, so taps call
 * the callbacks of the most recent screen. Restart, done and cancel map to restartTutorial,
 * onwardAndUpward and cancel.
 */
package com.squareup.accessibility.pin.impl

import android.view.View
import android.widget.ImageView
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.noho.NohoButton
import com.squareup.sdk.reader.api.R
import com.squareup.util.subscribeWith
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

/**
 * Displays the Done Screen for the Accessible PIN tutorial and PIN entry.
 */
internal class AccessiblePinTutorialDoneCoordinator(
  private val screens: Observable<out Screen<*, *>>,
  private val buyerLocaleOverride: BuyerLocaleOverride
) : Coordinator() {

  /**
   * These views are assigned in attach. updateScreen only runs from the subscription that attach
   * creates, so it never reads them before they are set.
   */
  private lateinit var restartButton: NohoButton
  private lateinit var doneButton: NohoButton
  private lateinit var cancelButton: ImageView

  override fun attach(view: View) {
    super.attach(view)

    val buyerRes = buyerLocaleOverride.buyerRes

    restartButton = view.findViewById(R.id.restart_button)
    restartButton.text = buyerRes.getString(R.string.replay_tutorial)

    doneButton = view.findViewById(R.id.done_button)
    doneButton.text = buyerRes.getString(R.string.continue_to_enter_pin)

    cancelButton = view.findViewById(R.id.cancel_button)

    // The cast throws if the stream emits a screen whose unwrapped form is not
    // AccessiblePinTutorialDoneScreen.
    screens.subscribeWith(view) { screen ->
      updateScreen(screen.unwrapV2Screen as AccessiblePinTutorialDoneScreen)
    }
  }

  private fun updateScreen(screen: AccessiblePinTutorialDoneScreen) {
    // A fresh listener is installed on every update and replaces the previous one, so no stale
    // screen's callback stays attached.
    restartButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        screen.restartTutorial()
      }
    })

    doneButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        screen.onwardAndUpward()
      }
    })

    cancelButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        screen.cancel()
      }
    })
  }

  internal class Factory @Inject constructor(
    private val buyerLocaleOverride: BuyerLocaleOverride
  ) {
    fun create(screens: Observable<out Screen<*, *>>): AccessiblePinTutorialDoneCoordinator {
      return AccessiblePinTutorialDoneCoordinator(screens, buyerLocaleOverride)
    }
  }
}
