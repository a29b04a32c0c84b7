/*
 * Presenter for the read-only invoice detail opened from CRM. On entering its scope, it reads the
 * invoice id from the screen key and tells the CrmInvoiceListRunner which invoice is current. When
 * the view loads, it subscribes to the runner's display details. It keeps only present values
 * whose server id matches the screen's, then fills the view through the base presenter's section
 * helpers. The subscription is disposed when the view detaches. The action bar offers an up button
 * that clears the current invoice and a primary button that opens the full invoice.
 */
package com.squareup.invoices.ui;

import android.os.Bundle;

import com.squareup.invoices.ListState;
import com.squareup.invoicesappletapi.InvoicesAppletRunner;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.invoice.Invoice;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.ui.cart.CartEntryViewsFactory;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Clock;
import com.squareup.util.OptionalExtensionsKt;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import java.text.DateFormat;

import javax.inject.Inject;

import shadow.flow.Flow;
import shadow.mortar.MortarScope;

public class InvoiceDetailReadOnlyPresenter
    extends AbstractInvoiceDetailPresenter<InvoiceDetailReadOnlyView> {
  InvoicesAppletRunner appletRunner;
  CrmInvoiceListRunner scopeRunner;
  InvoiceDetailReadOnlyScreen screen;

  @Inject InvoiceDetailReadOnlyPresenter(
      CartEntryViewsFactory cartEntryViewsFactory,
      CrmInvoiceListRunner scopeRunner,
      Res res,
      Flow flow,
      DateFormat dateFormat,
      DateFormat dateWithoutYearFormat,
      Formatter<Money> moneyFormatter,
      Clock clock,
      Features features,
      InvoicesAppletRunner appletRunner) {
    super(cartEntryViewsFactory, res, flow, dateFormat, dateWithoutYearFormat, moneyFormatter,
        clock, features);

    this.scopeRunner = scopeRunner;
    this.appletRunner = appletRunner;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    // Mortar enters the scope before loading the view, so screen is set before the filter in
    // onLoad reads it.
    screen = (InvoiceDetailReadOnlyScreen) RegisterTreeKey.get(scope);
    scopeRunner.setCurrentInvoiceId(screen.getInvoiceId());
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    InvoiceDetailReadOnlyView view = getView();
    // The filter drops details for any other invoice, such as an emission still carrying a
    // previously set id.
    Rx2Views.disposeOnDetach(view,
        () -> scopeRunner.getCurrentInvoiceDisplayDetails()
        .compose(OptionalExtensionsKt.mapIfPresentObservable())
        .filter(details -> details.invoice.id_pair.server_id.equals(screen.getInvoiceId()))
        .subscribe(displayDetails -> {
          // The content child is shown first, then each section is filled from the same details
          // object.
          view.changeListState(ListState.SHOW_INVOICES);
          updateActionBar(displayDetails.invoice, displayDetails.invoice.id_pair.server_id);
          updateSharedInvoiceTemplateSections(displayDetails.invoice);
          updateInvoiceDisplayDetailsSections(displayDetails);
          populateItems(displayDetails.invoice.cart);
        }));
  }

  private void updateActionBar(Invoice invoice, String invoiceId) {
    MarinActionBar.Config.Builder builder = createActionBarConfigForInvoice(invoice);

    // clearCurrentInvoice runs before goBack, so the runner no longer holds this invoice once the
    // screen is left.
    builder.showUpButton(() -> {
      scopeRunner.clearCurrentInvoice();
      flow.goBack();
    })
        .setPrimaryButtonText(res.getString(R.string.invoice_detail_show_full_invoice))
        .showPrimaryButton(() -> appletRunner.viewFullInvoiceDetail(invoiceId));
    getView().setActionBarConfig(builder.build());
  }
}
