/*
 * Supplies ProgressAndFailurePresenter with one ProgressPopup and one FailurePopup, both built
 * once from the same context. The getters always return those same instances, so the presenter
 * drops exactly the popups it took.
 */
package com.squareup.caller;

import android.content.Context;

import com.squareup.register.widgets.FailureAlertDialogFactory;

import shadow.com.squareup.mortar.Popup;

public class ProgressAndFailureView implements ProgressAndFailurePresenter.View {
  private final ProgressPopup progressPopup;
  private final FailurePopup failurePopup;
  private final Context context;

  public ProgressAndFailureView(Context context) {
    this.context = context;
    progressPopup = new ProgressPopup(context);
    failurePopup = new FailurePopup(context);
  }

  @Override public Popup<ProgressPopup.Progress, Void> getProgressPopup() {
    return progressPopup;
  }

  @Override public Popup<FailureAlertDialogFactory, Boolean> getFailurePopup() {
    return failurePopup;
  }

  @Override public Context getContext() {
    return context;
  }
}
