/*
 * Defines a card-layer screen keyed under an IssueRefundScope. It supplies its layout and a
 * right-side stable action-bar spot, and builds its coordinator from that scope's component using
 * the scope runner's refund data. Its only state is the parent scope key, which it writes to a
 * Parcel and reads back.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.activity.refund.RefundDoneCoordinator;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.PaymentExempt;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@CardScreen
public class IssueRefundDoneScreen extends InIssueRefundScope
    implements LayoutScreen, HasSpot, CoordinatorProvider, PaymentExempt {
  IssueRefundDoneScreen(IssueRefundScope parentKey) {
    super(parentKey);
  }

  /**
   * Reads back the single parent key that doWriteToParcel writes, so the two must stay in matching
   * order and type.
   */
  public static final Parcelable.Creator<IssueRefundDoneScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(inputParcel -> {
    IssueRefundScope parentKey = inputParcel.readParcelable(IssueRefundDoneScreen.class.getClassLoader());
    return new IssueRefundDoneScreen(parentKey);
  });

  @Override public Spot getSpot(Context context) {
    return Spots.RIGHT_STABLE_ACTION_BAR;
  }

  /**
   * The view must sit inside IssueRefundScope so the component lookup succeeds; the coordinator
   * receives the runner's current refundData together with the runner itself.
   */
  @Override public Coordinator provideCoordinator(View view) {
    IssueRefundScope.Component component = Components.component(view, IssueRefundScope.Component.class);
    RefundDoneCoordinator.Factory factory = component.refundDoneCoordinator();
    IssueRefundScopeRunner refundRunner = component.issueRefundScopeRunner();
    return factory.create(refundRunner.refundData(), refundRunner);
  }

  @Override public int screenLayout() {
    return R.layout.activity_applet_issue_refund_done_view;
  }

  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    outputParcel.writeParcelable(parentKey, flags);
  }
}
