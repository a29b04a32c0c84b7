/*
 * Describes a full-sheet refund screen nested under a parent RegisterTreeKey. It shows the
 * contactless_cp_refund_view layout at the right stable action bar spot, with a
 * RefundCardPresenceCoordinator taken from the view's component. Parceling stores only the parent
 * key: doWriteToParcel writes it and CREATOR reads it back to rebuild the screen.
 */
package com.squareup.refund;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.FullSheet;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.main.RegisterTreeKey;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@FullSheet
public class RefundCardPresenceRetryScreen
    extends RegisterTreeKey
    implements LayoutScreen, HasSpot, CoordinatorProvider, PaymentExempt, MaybePersistent {

  /**
   * Reads exactly the one parcelable that doWriteToParcel writes, using this class's loader.
   * Adding a field to one side without the other would misread the parcel.
   */
  public static final Parcelable.Creator<RefundCardPresenceRetryScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        RegisterTreeKey key = in.readParcelable(RefundCardPresenceRetryScreen.class.getClassLoader());
        return new RefundCardPresenceRetryScreen(key);
      });

  protected final RegisterTreeKey parentKey;

  public RefundCardPresenceRetryScreen(RegisterTreeKey parentKey) {
    this.parentKey = parentKey;
  }

  @Override
  public RegisterTreeKey getParentKey() {
    return parentKey;
  }

  @Override
  public Spot getSpot(Context context) {
    return Spots.RIGHT_STABLE_ACTION_BAR;
  }

  /**
   * Looks up RefundCardPresenceCoordinator.ParentComponent through the view and asks it for a
   * coordinator, the same route RefundCardPresenceScreen uses.
   */
  @Override
  public Coordinator provideCoordinator(View view) {
    return Components.component(view, RefundCardPresenceCoordinator.ParentComponent.class)
        .refundCardPresenceCoordinator();
  }

  @Override
  public int screenLayout() {
    return R.layout.contactless_cp_refund_view;
  }

  @Override
  protected void doWriteToParcel(Parcel dest, int flags) {
    dest.writeParcelable(parentKey, flags);
  }

  /**
   * Always returns false, whatever the parent key holds.
   */
  @Override public boolean isPersistent() {
    return false;
  }
}
