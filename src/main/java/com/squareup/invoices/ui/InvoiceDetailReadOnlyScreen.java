/*
 * Flow screen key for the read-only invoice detail in CRM. It carries the invoice id and the
 * parent key. doWriteToParcel writes the id and then the key, and CREATOR reads them back in that
 * same order. The name adds the invoice id, so each invoice gets its own key name. The screen
 * supplies its layout and a Dagger subcomponent that injects the view.
 */
package com.squareup.invoices.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

/**
 * Screen of invoice read only detail in CRM.
 */

@CardScreen
@WithComponent(InvoiceDetailReadOnlyScreen.Component.class)
public class InvoiceDetailReadOnlyScreen extends RegisterTreeKey implements LayoutScreen {
  public interface ParentComponent {
    Component invoiceDetailReadOnlyScreen();
  }

  @Subcomponent
  public interface Component {
    void inject(InvoiceDetailReadOnlyView invoiceDetailReadOnlyView);
  }

  /**
   * The read order must match doWriteToParcel: the string first, then the parent key, loaded with
   * RegisterTreeKey's class loader.
   */
  public static final Parcelable.Creator<InvoiceDetailReadOnlyScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      inParcel -> {
        String invoiceId = inParcel.readString();
        RegisterTreeKey parentKey = inParcel.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new InvoiceDetailReadOnlyScreen(invoiceId, parentKey);
      });

  private final RegisterTreeKey parentKey;
  private final String invoiceId;

  public InvoiceDetailReadOnlyScreen(String invoiceId, RegisterTreeKey parentKey) {
    this.parentKey = parentKey;
    this.invoiceId = invoiceId;
  }

  /**
   * Appends a dash and the id, so a base name "N" with invoice "abc" becomes "N-abc".
   */
  @Override public String getName() {
    return super.getName() + '-' + invoiceId;
  }

  @Override public RegisterTreeKey getParentKey() {
    return parentKey;
  }

  String getInvoiceId() {
    return invoiceId;
  }

  @Override protected void doWriteToParcel(Parcel outParcel, int flags) {
    outParcel.writeString(invoiceId);
    outParcel.writeParcelable(parentKey, flags);
  }

  @Override
  public int screenLayout() {
    return R.layout.invoice_read_only_detail_view;
  }
}
