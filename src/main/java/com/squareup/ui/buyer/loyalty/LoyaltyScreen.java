/*
 * Describes the loyalty screen inside the buyer scope. It gives the layout to inflate, the
 * analytics name, a cross-fade transition and a subcomponent that injects LoyaltyView. It carries
 * an optional loyalty event in memory only. When parceled, only the buyer path is written after
 * the superclass data, and CREATOR rebuilds the screen from that one parcelable.
 */
package com.squareup.ui.buyer.loyalty;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.loyalty.MaybeLoyaltyEvent;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.main.InBuyerScope;

import dagger.Subcomponent;

@WithComponent(LoyaltyScreen.Component.class)
public final class LoyaltyScreen extends InBuyerScope
    implements LayoutScreen, HasSpot, PaymentExempt {
  // The loyalty event is not parceled; a restored screen has none.
  public static final Parcelable.Creator<LoyaltyScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        BuyerScope scope = in.readParcelable(BuyerScope.class.getClassLoader());
        return new LoyaltyScreen(scope, null);
      });

  /**
   * May be null, whether passed as null or after a restore through CREATOR, so every reader must
   * handle its absence.
   */
  final MaybeLoyaltyEvent.LoyaltyEvent loyaltyEvent;

  public LoyaltyScreen(BuyerScope parentScope,
      MaybeLoyaltyEvent.LoyaltyEvent loyaltyEvent) {
    super(parentScope);
    this.loyaltyEvent = loyaltyEvent;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.LOYALTY;
  }

  @Override public int screenLayout() {
    return R.layout.loyalty_view;
  }

  @Override public Spot getSpot(Context context) {
    return Spots.HERE_CROSS_FADE;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    // CREATOR reads back exactly one BuyerScope parcelable, so any field added here must be
    // written and read in the same order.
    dest.writeParcelable(buyerPath, flags);
  }

  @Subcomponent public interface Component {
    void inject(LoyaltyView loyaltyView);
  }
}
