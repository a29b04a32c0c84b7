/*
 * Payment-taking warning runner for EMV screens. It intercepts the EMV_SESSION_CANCEL_PAYMENT
 * button and passes every other button type to the parent runner. The cancel runs only once the
 * permission gatekeeper explicitly grants CANCEL_BUYER_FLOW, and then asks the EMV scope runner to
 * cancel the payment.
 */
package com.squareup.ui.buyer.error;

import com.squareup.permissions.Permission;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.ui.buyer.emv.EmvPaymentInputHandler;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.errors.ButtonFlowStarter;
import com.squareup.ui.main.errors.PaymentTakingWarningScreenRunner;
import com.squareup.ui.main.errors.WarningScreenButtonConfig;
import com.squareup.ui.main.errors.WarningScreenData;
import com.squareup.ui.tender.TenderStarter;

public class EmvPaymentTakingWarningScreenRunner extends PaymentTakingWarningScreenRunner {

  private EmvScope.Runner emvScopeRunner;
  private final PermissionGatekeeper permissionGatekeeper;

  /**
   * Package-private constructor; all arguments except the EMV scope runner and the gatekeeper are
   * forwarded to the base runner.
   */
  EmvPaymentTakingWarningScreenRunner(ButtonFlowStarter buttonFlowStarter,
      WarningScreenData warningScreenData,
      EmvPaymentInputHandler emvPaymentInputHandler, TenderStarter tenderStarter,
      EmvScope.Runner emvScopeRunner,
      PermissionGatekeeper permissionGatekeeper,
      SmartPaymentFlowStarter smartPaymentFlowStarter) {
    super(buttonFlowStarter, warningScreenData, emvPaymentInputHandler, tenderStarter,
        smartPaymentFlowStarter);
    this.emvScopeRunner = emvScopeRunner;
    this.permissionGatekeeper = permissionGatekeeper;
  }

  @Override protected void handleButtonPressed(
      WarningScreenButtonConfig.ButtonBehaviorType buttonBehaviorType) {
    switch (buttonBehaviorType) {
      case EMV_SESSION_CANCEL_PAYMENT:
        // The cancel happens only inside the success callback, so if the grant is not given the
        // payment stays active.
        permissionGatekeeper.runWhenAccessExplicitlyGranted(Permission.CANCEL_BUYER_FLOW,
            new PermissionGatekeeper.When() {
              @Override public void success() {
                emvScopeRunner.cancelPayment();
              }
            });
        break;
      // Every other behavior keeps the base runner's handling.
      default:
        super.handleButtonPressed(buttonBehaviorType);
    }
  }
}
