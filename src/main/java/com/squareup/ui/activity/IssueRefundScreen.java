/*
 * Card screen that shows the issue-refund layout inside an IssueRefundScope. Its coordinator is
 * built from the scope's Dagger component, which supplies both the coordinator factory and the
 * shared scope runner. The screen writes only its parent scope to a Parcel, and CREATOR rebuilds
 * it from that single value.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.activity.refund.IssueRefundCoordinator;
import com.squareup.analytics.RegisterViewName;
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

@CardScreen
public class IssueRefundScreen extends InIssueRefundScope 
    implements LayoutScreen, HasSpot, CoordinatorProvider, PaymentExempt, MaybePersistent {
  /**
   * Reads back exactly the one parcelable that doDeriteToParcel writes, the parent scope, and
   * casts it to IssueRefundScope. Both sides must change together.
   */
  public static final Parcelable.Creator<IssueRefundScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> new IssueRefundScreen(
          (IssueRefundScope) parcel.readParcelable(IssueRefundScreen.class.getClassLoader())));

  public IssueRefundScreen(IssueRefundScope parentScope) {
    super(parentScope);
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.ISSUE_REFUND;
  }

  @Override public Spot getSpot(Context context) {
    return Spots.RIGHT_STABLE_ACTION_BAR;
  }

  /**
   * Looks up the scope component from the view, then builds the coordinator from the runner's
   * refundData() and the runner itself, so the view reads and acts on scope state.
   */
  @Override public Coordinator provideCoordinator(View hack) {
    IssueRefundScope.Component component =
        Components.component(hack, IssueRefundScope.Component.class);
    IssueRefundCoordinator.Factory issueRefundCoordinatorFactory =
        component.issueRefundCoordinator();
    IssueRefundScopeRunner runner = component.issueRefundScopeRunner();
    return issueRefundCoordinatorFactory.create(runner.refundData(), runner);
  }

  @Override public int screenLayout() {
    return R.layout.activity_applet_issue_refund_view;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    dest.writeParcelable(parentKey, flags);
  }

  /**
   * Returning false marks the screen as not persistent.
   */
  @Override public boolean isPersistent() {
    return false;
  }
}
