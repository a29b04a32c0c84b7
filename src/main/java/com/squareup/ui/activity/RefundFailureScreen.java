/*
 * Card screen in the issue-refund scope that shows the runner's failure message. It is saved to a
 * parcel as its parent IssueRefundScope alone and rebuilt from it by CREATOR. When the view is
 * attached, provideCoordinator looks up the scope's Dagger component and builds a
 * RefundErrorCoordinator from the runner's failure message plus the runner itself.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.activity.refund.RefundErrorCoordinator;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.PaymentExempt;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

/**
 * A general error screen for refunds, showing the runner's failure message.
 */
@CardScreen
public class RefundFailureScreen extends InIssueRefundScope
    implements LayoutScreen, HasSpot, CoordinatorProvider, PaymentExempt, MaybePersistent {
  /**
   * Reads only the parent scope, which matches the single value doWriteToParcel writes.
   */
  public static final Parcelable.Creator<RefundFailureScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      inputParcel -> new RefundFailureScreen(
          inputParcel.readParcelable(RefundFailureScreen.class.getClassLoader())));

  RefundFailureScreen(IssueRefundScope parentKey) {
    super(parentKey);
  }

  @Override
  public Spot getSpot(Context context) {
    return Spots.RIGHT_STABLE_ACTION_BAR;
  }

  @Override
  public Coordinator provideCoordinator(View view) {
    // Resolves the component from the view's context chain, so the view must be inside an
    // IssueRefundScope.
    IssueRefundScope.Component component =
        Components.component(view, IssueRefundScope.Component.class);

    RefundErrorCoordinator.Factory coordinatorFactory = component.refundErrorCoordinator();
    IssueRefundScopeRunner runner = component.issueRefundScopeRunner();

    // The coordinator receives the message from the same runner it is given, so the text and the
    // runner's state come from one scope.
    return coordinatorFactory.create(runner.failureMessage(), runner);
  }

  @Override
  public int screenLayout() {
    return R.layout.activity_applet_refund_error_view;
  }

  @Override
  protected void doWriteToParcel(Parcel outputParcel, int flags) {
    // Writes only parentKey and skips super. Adding a field here requires reading it in CREATOR in
    // the same order.
    outputParcel.writeParcelable(parentKey, flags);
  }

  @Override
  public boolean isPersistent() {
    // Not persistent, so the screen is not meant to be kept in saved history.
    return false;
  }
}
