/*
 * Drives the PIN pad dialog. onEnterScope reads the screen's Params to set the card info, the skip
 * option and the starting state, so it must run before onLoad. onLoad subscribes to the Res
 * stream. Each Res emission and each key press runs updateKeypadStatus, which redraws the title,
 * message, stars, left and right buttons and card info from state and starCount. Digit, clear,
 * submit, cancel and skip presses forward to PinListener and move state among the four State
 * values. Factory builds the secure, non-cancelable dialog that hosts PinView.
 */
package com.squareup.ui.buyer.emv.pinpad;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.squareup.cardreader.CardInfo;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.padlock.Padlock;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Observable;
import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * Presenter for the embedded pinpad screen.
 */
public class PinPresenter extends ViewPresenter<PinView> {

  /**
   * Bounds on the PIN length: Check turns valid at 4 stars and digits turn off at 12.
   */
  public static final int MIN_PIN_LENGTH = 4;
  public static final int MAX_PIN_LENGTH = 12;

  private final StarGroupMessagePresenter starPresenter;
  private final Observable<Res> resStream;
  private PinListener listener;

  private CardInfo cardInfo;
  private boolean canSkip;
  private State state;
  private Res res;
  /**
   * The number of digits shown as stars. The digits themselves go only to the listener and are
   * never stored here.
   */
  private int starCount;

  // resStream supplies the localized resources; each emission refreshes the keypad text.
  public PinPresenter(StarGroupMessagePresenter starPresenter, Observable<Res> resStream,
      PinListener listener) {
    this.starPresenter = starPresenter;
    this.resStream = resStream;
    this.listener = listener;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    // The scope's key must implement PinScreen, or this cast throws.
    final PinScreen screen = (PinScreen) RegisterTreeKey.get(scope);
    this.cardInfo = screen.params().cardInfo;
    this.canSkip = screen.params().canSkip;

    // When both flags are set, isFinalRetry wins.
    if (screen.params().isFinalRetry) {
      state = State.INCORRECT_FINAL;
    } else if (screen.params().isRetry) {
      state = State.INCORRECT;
    } else {
      state = State.AWAITING_INPUT;
    }
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    // Refresh the keypad whenever the localized resources change.
    Rx2Views.disposeOnDetach(getView(), () -> resStream.subscribe(res -> {
      this.res = res;

      updateKeypadStatus();
    }));

    // On a retry the error message is shown once at load, alongside the incorrect title.
    if (state == State.INCORRECT || state == State.INCORRECT_FINAL) {
      starPresenter.showErrorMessage(true);
    }
  }

  void windowFocusLost() {
    // Submit, cancel and skip all set SUBMITTED, so focus lost after any of them is not reported.
    if (state != State.SUBMITTED) {
      listener.onFocusLost();
    }
  }

  /**
   * Called when the user presses a PIN digit on the device's touch-screen. A PIN digit is any
   * button on the pinpad except Clear, Cancel, and Enter. This updates the display in the pinpad
   * screen.
   */
  void pinDigitEntered(int digit) {
    listener.onPinEntered(digit);

    // The first digit after an error or a submit starts a new PIN: INCORRECT with any count
    // becomes AWAITING_INPUT with one star.
    if (state == State.INCORRECT || state == State.INCORRECT_FINAL || state == State.SUBMITTED) {
      state = State.AWAITING_INPUT;
      starCount = 0;
    }

    // Digits are disabled once MAX_PIN_LENGTH is reached.
    starCount++;
    updateKeypadStatus();
  }

  /**
   * Called when the Clear button is pressed on the pinpad -- only shown once the user starts
   * entering a PIN.
   */
  void clearPinSelected() {
    listener.onClear();
    // Also clears an INCORRECT state, so the keypad goes back to the normal title.
    state = State.AWAITING_INPUT;
    starCount = 0;
    updateKeypadStatus();
  }

  /**
   * Called when the Checkmark button is pressed on the pinpad. This disables all buttons and
   * notifies the listener.
   */
  void onSubmit() {
    state = State.SUBMITTED;
    // Buttons are disabled before the listener hears of the submit.
    getView().setAllButtonsEnabled(false);
    listener.onSubmit();
  }

  private void setCardInformation() {
    if (!hasView()) {
      return;
    }

    // cardInfo is null after the screen is restored from a parcel, so the card row is hidden.
    if (cardInfo == null) {
      getView().hideCardInfo();
      return;
    }

    final GlyphTypeface.Glyph glyph = GlyphTypeface.Glyph.pinCard(cardInfo.getBrand());

    getView().showCardInfo();
    // Fills the card info phrase with the brand's display name and the last four digits.
    getView().setCardInfo(glyph,
        res.phrase(R.string.emv_pin_card_info)
            .put("card_brand", cardInfo.getBrand().getHumanName())
            .put("last_four", cardInfo.getLast4())
            .format()
            .toString());
  }

  /** Called when the Cancel button is pressed on the pinpad. */
  void pinCancelClicked() {
    // Unlike onSubmit, cancel leaves the buttons enabled.
    state = State.SUBMITTED;
    listener.onCancel();
  }

  /** Called when the Skip button is pressed on the pinpad. */
  void pinSkipClicked() {
    state = State.SUBMITTED;
    listener.onSkip();
  }

  private void updateKeypadStatus() {
    PinView pinView = getView();

    // Without a view nothing is drawn; the next Res emission or key press redraws.
    if (pinView == null) {
      return;
    }

    pinView.updatePadlock(res);
    starPresenter.setStarCount(starCount);

    // True for AWAITING_INPUT and also for SUBMITTED.
    boolean awaitingInput = state != State.INCORRECT && state != State.INCORRECT_FINAL;

    if (awaitingInput) {
      starPresenter.showStarGroup();
      starPresenter.setStarGroupCorrect(true);
      pinView.setTitle(R.string.enter_your_pin, res);
    } else {
      starPresenter.setStarGroupCorrect(false);
      pinView.setTitle(R.string.incorrect_pin, res);

      if (state == State.INCORRECT) {
        pinView.setMessage(R.string.please_try_again, res);
      } else {
        Preconditions.checkState(state == State.INCORRECT_FINAL,
            "PinPresenter::updateKeypadStatus state is not incorrect final");
        pinView.setMessage(R.string.emv_pin_final_retry, res);
      }
    }

    // With no stars or in an error state, the left button is Cancel, digits are on and the right
    // button is Skip if allowed, otherwise a disabled check. Otherwise, with 3 stars: Clear,
    // digits on, check invalid; with 4: check valid; with 12: digits off.
    if (starCount == 0 || !awaitingInput) {
      pinView.setPinPadLeftButtonState(Padlock.PinPadLeftButtonState.CANCEL);
      pinView.setDigitsEnabled(true);
      pinView.setPinPadRightButtonState(
          canSkip ? Padlock.PinPadRightButtonState.SKIP_ENABLED : Padlock.PinPadRightButtonState.CHECK_INVALID);
    } else {
      pinView.setPinPadLeftButtonState(Padlock.PinPadLeftButtonState.CLEAR);
      pinView.setDigitsEnabled(starCount < MAX_PIN_LENGTH);
      pinView.setPinPadRightButtonState(starCount >= MIN_PIN_LENGTH
          ? Padlock.PinPadRightButtonState.CHECK_VALID
          : Padlock.PinPadRightButtonState.CHECK_INVALID);
    }

    setCardInformation();
  }

  public interface Component extends StarGroupMessageView.Component {
    void inject(PinView pinView);
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      PinView view = (PinView) View.inflate(context, R.layout.pinpad, null);
      // Not cancelable, so back presses and outside touches do not dismiss the PIN dialog.
      AlertDialog dialog = new ThemedAlertDialog.Builder(context)
          .setTitle(null)
          .setCancelable(false)
          .setView(view)
          .clearWindowBackground()
          .create();
      // FLAG_SECURE keeps the PIN pad out of screenshots and non-secure displays.
      dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
      return Single.just(dialog);
    }
  }

  /**
   * Read once in onEnterScope; only cardInfo may be null.
   */
  public static class Params {
    final CardInfo cardInfo;
    final boolean canSkip;
    final boolean isFinalRetry;
    final boolean isRetry;

    public Params(CardInfo cardInfo, boolean canSkip, boolean isFinalRetry, boolean isRetry) {
      this.cardInfo = cardInfo;
      this.canSkip = canSkip;
      this.isFinalRetry = isFinalRetry;
      this.isRetry = isRetry;
    }
  }

  enum State {
    AWAITING_INPUT, SUBMITTED, INCORRECT, INCORRECT_FINAL
  }

  /**
   * Receives each digit value plus every pad action; onFocusLost fires only while the state is not
   * SUBMITTED.
   */
  public interface PinListener {
    void onClear();

    void onPinEntered(int digit);

    void onSkip();

    void onCancel();

    void onFocusLost();

    void onSubmit();
  }

  public interface PinScreen {
    Params params();
  }
}
