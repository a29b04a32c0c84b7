/*
 * Describes the full-sheet card presence refund screen, keyed beneath a parent RegisterTreeKey. It
 * places the contactless_cp_refund_view layout at the right stable action bar spot, and its
 * coordinator comes from RefundCardPresenceCoordinator.ParentComponent found through the view.
 * Only the parent key goes into a parcel, so restoring the screen rebuilds it from that key alone.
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
public class RefundCardPresenceScreen extends RegisterTreeKey
        implements LayoutScreen, HasSpot, CoordinatorProvider, PaymentExempt, MaybePersistent {

  /**
   * Must mirror doWriteToParcel, which writes a single parcelable. This reads it back with this
   * class's loader and wraps it in a new screen.
   */
  public static final Parcelable.Creator<RefundCardPresenceScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        RegisterTreeKey key = in.readParcelable(RefundCardPresenceScreen.class.getClassLoader());
        return new RefundCardPresenceScreen(key);
      });

  protected final RegisterTreeKey parentKey;

  @Override
  public RegisterTreeKey getParentKey() {
    return parentKey;
  }

  public RefundCardPresenceScreen(RegisterTreeKey parentKey) {
    this.parentKey = parentKey;
  }

  @Override
  public Spot getSpot(Context context) {
    return Spots.RIGHT_STABLE_ACTION_BAR;
  }

  @Override
  public Coordinator provideCoordinator(View view) {
    // Resolves the coordinator from the component reachable from the view rather than holding one,
    // so the screen object itself carries no coordinator state.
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
   * Unconditionally false, independent of parentKey.
   */
  @Override public boolean isPersistent() {
    return false;
  }
}
