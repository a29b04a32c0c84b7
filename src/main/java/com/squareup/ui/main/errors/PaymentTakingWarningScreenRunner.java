/*
 * Extends the plain warning runner so card input keeps working while the warning is shown. For the
 * life of the Mortar scope, register routes four PaymentInputHandler event types: swipes go to
 * TenderStarter, dips and reader issues go to the handler's own navigation methods, and taps go to
 * SmartPaymentFlowStarter. The override of handleButtonPressed adds three behaviors and passes
 * every other type on to the parent.
 */
package com.squareup.ui.main.errors;

import com.squareup.container.RegistersInScope;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.SmartPaymentResult;
import com.squareup.ui.main.errors.WarningScreenButtonConfig.ButtonBehaviorType;
import com.squareup.ui.tender.TenderStarter;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Warning screen runner that keeps taking swipe, dip and tap payments while the warning is shown.
 */
public class PaymentTakingWarningScreenRunner extends NoPaymentWarningScreenRunner
    implements RegistersInScope {
  /** Initial delay for the NFC field auto-restart when entering the scope. */
  private static final long INITIAL_DELAY_MILLIS = 4000;

  /**
   * Both this field and the parent's field hold the same instance that was passed to the
   * constructor.
   */
  private final ButtonFlowStarter buttonFlowStarter;
  private final TenderStarter tenderStarter;
  private final PaymentInputHandler paymentInputHandler;
  private final SmartPaymentFlowStarter smartPaymentFlowStarter;

  protected PaymentTakingWarningScreenRunner(ButtonFlowStarter buttonFlowStarter,
      WarningScreenData initialViewData, PaymentInputHandler paymentInputHandler,
      TenderStarter tenderStarter, SmartPaymentFlowStarter smartPaymentFlowStarter) {
    super(buttonFlowStarter, initialViewData);
    this.buttonFlowStarter = buttonFlowStarter;
    this.tenderStarter = tenderStarter;
    this.paymentInputHandler = paymentInputHandler;
    this.smartPaymentFlowStarter = smartPaymentFlowStarter;
  }

  @Override public void register(MortarScope scope) {
    // Each subscription is disposed when the scope exits, so no card event reaches the tender flow
    // after the screen's scope ends.
    MortarScopes.disposeOnExit(scope,
        paymentInputHandler.getEvents()
            .ofType(TakeSwipePayment.class)
            .map(TakeSwipePayment::getSwipe)
            .subscribe(tenderStarter::startTenderFlowWithSwipe));

    MortarScopes.disposeOnExit(scope,
        paymentInputHandler.getEvents()
            .ofType(TakeDipPayment.class)
            .map(TakeDipPayment::getCardReaderInfo)
            .subscribe(paymentInputHandler::navigateForEmvPayment));

    MortarScopes.disposeOnExit(scope, paymentInputHandler.getEvents()
        .ofType(TakeTapPayment.class)
        .map(TakeTapPayment::getSmartPaymentResult)
        .subscribe(smartPayment -> navigateForSmartPaymentResult(smartPayment)));

    MortarScopes.disposeOnExit(scope, paymentInputHandler.getEvents()
        .ofType(ReportReaderIssue.class)
        .map(ReportReaderIssue::getIssue)
        .subscribe(paymentInputHandler::navigateForReaderIssueScreen));

    // Ties the handler's lifetime to the scope: on entry it is initialized with the 4000 ms NFC
    // auto-restart delay, and on exit it is destroyed.
    scope.register(new Scoped() {
      @Override public void onEnterScope(MortarScope scope) {
        paymentInputHandler.initializeWithNfcFieldAutoRestart(INITIAL_DELAY_MILLIS);
      }

      @Override public void onExitScope() {
        paymentInputHandler.destroy();
      }
    });
  }

  private void navigateForSmartPaymentResult(SmartPaymentResult result) {
    smartPaymentFlowStarter.navigateForSmartPaymentResult(result);
  }

  /**
   * Handles defaultButton presses or timeouts, or the alternative button link from the
   * top of the screen.
   */
  @Override protected void handleButtonPressed(ButtonBehaviorType buttonBehaviorType) {
    switch (buttonBehaviorType) {
      // DO_NOTHING leaves the screen unchanged; the parent switch has no case for it and would
      // throw IllegalArgumentException.
      case DO_NOTHING:
        break;
      case KILL_TENDER_INITIATED_BY_READER_AND_TURN_OFF_NFC_FIELD:
        buttonFlowStarter.killTenderReaderInitiatedAndTurnOffReader();
        break;
      case KILL_TENDER_INITIATED_BY_HUMAN:
        // Hands paymentInputHandler::destroy to the flow starter, whereas the parent calls the
        // overload that takes no argument.
        buttonFlowStarter.killTenderHumanInitiatedAndTurnOffReader(paymentInputHandler::destroy);
        break;
      // Every other type, such as CONTACT_SUPPORT or DISMISS, goes to the parent switch, and types
      // that neither switch handles throw there.
      default:
        super.handleButtonPressed(buttonBehaviorType);
    }
  }
}
