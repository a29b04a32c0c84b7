/*
 * Ties popups and the stored-payment runner to a root view for as long as that view is attached.
 * onAttached first builds the popups from the view's context and then gives the view to the
 * runner; onDetached reverses that order.
 */
package com.squareup.ui.main;

import android.content.Context;
import android.view.View;

import com.squareup.caller.ProgressPopup;
import com.squareup.payment.offline.EnqueueStoredPaymentRunner;
import com.squareup.rootview.RootViewBinder;

import javax.inject.Inject;

public class MainActivityRootViewBinder implements RootViewBinder {
  private final ImpersonatingBanner impersonatingBanner;
  private final PrintErrorPopupViewBinder printErrorPopupViewBinder;
  private final EnqueueStoredPaymentRunner storedPaymentRunner;

  private ProgressPopup storeAndForwardPopup;

  @Inject
  MainActivityRootViewBinder(ImpersonatingBanner impersonatingBanner,
      PrintErrorPopupViewBinder printErrorPopupViewBinder,
      EnqueueStoredPaymentRunner storedPaymentRunner) {
    this.impersonatingBanner = impersonatingBanner;
    this.printErrorPopupViewBinder = printErrorPopupViewBinder;
    this.storedPaymentRunner = storedPaymentRunner;
  }

  @Override
  public void onAttached(View view) {
    attachPopups(view.getContext());
    storedPaymentRunner.takeView(view);
  }

  @Override
  public void onDetached(View view) {
    storedPaymentRunner.dropView(view);
    detachPopups();
  }

  private void attachPopups(Context context) {
    impersonatingBanner.onAttached(context);

    // A new ProgressPopup is made on each attach, and the field keeps it so that detachPopups
    // drops that same instance from showsProgress.
    storeAndForwardPopup = new ProgressPopup(context);
    storedPaymentRunner.showsProgress.takeView(storeAndForwardPopup);

    printErrorPopupViewBinder.attachPrintErrorPopup(context);
  }

  private void detachPopups() {
    storedPaymentRunner.showsProgress.dropView(storeAndForwardPopup);

    printErrorPopupViewBinder.detachPrintErrorPopup();
  }
}
