/*
 * Shows the confirmation screen after an invoice leaves the sale flow, whether it was saved as a
 * draft, scheduled, created as a share link, charged to a card, or sent. The constructor takes the
 * invoice payment from the current transaction once, and every later call reads that captured
 * reference. When the view attaches, onLoad sets up the action bar according to the employee's
 * permission and picks the title and subtitle from the invoice's state. On a first load it also
 * closes any open ticket. finish() ends the transaction and completes the buyer flow; the
 * background tap and the "view invoices" button both lead there.
 */
package com.squareup.ui.invoices;

import android.os.Bundle;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.invoices.InvoiceUrlHelper;
import com.squareup.invoicesappletapi.InvoicesAppletRunner;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.payment.InvoicePayment;
import com.squareup.payment.Transaction;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.Permission;
import com.squareup.protos.client.instruments.InstrumentSummary;
import com.squareup.protos.client.tickets.Ticket;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.main.TransactionMetrics;
import com.squareup.url.InvoiceShareUrlLauncher;
import com.squareup.url.UrlType;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

public class InvoiceSentSavedPresenter extends ViewPresenter<InvoiceSentSavedView> {

  private final BuyerScopeRunner scopeRunner;
  private final InvoicesAppletRunner invoicesAppletRunner;
  private final EmployeeManagement employeeManagement;
  private final HudToaster hudToaster;
  private final InvoiceUrlHelper invoiceUrlHelper;
  private final InvoiceShareUrlLauncher invoiceShareUrlLauncher;
  private final Res res;
  private final MaybeX2SellerScreenRunner x2ScreenRunner;
  private final Transaction transaction;
  private final TransactionMetrics transactionMetrics;
  /**
   * finish() passes this field to completeBuyerFlow after transaction.reset() has run, so it uses
   * the reference captured at construction instead of asking the transaction again.
   */
  private InvoicePayment invoice;

  @Inject InvoiceSentSavedPresenter(
      Res res,
      Transaction transaction,
      TransactionMetrics transactionMetrics,
      MaybeX2SellerScreenRunner x2ScreenRunner,
      BuyerScopeRunner scopeRunner,
      InvoicesAppletRunner invoicesAppletRunner,
      EmployeeManagement employeeManagement,
      HudToaster hudToaster,
      InvoiceUrlHelper invoiceUrlHelper,
      InvoiceShareUrlLauncher invoiceShareUrlLauncher
  ) {
    this.res = res;
    this.transaction = transaction;
    this.x2ScreenRunner = x2ScreenRunner;
    this.transactionMetrics = transactionMetrics;
    // Read eagerly, so the transaction must already carry an invoice payment when the presenter is
    // built.
    this.invoice = transaction.requireInvoicePayment();
    this.scopeRunner = scopeRunner;
    this.invoicesAppletRunner = invoicesAppletRunner;
    this.employeeManagement = employeeManagement;
    this.hudToaster = hudToaster;
    this.invoiceUrlHelper = invoiceUrlHelper;
    this.invoiceShareUrlLauncher = invoiceShareUrlLauncher;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    final MarinActionBar.Config.Builder actionBarConfig = new MarinActionBar.Config.Builder()
        .setTitleNoUpButton(res.getString(R.string.new_sale))
        .hidePrimaryButton();

    // Without the INVOICES_APPLET permission the secondary button is hidden explicitly, leaving
    // only the title and no way into the applet from here.
    if (employeeManagement.hasPermission(Permission.INVOICES_APPLET)) {
      actionBarConfig.setSecondaryButtonTextNoGlyph(res.getString(R.string.view_invoices))
          .showSecondaryButton(this::startInvoicesApplet);
    } else {
      actionBarConfig.hideSecondaryButton();
    }

    final InvoiceSentSavedView view = getView();
    view.setActionBarConfig(actionBarConfig.build());

    // The state checks run in this order and only the first match applies, so a draft is never
    // labelled scheduled or sent even if other flags are also set.
    if (invoice.isDraft()) {
      view.setTitle(res.getString(R.string.invoice_saved));
      view.clearSubtitle();
    } else if (invoice.isScheduled()) {
      view.setTitle(res.getString(R.string.invoice_scheduled));
      // When the email is null the subtitle is left as it is, neither set nor hidden.
      if (invoice.getEmail() != null) {
        view.setSubtitle(invoice.getEmail());
      }
    } else if (invoice.isShareLinkInvoice()) {
      view.setTitle(res.getString(R.string.invoice_created));
      if (invoice.getEmail() != null) {
        view.setSubtitle(res.phrase(R.string.invoice_created_subtitle)
            .put("email", invoice.getEmail())
            .format());
      }
      // The copy and share buttons depend on whether the helper reports the URL as shareable, but
      // the helper message is shown in every share-link case.
      view.showShareLinkButtons(invoiceUrlHelper.canShareInvoiceUrl());
      view.showShareLinkHelper();
    } else if (invoice.isChargedInvoice()) {
      // The brand and PAN suffix come through a chain of fields that are read without null checks,
      // so a charged invoice is expected to carry a card instrument.
      final InstrumentSummary cardToCharge = invoice.getInstrumentToCharge();
      final CharSequence title = res.phrase(R.string.invoice_charged)
          .put("brand", cardToCharge.card.card.brand.toString())
          .put("pan", cardToCharge.card.card.pan_suffix)
          .format();
      final CharSequence subtitle = res.phrase(R.string.invoice_charged_receipt_sent)
          .put("buyer_name", invoice.getBuyerName())
          .put("email", invoice.getEmail())
          .format();
      view.setTitle(title);
      view.setSubtitle(subtitle);
    } else {
      // Falls back to the generic customer label, so the title reads as sent to that label when no
      // buyer name is set.
      String buyerName = invoice.getBuyerName();
      if (buyerName == null) {
        buyerName = res.getString(R.string.invoice_detail_customer);
      }
      view.setTitle(res.phrase(R.string.invoice_sent)
          .put("recipient", buyerName)
          .format());
      view.setSubtitle(invoice.getEmail());
    }

    // A non-null bundle means the view is being restored, so the ticket is closed only on the
    // first load and not again after recreation.
    if (savedInstanceState == null && transaction.hasTicket()) {
      transaction.closeCurrentTicketBeforeReset(invoice.getIdPair(),
          Ticket.CloseEvent.CloseReason.INVOICE_SENT);
    }
  }

  /**
   * finish() runs first, so the transaction is reset and the buyer flow completed before the
   * invoices applet starts.
   */
  private void startInvoicesApplet() {
    finish();
    invoicesAppletRunner.start();
  }

  void onCopyLinkClicked() {
    // The invoice's server id is the key used to build the single-invoice URL.
    invoiceUrlHelper.copyUrlToClipboard(invoice.getIdPair().server_id, UrlType.SINGLE_INVOICE);
    hudToaster.toastShortHud(GlyphTypeface.Glyph.CIRCLE_CHECK,
        res.getString(R.string.invoice_link_copied), "");
  }

  void onMoreOptionsClicked() {
    invoiceShareUrlLauncher.shareUrl(
        invoice.getIdPair(), invoice.getEmail(), UrlType.SINGLE_INVOICE);
  }

  /**
   * Returning true consumes the press, so the only ways off this screen are finish() and the
   * applet button.
   */
  boolean onBackPressed() {
    // Back to nowhere.
    return true;
  }

  void finish() {
    // The metrics call reads the transaction's unique key before reset() runs.
    transactionMetrics.endTransaction(transaction.getUniqueKey());
    transaction.reset();
    x2ScreenRunner.invoiceCreated();
    scopeRunner.completeBuyerFlow(invoice);
  }
}
