/*
 * Navigation key for the invoice confirmation screen. It nests under a buyer scope, can be written
 * to a parcel and restored, names the layout to inflate, and declares the subcomponent that
 * injects the view.
 */
package com.squareup.ui.invoices;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.buyer.InInvoiceSentSavedScreen;
import com.squareup.ui.main.InBuyerScope;

import dagger.Subcomponent;

@WithComponent(InvoiceSentSavedScreen.Component.class)
public class InvoiceSentSavedScreen extends InBuyerScope
    implements LayoutScreen, InInvoiceSentSavedScreen {

  /**
   * Rebuilds the screen by reading the parent buyer scope with BuyerScope's class loader. This
   * must mirror doWriteToParcel, which writes buyerPath after the superclass data.
   */
  public static final Parcelable.Creator<InvoiceSentSavedScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(
          inParcel -> new InvoiceSentSavedScreen(
              inParcel.readParcelable(BuyerScope.class.getClassLoader()))
      );

  public InvoiceSentSavedScreen(BuyerScope parent) {
    super(parent);
  }

  @Override protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    // Writes the parent path so that CREATOR can read it back as the constructor argument.
    outParcel.writeParcelable(buyerPath, flags);
  }

  @Override public int screenLayout() {
    return R.layout.invoice_sent_save_view;
  }

  /**
   * The view's constructor looks this up from its context to inject the presenter.
   */
  @Subcomponent
  public interface Component {
    void inject(InvoiceSentSavedView view);
  }
}
