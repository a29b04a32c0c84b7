/*
 * Navigation key for the partial-auth warning, nested inside a buyer scope. It names the layout to
 * inflate and declares the subcomponent the view injects from, whose module supplies the tender
 * the presenter reads. Parceling writes the buyer path after the parent's data, and CREATOR
 * rebuilds the screen from that one parcelable.
 */
package com.squareup.ui.buyer.partialauth;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseCardTender;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.main.InBuyerScope;

import dagger.Provides;
import dagger.Subcomponent;

@WithComponent(PartialAuthWarningScreen.Component.class)
public final class PartialAuthWarningScreen extends InBuyerScope implements LayoutScreen {
  public PartialAuthWarningScreen(BuyerScope buyerScope) {
    super(buyerScope);
  }

  public static final Parcelable.Creator<PartialAuthWarningScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(
          in -> new PartialAuthWarningScreen(in.readParcelable(BuyerScope.class.getClassLoader())));

  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    super.doWriteToParcel(outputParcel, flags);
    outputParcel.writeParcelable(buyerPath, flags);
  }

  @dagger.Module
  public static class Module {
    /**
     * The screen assumes the last added tender is a card tender. Any other tender type fails this
     * cast with ClassCastException when the presenter is built.
     */
    @Provides static BaseCardTender provideLastAddedTender(Transaction transaction) {
      return (BaseCardTender) transaction.requireBillPayment().requireLastAddedTender();
    }
  }

  @Override public int screenLayout() {
    return R.layout.partial_auth_warning_view;
  }

  @Subcomponent(modules = Module.class)
  public interface Component {
    void inject(PartialAuthWarningView view);
  }
}
