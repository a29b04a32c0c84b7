/*
 * A card screen inside the CRM scope that shows a customer's invoices. It names its layout and
 * gets its coordinator from the customer profile component reached through the view. It is saved
 * to a parcel as just its CrmScope and rebuilt from that. The nested Runner is the contract the
 * coordinator uses for loading state, results, paging and navigation.
 */
package com.squareup.ui.crm.cards;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.dagger.Components;
import com.squareup.datafetch.AbstractLoader;
import com.squareup.protos.client.invoice.InvoiceDisplayDetails;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.util.Optional;

import io.reactivex.Observable;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@CardScreen
public class CustomerInvoiceScreen extends InCrmScope implements CoordinatorProvider, LayoutScreen {

  /**
   * Reads back the CrmScope written after the superclass data in doWriteToParcel, so the write and
   * the read must stay in step.
   */
  public static final Parcelable.Creator<CustomerInvoiceScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        CrmScope crmScope = parcel.readParcelable(CrmScope.class.getClassLoader());
        return new CustomerInvoiceScreen(crmScope);
      });

  public CustomerInvoiceScreen(CrmScope crmScope) {
    super(crmScope);
  }

  @Override protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    // Writes the inherited CRM path after the superclass's own data; CREATOR reads it back to
    // rebuild the screen.
    outParcel.writeParcelable(crmPath, flags);
  }

  @Override public int screenLayout() {
    return R.layout.crm_customer_invoice_view;
  }

  @Override public Coordinator provideCoordinator(View view) {
    return Components.component(view, CrmScope.CustomerProfileComponent.class)
        .customerInvoiceCoordinator();
  }

  public interface Runner {
    /**
     * The coordinator treats a present value as a load in progress when deciding whether to show
     * the spinner.
     */
    Observable<Optional<AbstractLoader.LoaderState.Progress<String>>> loadingInvoices();

    /**
     * Each result holds all loaded pages plus a has-more flag; the coordinator flattens the pages
     * and pages further only when the flag is set.
     */
    Observable<AbstractLoader.LoaderState.Results<String, InvoiceDisplayDetails>> invoiceResults();

    /**
     * The number of invoices to fetch in the next page; the coordinator passes 50.
     */
    void loadMoreInvoices(Integer pageSize);

    void showInvoiceReadOnlyScreen(String invoiceId);

    void closeCustomerInvoiceScreen();
  }
}
