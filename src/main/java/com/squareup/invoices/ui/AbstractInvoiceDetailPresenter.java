/*
 * Presenter base that fills an invoice detail screen's view with the action bar, cart line items,
 * status text, sent and due date rows, shipping address, total, bill-to, title, number, message
 * and attachments. Subclasses bind a concrete view type T, and onLoad installs a default action
 * bar whose up button goes back through flow. The public update methods read invoice protos and
 * push the results straight into getView(), so they expect a view to be present when called.
 * updateInvoiceDisplayDetailsSections fans out to initializeDates and getStatusString, which each
 * re-derive InvoiceDisplayState from display_state and classify it through the three switch
 * helpers near the end.
 */
package com.squareup.invoices.ui;

import android.os.Bundle;

import com.squareup.invoices.InvoiceCartUtils;
import com.squareup.invoices.InvoiceContactFormatter;
import com.squareup.invoices.InvoiceDateUtility;
import com.squareup.invoices.InvoiceDisplayState;
import com.squareup.invoices.Invoices;
import com.squareup.invoices.NameClickableState.Unclickable;
import com.squareup.invoices.PaymentRequestsConfigKt;
import com.squareup.marin.widgets.MarinActionBar.Config.Builder;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.invoice.FileAttachmentMetadata;
import com.squareup.protos.client.invoice.Invoice;
import com.squareup.protos.client.invoice.Invoice.PaymentMethod;
import com.squareup.protos.client.invoice.InvoiceDisplayDetails;
import com.squareup.protos.client.invoice.RecurrenceRuleText;
import com.squareup.protos.client.invoice.ShippingAddress;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.ui.cart.CartEntryViews;
import com.squareup.ui.cart.CartEntryViewsFactory;
import com.squareup.util.Clock;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import java.text.DateFormat;
import java.util.List;

import shadow.com.squareup.protos.common.time.YearMonthDay;
import shadow.flow.Flow;
import shadow.mortar.ViewPresenter;

import static com.squareup.invoices.InvoiceDateUtility.beforeOrEqualToday;
import static com.squareup.invoices.InvoiceDateUtility.formatDueDateValueWithDate;
import static com.squareup.invoices.InvoiceDateUtility.getISODateString;
import static com.squareup.invoices.InvoiceDateUtility.getYMDDateString;
import static com.squareup.invoices.InvoicesHelperTextUtility.formatWithSmallDollar;
import static com.squareup.protos.client.invoice.Invoice.PaymentMethod.CARD_ON_FILE;
import static com.squareup.protos.client.invoice.Invoice.PaymentMethod.EMAIL;
import static com.squareup.protos.client.invoice.Invoice.PaymentMethod.SHARE_LINK;
import static com.squareup.settings.server.Features.Feature.INVOICES_ALLOW_COF_WITH_PAYMENT_SCHEDULE;
import static com.squareup.settings.server.Features.Feature.INVOICES_FILE_ATTACHMENTS;

/**
 * The common flow for invoice detail and invoice share; any displays unique to
 * either should go in their presenter's instead; don't put the logic to fork
 * (ex if x, do y logic) between the two here!
 */
public abstract class AbstractInvoiceDetailPresenter<T extends AbstractInvoiceDetailView>
    extends ViewPresenter<T> {
  /**
   * Resolves every string, color and phrase template shown here, including the templates filled
   * with a number or date placeholder.
   */
  protected final Res res;
  /**
   * Every date rendered by this class, whether sent, due, paid, canceled, refunded or scheduled,
   * is formatted with this year-bearing format.
   */
  protected final DateFormat withYearFormat;
  protected final DateFormat withoutYearFormat;
  /**
   * Money formatter used, through formatWithSmallDollar, to render the invoice total as the
   * primary amount.
   */
  protected final Formatter<Money> formatter;
  protected final Flow flow;
  /**
   * Supplies "today" for deciding whether a sent date or remainder due date is already past, and
   * for computing relative due text.
   */
  protected final Clock clock;
  /**
   * Feature flags that gate file attachments and whether card-on-file invoices follow the payment
   * schedule rules.
   */
  protected final Features features;

  /**
   * Builds the row views for a cart's items, subtotal, discounts, taxes, tip and total.
   */
  private final CartEntryViewsFactory cartEntryViewsFactory;

  public AbstractInvoiceDetailPresenter(
      CartEntryViewsFactory cartEntryViewsFactory,
      Res res,
      Flow flow,
      DateFormat withYearFormat,
      DateFormat withoutYearFormat,
      Formatter<Money> formatter,
      Clock clock,
      Features features) {
    this.cartEntryViewsFactory = cartEntryViewsFactory;
    this.res = res;
    this.flow = flow;
    this.withYearFormat = withYearFormat;
    this.withoutYearFormat = withoutYearFormat;
    this.formatter = formatter;
    this.clock = clock;
    this.features = features;
  }

  @Override
  protected void onLoad(Bundle savedInstanceState) {
    // Only the default up-button bar is set here; subclasses can build a richer bar from
    // createActionBarConfigForInvoice.
    initActionBar();
  }

  /**
   * Rows are cleared first so that calling this again for an updated cart replaces the rows
   * instead of appending a second set.
   */
  protected void populateItems(Cart cart) {
    T view = getView();
    view.clearLineItems();

    // An empty cart hides the whole section rather than showing a subtotal and total with nothing
    // above them.
    if (InvoiceCartUtils.isEmpty(cart)) {
      view.setLineItemVisibility(false);
    } else {
      final CartEntryViews views = cartEntryViewsFactory.buildCartEntries(cart, view);
      // Rows are added in a fixed order: items, subtotal, discounts, taxes, tip, then total;
      // reordering these calls reorders the screen.
      view.addLineItemRows(views.getOrderItemViews());
      view.addLineItemRow(views.getSubTotalView());
      view.addLineItemRows(views.getDiscountViews());
      view.addLineItemRows(views.getTaxViews());
      view.addLineItemRow(views.getTipView());
      view.addLineItemRow(views.getTotalView());
      view.setLineItemVisibility(true);
    }
  }

  public void updateInvoiceDisplayDetailsSections(InvoiceDisplayDetails invoiceDisplayDetails) {
    T view = getView();
    InvoiceDisplayState state =
        InvoiceDisplayState.forInvoiceDisplayState(invoiceDisplayDetails.display_state);
    // Defaults are empty strings so the view always receives non-null clauses when there is no
    // series or no rule text.
    String recurringRepeatClause = "";
    String recurringEndClause = "";
    if (invoiceDisplayDetails.series_details != null
        && invoiceDisplayDetails.series_details.recurrence_rule_text != null) {
      RecurrenceRuleText.Builder recurrenceRuleText =
          invoiceDisplayDetails.series_details.recurrence_rule_text.newBuilder();
      recurringRepeatClause = recurrenceRuleText.repeat_clause;
      recurringEndClause = recurrenceRuleText.end_clause;
    }
    // The recurring-series flag is true only for the RECURRING state, though the clauses are
    // passed either way.
    view.setSingleInvoiceInRecurringSeries(
        state == InvoiceDisplayState.RECURRING, recurringRepeatClause, recurringEndClause);
    view.setInvoiceDisplayStateText(
        res.getColor(state.getDisplayColor()), getStatusString(invoiceDisplayDetails));
    // Dates are filled after the status text; both read the same display state and payment method
    // independently.
    initializeDates(invoiceDisplayDetails);

    final boolean isShareLink = Invoices.getPaymentMethod(invoiceDisplayDetails.invoice) == SHARE_LINK;
    // The share-link note shows only when all three hold: the state is unpaid, it is sent or
    // shared, and the payment method is SHARE_LINK.
    view.setShareLinkTextVisibility(state.isUnpaid() && state.isSentOrShared() && isShareLink);

    ShippingAddress shippingAddress = invoiceDisplayDetails.shipping_address;
    // A recipient name alone is not enough; the address block appears only when formatted_address
    // has text.
    if (shippingAddress != null &&
        !Strings.isEmpty(shippingAddress.formatted_address)) {
      view.showShippingAddress(shippingAddress.formatted_address, shippingAddress.name);
    } else {
      view.hideShippingAddress();
    }
  }

  public void updateSharedInvoiceTemplateSections(Invoice invoice) {
    T view = getView();

    // Reads invoice.cart.amounts.total_money directly, so the invoice passed in must carry a cart
    // with amounts.
    view.setPrimaryAmount(
        formatWithSmallDollar(formatter, invoice.cart.amounts.total_money),
        res.getString(R.string.invoice_detail_invoice_total));
    view.setBillToRow(
        InvoiceContactFormatter.formatForDisplay(
            invoice.payer, view.getContext(), Unclickable.INSTANCE));
    view.setTitleRow(invoice.invoice_name);

    // For merchant_invoice_number "1042" the row shows "#1042"; when the number is null, null is
    // passed instead of a bare "#".
    String displayInvoiceNumber =
        invoice.merchant_invoice_number != null ? "#" + invoice.merchant_invoice_number : null;
    view.setIdRow(displayInvoiceNumber);

    view.setAdditionalRecipients(invoice.additional_recipient_email);

    view.setInvoiceMessage(invoice.description);

    List<FileAttachmentMetadata> invoiceAttachments = invoice.attachment;
    boolean hasInvoiceAttachments = invoiceAttachments != null && !invoiceAttachments.isEmpty();

    // Attachments appear only when the feature is on, the list is non-empty and the payment method
    // is EMAIL; otherwise neither attachment method is called.
    if (features.isEnabled(INVOICES_FILE_ATTACHMENTS)
        && hasInvoiceAttachments
        && Invoices.getPaymentMethod(invoice) == EMAIL) {
      view.showFileAttachmentHeader();
      view.showFileAttachmentRows(invoice.attachment);
    }
  }

  private void initActionBar() {
    Builder builder = new Builder();
    // The up button pops the current screen from the flow history.
    builder.setUpButtonEnabled(true).showUpButton(flow::goBack);
    getView().setActionBarConfig(builder.build());
  }

  /**
   * Returns the unbuilt builder so the caller can add its own buttons before calling build().
   */
  public Builder createActionBarConfigForInvoice(Invoice invoice) {
    CharSequence title = getDetailTitle(R.string.invoice_detail_title, invoice);

    Builder builder = new Builder();
    builder.setUpButtonTextBackArrow(title)
        .setUpButtonEnabled(true);
    return builder;
  }

  protected CharSequence getDetailTitle(int titleStringId, Invoice invoice) {
    final CharSequence title;
    // A name of only spaces counts as blank, so it falls through to the numbered title; for
    // example a null name with number "17" fills the "number" placeholder with "17".
    if (!Strings.isBlank(invoice.invoice_name)) {
      // Use invoice name as title if provided
      title = invoice.invoice_name;
    } else {
      // Show invoice number as title if invoice name not provided
      title = res.phrase(titleStringId)
          .put("number", invoice.merchant_invoice_number)
          .format();
    }
    return title;
  }

  /**
   * Initialize the strings for "Sent" and "Due" data rows.
   */
  private void initializeDates(InvoiceDisplayDetails invoiceDisplayDetails) {
    // The payment method is read once and drives all four decisions below: the sent row, the date
    // row title, due row visibility and the due row title.
    PaymentMethod paymentMethod = Invoices.getPaymentMethod(invoiceDisplayDetails.invoice);

    T view = getView();

    // Don't display a "Sent" date when it's a share link invoice
    if (paymentMethod == SHARE_LINK) {
      view.hideSentRow();
    } else {
      // Otherwise the sent row gets the text chosen by getSendDateValue's four-way cascade.
      view.setInvoiceDateRowValue(getSendDateValue(invoiceDisplayDetails));
    }

    // Only card-on-file invoices without the payment-schedule feature retitle the date row:
    // "charge" while the state is scheduled, recurring, undelivered or failed, and "charged" for
    // all other states.
    if (paymentMethod == CARD_ON_FILE
        && !features.isEnabled(INVOICES_ALLOW_COF_WITH_PAYMENT_SCHEDULE)) {
      InvoiceDisplayState state =
          InvoiceDisplayState.forInvoiceDisplayState(invoiceDisplayDetails.display_state);
      boolean isSendDateImmediatelyOrFuture = isSendDateImmediatelyOrFuture(state);
      if (isSendDateImmediatelyOrFuture) {
        view.setInvoiceDateRowTitle(res.getString(R.string.invoice_detail_charge));
      } else {
        view.setInvoiceDateRowTitle(res.getString(R.string.invoice_detail_charged));
      }
    }

    // The due row is hidden for card-on-file invoices when the feature is off, and for any invoice
    // whose payment request is not a single full request, such as a deposit or installment plan.
    if ((paymentMethod == CARD_ON_FILE
            && !features.isEnabled(INVOICES_ALLOW_COF_WITH_PAYMENT_SCHEDULE))
        || !PaymentRequestsConfigKt.isFull(invoiceDisplayDetails.invoice.payment_request)) {
      // don't display due if its a Card On File invoice
      // don't display due if it's a deposit/installment invoice on the outstanding balance
      view.setDueRowVisibility(false);
    } else {
      view.setDueRowValue(getDueDateValue(invoiceDisplayDetails));
    }

    // With the feature on, a full card-on-file invoice keeps its due row but retitles it: a
    // remainder due date after today reads as the charge date, and today or earlier reads as the
    // charged date.
    if (paymentMethod == CARD_ON_FILE
        && features.isEnabled(INVOICES_ALLOW_COF_WITH_PAYMENT_SCHEDULE)
        && PaymentRequestsConfigKt.isFull(invoiceDisplayDetails.invoice.payment_request)) {
      YearMonthDay remainderDueOn = Invoices.getRemainderDueOn(invoiceDisplayDetails, clock);
      if (!beforeOrEqualToday(remainderDueOn, clock)) {
        view.setDueRowTitle(res.getString(R.string.invoice_detail_charge_date));
      } else {
        view.setDueRowTitle(res.getString(R.string.invoice_detail_charged_date));
      }
    }
  }

  /**
   * State checks run before the date comparison, so a sent invoice whose sent_at is in the past
   * shows that date instead of "send immediately". Only non-sent, non-scheduled states reach the
   * sent_at comparison, and a future sent_at there falls back to scheduled_at.
   */
  private String getSendDateValue(InvoiceDisplayDetails invoiceDisplayDetails) {
    InvoiceDisplayState state =
        InvoiceDisplayState.forInvoiceDisplayState(invoiceDisplayDetails.display_state);
    ISO8601Date sentDate = invoiceDisplayDetails.sent_at;
    String sentDateString;
    if (isSentInvoice(state)) {
      // this is a previously sent invoice
      sentDateString = getISODateString(invoiceDisplayDetails.sent_at, withYearFormat);
    } else if (isSendInFutureInvoice(state)) {
      // this is a sent_at or recurring invoice which is stored in scheduled_at
      sentDateString = getYMDDateString(invoiceDisplayDetails.invoice.scheduled_at, withYearFormat);
    } else if (beforeOrEqualToday(sentDate, clock)) {
      // this is set to send immediately
      sentDateString = res.getString(R.string.invoice_send_immediately);
    } else {
      // this is a send on or recurring invoice which is stored in scheduled_at
      sentDateString = getYMDDateString(invoiceDisplayDetails.invoice.scheduled_at, withYearFormat);
    }
    return sentDateString;
  }

  /**
   * Follows the same cascade as getSendDateValue but chooses the reference date for the due text:
   * today for sent and send-immediately invoices, scheduled_at for scheduled, recurring and
   * future-dated ones. The boolean argument is false only for already-sent invoices.
   */
  private String getDueDateValue(InvoiceDisplayDetails invoiceDisplayDetails) {
    InvoiceDisplayState state =
        InvoiceDisplayState.forInvoiceDisplayState(invoiceDisplayDetails.display_state);
    // Remainder due date and today are computed up front even though each branch uses only one of
    // today or scheduledAt.
    YearMonthDay remainderDueOn = Invoices.getRemainderDueOn(invoiceDisplayDetails, clock);
    YearMonthDay today = InvoiceDateUtility.getToday(clock);
    YearMonthDay scheduledAt = invoiceDisplayDetails.invoice.scheduled_at;
    CharSequence dueDateString;
    if (isSentInvoice(state)) {
      // if the invoice was already sent, the days due should be displayed based off the current
      // day.
      dueDateString =
          formatDueDateValueWithDate(remainderDueOn, today, false, res,
              getView().getContext(), withYearFormat);
    } else if (isSendInFutureInvoice(state)) {
      // if the invoice is a sent_at or recurring invoice which as a scheduled date saved in
      // scheduled_at, the days due should be displayed based off the scheduled_at date
      dueDateString =
          formatDueDateValueWithDate(remainderDueOn, scheduledAt, true, res,
              getView().getContext(), withYearFormat);
    } else if (beforeOrEqualToday(invoiceDisplayDetails.sent_at, clock)) {
      // this is set to send immediately, so the days due should be displayed based off the current
      // day.
      dueDateString =
          formatDueDateValueWithDate(remainderDueOn, today, true, res, getView().getContext(),
              withYearFormat);
    } else {
      // if the invoice is set to be sent on a future date or recurring date, the days due should be
      // displayed based off the scheduled date that is saved in scheduled_at
      dueDateString =
          formatDueDateValueWithDate(remainderDueOn, scheduledAt, true, res,
              getView().getContext(), withYearFormat);
    }
    // The formatter yields a CharSequence, which is flattened here because the view row takes a
    // String.
    return dueDateString.toString();
  }

  /**
   * States reached only after delivery; these take their dates from sent_at rather than
   * scheduled_at.
   */
  private boolean isSentInvoice(InvoiceDisplayState state) {
    switch (state) {
      case UNPAID:
      case OVERDUE:
      case PAID:
      case CANCELED:
      case REFUNDED:
        return true;
      default:
        return false;
    }
  }

  /**
   * States whose send date lives in the invoice's scheduled_at field.
   */
  private boolean isSendInFutureInvoice(InvoiceDisplayState state) {
    switch (state) {
      case RECURRING:
      case SCHEDULED:
        return true;
      default:
        return false;
    }
  }

  /**
   * States treated as not yet charged when titling a card-on-file date row; it extends the
   * future-send states with UNDELIVERED and FAILED.
   */
  private boolean isSendDateImmediatelyOrFuture(InvoiceDisplayState state) {
    switch (state) {
      case RECURRING:
      case SCHEDULED:
      case UNDELIVERED:
      case FAILED:
        return true;
      default:
        return false;
    }
  }

  private String getStatusString(InvoiceDisplayDetails invoiceDisplayDetails) {
    InvoiceDisplayState state =
        InvoiceDisplayState.forInvoiceDisplayState(invoiceDisplayDetails.display_state);
    // Computed once because only the UNPAID and OVERDUE cases depend on it.
    boolean isFullPaymentRequest =
        PaymentRequestsConfigKt.isFull(invoiceDisplayDetails.invoice.payment_request);

    switch (state) {
      case UNPAID:
        // A full payment request appends the remainder due date, while a deposit or installment
        // invoice shows only the bare state title.
        if (isFullPaymentRequest) {
          YearMonthDay date = Invoices.getRemainderDueOn(invoiceDisplayDetails, clock);
          String dateIso = getYMDDateString(date, withYearFormat);
          return getFormattedStatusString(dateIso, R.string.invoice_status_unpaid,
              res.getString(state.getTitle()));
        }
        return res.getString(state.getTitle());
      case OVERDUE:
        if (isFullPaymentRequest) {
          YearMonthDay date = Invoices.getRemainderDueOn(invoiceDisplayDetails, clock);
          String dateIso = getYMDDateString(date, withYearFormat);
          return getFormattedStatusString(dateIso, R.string.invoice_status_overdue,
              res.getString(state.getTitle()));
        }
        return res.getString(state.getTitle());
      case PAID:
        // PAID, CANCELED and REFUNDED each take their date from the matching timestamp on the
        // display details, not from the invoice.
        String paidOnDate = getISODateString(invoiceDisplayDetails.paid_at, withYearFormat);
        return getFormattedStatusString(paidOnDate, R.string.invoice_status_paid,
            res.getString(state.getTitle()));
      case CANCELED:
        String cancelledOnDate = getISODateString(invoiceDisplayDetails.cancelled_at, withYearFormat);
        return getFormattedStatusString(cancelledOnDate, R.string.invoice_status_canceled,
            res.getString(state.getTitle()));
      case REFUNDED:
        String refundedOnDate = getISODateString(invoiceDisplayDetails.refunded_at, withYearFormat);
        return getFormattedStatusString(refundedOnDate, R.string.invoice_status_refunded,
            res.getString(state.getTitle()));
      case RECURRING:
        // RECURRING and SCHEDULED use the invoice's next scheduled send date.
        String recurDate =
            getYMDDateString(invoiceDisplayDetails.invoice.scheduled_at, withYearFormat);
        return getFormattedStatusString(recurDate, R.string.invoice_status_recurring,
            res.getString(state.getTitle()));
      case SCHEDULED:
        String scheduledDate =
            getYMDDateString(invoiceDisplayDetails.invoice.scheduled_at, withYearFormat);
        return getFormattedStatusString(scheduledDate, R.string.invoice_status_scheduled,
            res.getString(state.getTitle()));
      case UNDELIVERED:
        return res.getString(state.getTitle());
      case FAILED:
        return res.getString(state.getTitle());
      case UNKNOWN:
        return res.getString(state.getTitle());
      // Any state not listed above yields an empty status string.
      default:
        return "";
    }
  }

  /**
   * When the formatted date is null the plain state title is returned instead of a phrase with an
   * empty date; for example a date of "Mar 3, 2021" fills the phrase's "date" placeholder.
   */
  private String getFormattedStatusString(String dateStr, int phraseStringId, String defaultStr) {
    if (dateStr != null) {
      return res.phrase(phraseStringId).put("date", dateStr).format().toString();
    }
    return defaultStr;
  }
}
