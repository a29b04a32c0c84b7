package com.squareup.ui.main.errors;

import static java.lang.String.format;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.ui.main.errors.WarningScreenButtonConfig.ButtonBehaviorType;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * NoPaymentWarningScreenRunner handles screen data and determines which flow starter needs to be
 * called when a default button or alternative button is pressed.
 */
public class NoPaymentWarningScreenRunner implements WarningScreenRunner {
  /**
   * A BehaviorRelay replays the latest data to each new subscriber, so a view attaching late still
   * gets the current screen state.
   */
  private final BehaviorRelay<WarningScreenData> screenData = BehaviorRelay.create();

  private final ButtonFlowStarter buttonFlowStarter;

  @Inject NoPaymentWarningScreenRunner(
      ButtonFlowStarter buttonFlowStarter, WarningScreenData initialViewData) {
    this.buttonFlowStarter = buttonFlowStarter;
    // Seeding here guarantees getValue() is non-null before any back or cancel press reads the
    // default button.
    screenData.accept(initialViewData);
  }

  /* Event Handlers */
  /**
   * Handles a back press like the default button.
   */
  @Override public void onBackPressed() {
    // Back press reuses whatever behavior the current default button carries, so changing that
    // button changes back handling too.
    handleButtonPressed(screenData.getValue().defaultButton.buttonBehaviorType);
  }

  /**
   * Handles a timeout with the given button behavior.
   */
  void onTimeout(ButtonBehaviorType buttonBehaviorType) {
    handleButtonPressed(buttonBehaviorType);
  }

  /**
   * Handles hitting the cancel button like the default button.
   */
  @Override public void onCancelPressed() {
    handleButtonPressed(screenData.getValue().defaultButton.buttonBehaviorType);
  }

  @Override public void onDefaultButtonPressed(ButtonBehaviorType buttonBehaviorType) {
    handleButtonPressed(buttonBehaviorType);
  }

  @Override public void onTopAlternativeButtonPressed(ButtonBehaviorType buttonBehaviorType) {
    handleButtonPressed(buttonBehaviorType);
  }

  @Override public Observable<WarningScreenData> screenData() {
    return screenData;
  }

  /**
   * Handles defaultButton presses or timeouts, or the alternative button link from the
   * top of the screen.
   */
  protected void handleButtonPressed(ButtonBehaviorType buttonBehaviorType) {
    // Each behavior maps to exactly one flow starter call. Any type not listed, including ones
    // only a subclass handles, throws IllegalArgumentException, so subclasses must handle their
    // extra types before delegating here.
    switch (buttonBehaviorType) {
      case CONTACT_SUPPORT:
        buttonFlowStarter.contactSupport();
        break;
      case START_ACTIVATION:
        buttonFlowStarter.startActivation();
        break;
      case KILL_TENDER_INITIATED_BY_READER:
        buttonFlowStarter.killTenderReaderInitiated();
        break;
      case KILL_TENDER_INITIATED_BY_HUMAN:
        buttonFlowStarter.killTenderHumanInitiatedAndTurnOffReader();
        break;
      case DISMISS:
        buttonFlowStarter.dismiss();
        break;
      case RESUME_CHECKOUT_FLOW_AT_PAYMENT_PROMPT:
        buttonFlowStarter.resumePaymentFlowAtPaymentPrompt();
        break;
      default:
        throw new IllegalArgumentException(
            format("Unrecognized ButtonBehaviorType %s", buttonBehaviorType));
    }
  }
}
