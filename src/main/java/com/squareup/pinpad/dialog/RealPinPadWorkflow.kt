/*
 * Runs a buyer-facing PIN entry dialog as a workflow state machine. The props pick the starting
 * state, and render maps each PinPadState to a PinPadDialogScreen through pinScreen. Render also
 * runs a worker that swaps the buyer locale into the state, plus, behind a feature flag, a worker
 * that blocks entry while the developer touch setting is on. Button and key events go through
 * Updater helpers that change the state and emit PinPadOutput values to the parent. Each digit
 * leaves as a Secret in an output; the state only counts stars.
 */
package com.squareup.pinpad.dialog

import android.app.Application
import android.widget.Toast.LENGTH_LONG
import androidx.annotation.StringRes
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.container.PosLayering
import com.squareup.container.marketoverlay.asLayerRendering
import com.squareup.container.toPosLayer
import com.squareup.dagger.ActivityScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.padlock.Padlock.PinPadLeftButtonState.CLEAR
import com.squareup.padlock.Padlock.PinPadLeftButtonState.CLEAR_DISABLED
import com.squareup.padlock.Padlock.PinPadRightButtonState
import com.squareup.padlock.Padlock.PinPadRightButtonState.CHECK_INVALID
import com.squareup.padlock.Padlock.PinPadRightButtonState.CHECK_VALID
import com.squareup.pinpad.dialog.PinPadState.AwaitingInput
import com.squareup.pinpad.dialog.PinPadState.DeveloperTouchWarning
import com.squareup.pinpad.dialog.PinPadState.FinalIncorrectAttempt
import com.squareup.pinpad.dialog.PinPadState.IncorrectAttempt
import com.squareup.pinpad.dialog.PinPadState.NotEnoughDigits
import com.squareup.pinpad.dialog.PinPadState.SubmittingInput
import com.squareup.text.LocaleTextModel
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Secret
import com.squareup.util.ToastFactory
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.withPersistence
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy.BUFFER
import javax.inject.Inject
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Lets the event helpers be written as extensions that read and replace state and call setOutput
 * inside one action.
 */
private typealias Updater = WorkflowAction<PinPadProps, PinPadState, PinPadOutput>.Updater

@ContributesBinding(ActivityScope::class, boundType = PinPadWorkflow::class)
class RealPinPadWorkflow @Inject constructor(
  private val buyerLocaleOverride: BuyerLocaleOverride,
  val application: Application,
  private val featureFlagsClient: FeatureFlagsClient,
  val toastFactory: ToastFactory
) : PinPadWorkflow,
  StatefulWorkflow<PinPadProps, PinPadState, PinPadOutput, Map<PosLayering, LayerRendering>>() {
  /**
   * Built lazily on first use, so the content resolver is only touched once the flag is on, and
   * the same instance is reused on later renders.
   */
  private val developerTouchWarningWorker by lazy {
    DeveloperTouchSettingChangedWorker(application.contentResolver)
  }

  override fun initialState(
    props: PinPadProps,
    snapshot: Snapshot?
  ): PinPadState {
    // isFinalRetry is checked first, so props with both retry flags set start in
    // FinalIncorrectAttempt.
    return when {
      props.isFinalRetry -> FinalIncorrectAttempt(buyerLocaleOverride.buyerLocale)
      props.isRetry -> IncorrectAttempt(buyerLocaleOverride.buyerLocale)
      else -> AwaitingInput(buyerLocaleOverride.buyerLocale, 0)
    }
  }

  override fun render(
    renderProps: PinPadProps,
    renderState: PinPadState,
    context: RenderContext<PinPadProps, PinPadState, PinPadOutput>
  ): Map<PosLayering, LayerRendering> {
    // The locale stream is converted with a BUFFER strategy, so no locale emission is dropped. A
    // new worker object is built on every render, and the fixed RES_WORKER key lets the runtime
    // match it with the previous render's worker.
    val bufferedLocales = buyerLocaleOverride.localeOverrideFactory().toFlowable(BUFFER)
        .asFlow()
        .asWorker()
    context.runningWorker(
        worker = bufferedLocales,
        key = RES_WORKER,
        handler = { res ->
          action("Update buyer locale") {
            // Only the locale is replaced here, so buyer strings render again in the new language.
            state = state.withBuyerLocale(res.locale)
          }
        }
    )

    // The flag is read on every render, so when it turns off the worker is no longer run and it
    // stops.
    if (featureFlagsClient.latest(DeveloperTouchWarningOnPin).value) {
      context.runningWorker(developerTouchWarningWorker, key = "") { developerTouchEnabled ->
        action(name = "Handle developer touch setting changed") {
          // Turning the setting on shows a toast and moves to a state with every button disabled.
          // Turning it off while warned recomputes the start state from props, so any stars
          // already entered are lost.
          if (developerTouchEnabled) {
            val body = application.getString(
                com.squareup.sdk.mobilepayments.builder.R.string.no_developer_touch_settings_body
            )
            toastFactory.showText(text = body, duration = LENGTH_LONG)
            state = DeveloperTouchWarning(state.buyerLocale)
          } else if (state is DeveloperTouchWarning) {
            state = initialState(props, null)
          }
        }
      }
    }

    // Each state picks the stars, prompt and error line. For example, IncorrectAttempt shows error
    // stars with the "try again" text, and SubmittingInput shows the current stars with no text
    // and every button disabled.
    return when (renderState) {
      is AwaitingInput -> pinScreen(
          renderProps, context,
          PinStarsState.ShowingStars(renderState.starCount),
          FixedText(renderProps.cardInfoTitle),
          buyerString(renderState, com.squareup.sdk.mobilepayments.builder.R.string.enter_your_pin),
          null
      )

      is IncorrectAttempt -> pinScreen(
          renderProps, context,
          PinStarsState.ShowingError,
          FixedText(renderProps.cardInfoTitle),
          buyerString(renderState, com.squareup.sdk.mobilepayments.builder.R.string.enter_your_pin),
          buyerString(renderState, com.squareup.sdk.mobilepayments.builder.R.string.please_try_again)
      )

      is FinalIncorrectAttempt -> pinScreen(
          renderProps, context,
          PinStarsState.ShowingError,
          FixedText(renderProps.cardInfoTitle),
          buyerString(renderState, com.squareup.sdk.mobilepayments.builder.R.string.enter_your_pin),
          buyerString(renderState, com.squareup.sdk.mobilepayments.builder.R.string.emv_pin_final_retry)
      )

      is SubmittingInput -> pinScreen(
          renderProps, context,
          PinStarsState.ShowingStars(renderState.starCount),
          FixedText(renderProps.cardInfoTitle),
          null,
          null,
          allButtonsEnabled = false
      )

      is DeveloperTouchWarning -> pinScreen(
          renderProps, context,
          PinStarsState.ShowingError,
          FixedText(renderProps.cardInfoTitle),
          buyerString(renderState, com.squareup.sdk.mobilepayments.builder.R.string.enter_your_pin),
          buyerString(
              renderState,
              com.squareup.sdk.mobilepayments.builder.R.string.no_developer_touch_settings_body
          ),
          allButtonsEnabled = false,
          isPadlockVisible = false,
          onPinCancelClicked = {
            setOutput(PinPadOutput.PinCanceled)
          }
      )

      is NotEnoughDigits -> pinScreen(
          renderProps, context,
          PinStarsState.ShowingStars(renderState.starCount),
          FixedText(renderProps.cardInfoTitle),
          null,
          buyerString(renderState, com.squareup.sdk.mobilepayments.builder.R.string.not_enough_digits)
      )
    }
  }

  /**
   * Builds one dialog layer. By default every button is enabled, the padlock is shown and cancel
   * resets the star count. The DeveloperTouchWarning branch passes a cancel that only emits
   * PinCanceled, so that state is kept.
   */
  private fun pinScreen(
    props: PinPadProps,
    context: RenderContext<PinPadProps, PinPadState, PinPadOutput>,
    starInfo: PinStarsState,
    title: TextModel<CharSequence>,
    message: TextModel<CharSequence>?,
    errorMessage: TextModel<CharSequence>?,
    allButtonsEnabled: Boolean = true,
    isPadlockVisible: Boolean = true,
    onPinCancelClicked: Updater.() -> Unit = { pinCancelClicked() }
  ): Map<PosLayering, LayerRendering> {
    val starCount = starInfo.starCount
    // Entry stays enabled below 12 stars and is disabled from 12 on; the lower bound is
    // enforced separately in onSubmit, so entry is never disabled for having too few digits.
    val enterEnabled = allButtonsEnabled && starCount < MAX_PIN_LENGTH
    // The clear button is disabled only when every button is disabled.
    val leftButtonState = if (allButtonsEnabled) {
      CLEAR
    } else {
      CLEAR_DISABLED
    }
    // Skip replaces the check only when the props allow it and no digit has been typed. With
    // canSkip and 0 stars the button is SKIP_ENABLED; after one digit it becomes CHECK_VALID.
    // CHECK_VALID shows even below the minimum length, because onSubmit rejects short PINs.
    val rightButtonState = when {
      !allButtonsEnabled -> CHECK_INVALID
      props.canSkip && starCount == 0 -> PinPadRightButtonState.SKIP_ENABLED
      else -> CHECK_VALID
    }
    // Each handler runs its Updater helper as a named action, so every event changes state and
    // emits output in one step.
    val pinPadScreen = PinPadDialogScreen(
        title = title,
        message = message,
        errorMessage = errorMessage,
        starsInfo = starInfo,
        digitsEnabled = enterEnabled,
        isPadlockVisible = isPadlockVisible,
        leftButton = leftButtonState,
        rightButton = rightButtonState,
        buyerRes = buyerLocaleOverride.buyerRes,
        pinDigitEntered = context.eventHandler("onPinDigitEntered") { digit: Secret<Int> -> onPinDigitEntered(digit) },
        pinClearClicked = context.eventHandler("pinClearClicked") { pinClearClicked() },
        pinSkipClicked = context.eventHandler("pinSkipClicked") { pinSkipClicked() },
        pinCancelClicked = context.eventHandler("onPinCancelClicked") { onPinCancelClicked(this) },
        pinSubmitClicked = context.eventHandler("onSubmit") { onSubmit() },
        windowFocusLost = context.eventHandler("onWindowFocusLost") { onWindowFocusLost() }
    )

    // Shown as an overlay in the MARKET_DIALOG layer and marked not persistent.
    return pinPadScreen
        .asOverlay()
        .asLayerRendering()
        .toPosLayer(PosLayering.MARKET_DIALOG)
        .withPersistence(persistent = false)
  }

  /**
   * The digit is sent out before the state changes, and only the star count is kept. AwaitingInput
   * adds one star, so 3 becomes 4.
   */
  private fun Updater.onPinDigitEntered(digit: Secret<Int>) {
    setOutput(PinPadOutput.PinDigitEntered(digit))
    state = when (state) {
      is AwaitingInput ->
        (state as AwaitingInput).run {
          copy(starCount = starCount + 1)
        }
      is NotEnoughDigits -> {
        AwaitingInput(
            buyerLocale = state.buyerLocale, starCount = (state as NotEnoughDigits).starCount + 1
        )
      }
      else -> {
        AwaitingInput(buyerLocale = state.buyerLocale, starCount = 1)
      }
    }
  }

  /**
   * Resets the count to zero and emits PinCleared.
   */
  private fun Updater.pinClearClicked() {
    state = AwaitingInput(buyerLocale = state.buyerLocale, starCount = 0)
    setOutput(PinPadOutput.PinCleared)
  }

  /**
   * Keeps the current count and moves to SubmittingInput, which disables the buttons until new
   * props or state arrive.
   */
  private fun Updater.pinSkipClicked() {
    state = SubmittingInput(buyerLocale = state.buyerLocale, starCount = state.starCount)
    setOutput(PinPadOutput.PinSkipped)
  }

  /**
   * Same reset as clear, but it emits PinCanceled.
   */
  private fun Updater.pinCancelClicked() {
    state = AwaitingInput(buyerLocale = state.buyerLocale, starCount = 0)
    setOutput(PinPadOutput.PinCanceled)
  }

  /**
   * With 3 stars the state becomes NotEnoughDigits and nothing is emitted. With 4 or more,
   * PinSubmitted is emitted and the state becomes SubmittingInput, which keeps the stars shown.
   */
  private fun Updater.onSubmit() {
    state = if (state.starCount < MIN_PIN_LENGTH) {
      NotEnoughDigits(
          buyerLocale = state.buyerLocale, starCount = state.starCount
      )
    } else {
      setOutput(PinPadOutput.PinSubmitted)
      SubmittingInput(buyerLocale = state.buyerLocale, starCount = state.starCount)
    }
  }

  private fun Updater.onWindowFocusLost() {
    // Focus loss is not reported while the PIN is being submitted.
    if (state !is SubmittingInput) {
      setOutput(PinPadOutput.PinFocusLost)
    }
  }

  /**
   * Text is resolved in the buyer locale held by the state, not the device locale.
   */
  private fun buyerString(
    state: PinPadState,
    @StringRes res: Int
  ): TextModel<CharSequence> = LocaleTextModel(state.buyerLocale, ResourceString(res))

  /**
   * No state is saved, so a restore starts again from initialState with the count reset.
   */
  override fun snapshotState(state: PinPadState): Snapshot? = null

  companion object {
    /**
     * The minimum is checked only on submit, and the maximum only disables digit entry in
     * pinScreen.
     */
    private const val MIN_PIN_LENGTH: Int = 4
    private const val MAX_PIN_LENGTH: Int = 12
    const val RES_WORKER = "buyer-res-worker"
  }
}
