/*
 * A screen key that lives inside the buyer scope and shows the order ticket name layout under a
 * fixed analytics name. Writing to a parcel stores the buyer scope, and CREATOR reads it back to
 * rebuild the screen. The subcomponent injects the matching view.
 */
package com.squareup.ui.buyer.ticketname;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.main.InBuyerScope;

import dagger.Subcomponent;

/**
 * Asks the buyer flow for the order ticket name before the payment goes on; it lives inside the
 * buyer scope and carries only that scope path.
 */
@WithComponent(BuyerOrderTicketNameScreen.Component.class)
public final class BuyerOrderTicketNameScreen extends InBuyerScope implements LayoutScreen {
  public BuyerOrderTicketNameScreen(BuyerScope buyerPath) {
    super(buyerPath);
  }

  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    super.doWriteToParcel(outputParcel, flags);
    // CREATOR reads back exactly this one parcelable with BuyerScope's class loader, so what is
    // written here and read there must change together.
    outputParcel.writeParcelable(buyerPath, flags);
  }

  public static final Parcelable.Creator<BuyerOrderTicketNameScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(
          in -> new BuyerOrderTicketNameScreen(in.readParcelable(BuyerScope.class.getClassLoader())));

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.PAYMENT_FLOW_ENTER_TICKET_AFTER_AUTH;
  }

  @Override public int screenLayout() {
    return R.layout.buyer_order_ticket_name_view;
  }

  @Subcomponent
  public interface Component {
    /**
     * The view asks for this component from its Context in its constructor and injects itself.
     */
    void inject(BuyerOrderTicketNameView view);
  }
}
