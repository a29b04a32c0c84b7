/*
 * Card screen in the issue-refund scope that shows the items a refund can cover. It parcels a
 * first-screen flag followed by its parent scope, and CREATOR reads them back in that order. The
 * flag decides where the card appears, and provideCoordinator builds a
 * RefundItemizationCoordinator from the runner's refund data and the runner itself.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.activity.refund.RefundItemizationCoordinator;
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
import com.squareup.util.DeviceScreenSizeInfoKt;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@CardScreen
public final class RefundItemizationScreen extends InIssueRefundScope
    implements LayoutScreen, HasSpot, CoordinatorProvider, PaymentExempt, MaybePersistent {

  public static final Parcelable.Creator<RefundItemizationScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      inputParcel -> {
        ClassLoader classloader = RefundItemizationScreen.class.getClassLoader();
        // The flag is stored as an int because it is written with writeInt; 1 means true and any
        // other value means false.
        boolean isFirstScreen = inputParcel.readInt() == 1;
        // Must be read after the flag, because doWriteToParcel writes the int before the parent
        // key.
        IssueRefundScope parentKey = inputParcel.readParcelable(classloader);
        return new RefundItemizationScreen(isFirstScreen, parentKey);
      });

  /**
   * Chooses the spot in getSpot and survives parceling as 1 or 0.
   */
  private final boolean isFirstScreen;

  public RefundItemizationScreen(boolean isFirstScreen, IssueRefundScope legacyKey) {
    super(legacyKey);
    this.isFirstScreen = isFirstScreen;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.ISSUE_REFUND;
  }

  @Override
  public Spot getSpot(Context context) {
    // A first screen grows over the previous content on a tablet and slides in below it on a
    // phone. Any later screen uses the right-hand stable action bar spot, whatever the device.
    return isFirstScreen
        ? (DeviceScreenSizeInfoKt.getScreenSize(context).isTablet()
        ? Spots.GROW_OVER
        : Spots.BELOW)
        : Spots.RIGHT_STABLE_ACTION_BAR;
  }

  @Override
  public Coordinator provideCoordinator(View view) {
    IssueRefundScope.Component component =
        Components.component(view, IssueRefundScope.Component.class);
    RefundItemizationCoordinator.Factory coordinatorFactory =
        component.refundItemizationsCoordinator();
    IssueRefundScopeRunner runner = component.issueRefundScopeRunner();

    // Passes the runner's refund data and the runner itself, so the coordinator reads and acts on
    // the same scope.
    return coordinatorFactory.create(runner.refundData(), runner);
  }

  @Override public int screenLayout() {
    return R.layout.activity_applet_refund_itemizations_view;
  }

  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    // The write order here, flag first and parent second, is the contract CREATOR depends on.
    outputParcel.writeInt(isFirstScreen ? 1 : 0);
    outputParcel.writeParcelable(parentKey, flags);
  }

  @Override
  public boolean isPersistent() {
    // Not persistent, so the screen is not meant to be kept in saved history.
    return false;
  }
}
