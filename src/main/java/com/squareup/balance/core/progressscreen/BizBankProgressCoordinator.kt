/*
 * Renders a stream of progress screens into one view, switching between a spinner while loading
 * and a result message once the work has failed or succeeded. attach binds the child views first
 * and then subscribes, so the lateinit fields are set before any update runs; the subscription is
 * disposed when the view detaches. On each emission, update points the back handler and both
 * button listeners at that screen's onEvent, then hands the screen data to the matching state
 * renderer.
 */
package com.squareup.balance.core.progressscreen

import android.view.View
import android.widget.TextView
import com.squareup.balance.core.progressscreen.BizBankProgressScreen.Event
import com.squareup.balance.core.progressscreen.BizBankProgressScreen.ScreenData.Failed
import com.squareup.balance.core.progressscreen.BizBankProgressScreen.ScreenData.Loading
import com.squareup.balance.core.progressscreen.BizBankProgressScreen.ScreenData.Succeeded
import com.squareup.debounce.Debouncers
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoMessageView
import com.squareup.noho.UpIcon
import com.squareup.phrase.Phrase
import com.squareup.sdk.reader.api.R
import com.squareup.util.ViewString
import com.squareup.util.Views
import com.squareup.util.disposeOnDetach
import io.reactivex.Observable
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen
import shadow.com.squareup.workflow.ui.setBackHandler

/**
 * Shows a BizBank progress screen. The screen has three states: loading, failed, and
 * succeeded.
 *
 * @param screens a stream of screens to render.
 */
class BizBankProgressCoordinator(
  private val screens: Observable<Screen<*, *>>
) : Coordinator() {

  /**
   * Set only by bindViews; reading any of these fields before attach throws because they are
   * lateinit.
   */
  private lateinit var actionBar: NohoActionBar
  private lateinit var spinnerHolder: View
  private lateinit var loadingText: TextView
  private lateinit var resultsMessage: NohoMessageView

  override fun attach(view: View) {
    bindViews(view)
    // Each emitted screen is unwrapped and cast; anything that does not unwrap to a
    // BizBankProgressScreen fails the cast inside the stream.
    screens.map { it.unwrapV2Screen as BizBankProgressScreen }
      .subscribe { screen -> update(view, screen) }
      .disposeOnDetach(view)
  }

  private fun update(
    view: View,
    screen: BizBankProgressScreen
  ) {
    val onEvent = screen.onEvent
    // Handlers are replaced on every emission, so clicks and back presses always go to the latest
    // screen's callback.
    view.setBackHandler { handleBack(onEvent) }
    resultsMessage.setPrimaryButtonOnClickListener(
      Debouncers.debounceRunnable(Runnable { onEvent(BizBankProgressScreen.Event.PrimaryAction) })
    )

    resultsMessage.setSecondaryButtonOnClickListener(
      Debouncers.debounceRunnable(Runnable { onEvent(BizBankProgressScreen.Event.SecondaryAction) })
    )
    // The when covers each data state, and every branch first sets which of spinner or result
    // message is visible.
    when (val props = screen.data) {
      is Loading -> updateLoading(props)
      is Failed -> updateFailed(props)
      is Succeeded -> updateSucceeded(onEvent, props)
    }
  }

  private fun updateLoading(props: Loading) {
    toggleLoadingState(true)
    actionBar.visibility = View.GONE
    loadingText.setText(props.message)
  }

  private fun updateFailed(props: Failed) {
    toggleLoadingState(false)
    actionBar.visibility = View.GONE

    val res = resultsMessage.resources
    resultsMessage.setDrawable(R.drawable.circle_alert_96)
    resultsMessage.setTitle(props.title.getString(res))
    resultsMessage.setMessage(props.message.getString(res))
    resultsMessage.setPrimaryButtonText(props.primaryButtonText)
    resultsMessage.setSecondaryButtonText(props.secondaryButtonText)
  }

  private fun updateSucceeded(
    onEvent: (Event) -> Unit,
    props: Succeeded
  ) {
    toggleLoadingState(false)

    // -1 means there is no action bar text.
    if (props.actionBarText != -1) {
      actionBar.config = NohoActionBar.Config.Builder()
        .setTitle(ViewString.ResourceString(props.actionBarText))
        .setUpButton(UpIcon.X) { handleBack(onEvent) }
        .build()
      actionBar.visibility = View.VISIBLE
    } else {
      actionBar.visibility = View.GONE
    }

    resultsMessage.setDrawable(R.drawable.circle_check_96)
    resultsMessage.setTitle(props.title)
    // -1 means there is no message.
    if (props.message != -1) {
      val phrase = Phrase.from(resultsMessage.context, props.message)
      // Each map entry fills the placeholder with the same key, so {"amount": "$5"} replaces the
      // amount key with $5 before format.
      for (argKey in props.messageArgs.keys) {
        phrase.put(argKey, props.messageArgs.getValue(argKey))
      }
      resultsMessage.setMessage(phrase.format())
    }
    resultsMessage.setPrimaryButtonText(props.primaryButtonText)
    resultsMessage.setSecondaryButtonText(props.secondaryButtonText)
    resultsMessage.setHelp(props.helpText)
  }

  /**
   * Spinner and result message are always shown one at a time.
   */
  private fun toggleLoadingState(isLoading: Boolean) {
    Views.setVisibleOrGone(spinnerHolder, isLoading)
    Views.setVisibleOrGone(resultsMessage, !isLoading)
  }

  private fun handleBack(onEvent: (Event) -> Unit) {
    onEvent(BizBankProgressScreen.Event.GoBack)
  }

  private fun bindViews(view: View) {
    actionBar = NohoActionBar.findIn(view)
    spinnerHolder = Views.findById(view, R.id.square_card_progress_spinner_holder)
    loadingText = Views.findById(view, R.id.square_card_progress_spinner_message)
    resultsMessage = Views.findById(view, R.id.square_card_progress_result)
  }
}
