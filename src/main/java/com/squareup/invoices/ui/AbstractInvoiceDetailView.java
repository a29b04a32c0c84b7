/*
 * Shared base view for an invoice detail layout. After inflation it looks up each child widget by
 * id and keeps it in a field. A presenter then calls the setters to fill the amount header, the
 * labelled rows, line items, file attachments and the timeline. Most row setters hand both the
 * text and the visibility to setBodyAndVisibility. A SquareViewAnimator switches among the
 * loading, content and error children, chosen through changeListState. Subclasses decide how
 * attachment rows are listed and can build each one with createFileAttachmentRow.
 */
package com.squareup.invoices.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.invoices.ListState;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marin.widgets.MarinGlyphMessage;
import com.squareup.marketfont.MarketButton;
import com.squareup.marketfont.MarketTextView;
import com.squareup.protos.client.invoice.FileAttachmentMetadata;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.account.view.LineRow;
import com.squareup.ui.cart.CartEntryView;
import com.squareup.util.Files;
import com.squareup.widgets.SquareViewAnimator;

import java.util.ArrayList;
import java.util.List;

import static com.squareup.invoices.ui.FloatingHeaderBodyRowsKt.setBodyAndVisibility;
import static com.squareup.util.Views.findById;
import static com.squareup.util.Views.setVisibleOrGone;

/** Invoice detail common view logic between read only detail from CRM and applet.
 */
public abstract class AbstractInvoiceDetailView extends LinearLayout {

  protected ActionBarView actionBar;
  /**
   * Holds the loading, content and error children; changeListState picks which one is displayed by
   * view id.
   */
  protected SquareViewAnimator animator;
  private InvoiceDetailHeader header;
  private FloatingHeaderBodyRow invoiceDateRow;
  private FloatingHeaderBodyRow dueRow;
  protected FloatingHeaderBodyRow billToRow;
  protected FloatingHeaderBodyRow recurringRow;
  private FloatingHeaderBodyRow shippingAddressRow;
  private TextView shareLink;
  protected MarketButton viewTimelineButton;
  /**
   * Hidden by showTimeline, which shows the timeline container in its place.
   */
  private View legacyStatus;
  /**
   * Returned by showTimeline so the caller can add timeline content to it.
   */
  private ViewGroup timeline;
  protected ProgressBar loadingInstrumentsProgressBar;
  private TextView displayedState;
  private FloatingHeaderBodyRow titleRow;
  private FloatingHeaderBodyRow idRow;
  private FloatingHeaderBodyRow additionalEmailsContainer;
  private FloatingHeaderBodyRow invoiceMessage;
  /**
   * The child at index 0 survives clearLineItems; line item rows are appended after it.
   */
  private LinearLayout lineItemsContainer;
  private View lineItemsDivider;
  private MarketTextView fileAttachmentsHeader;
  /**
   * Protected so subclasses can fill it with rows from createFileAttachmentRow in
   * showFileAttachmentRows.
   */
  protected LinearLayout fileAttachmentsContainer;
  private MarinGlyphMessage errorMessage;

  public AbstractInvoiceDetailView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  /**
   * Every view field stays null until this runs, so the setters below depend on inflation having
   * finished first.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    actionBar = findById(this, R.id.stable_action_bar);
    header = findById(this, R.id.invoice_detail_header);
    displayedState = findById(this, R.id.invoice_detail_display_state);
    shareLink = findById(this, R.id.invoice_detail_share_link);
    viewTimelineButton = findById(this, R.id.invoice_timeline_button);
    shippingAddressRow = findById(this, R.id.shipping_address);
    billToRow = findById(this, R.id.bill_to_row);
    additionalEmailsContainer = findById(this, R.id.invoice_additional_emails_container);
    titleRow = findById(this, R.id.title_row);
    idRow = findById(this, R.id.invoice_id_row);
    recurringRow = findById(this, R.id.invoice_recurring);
    invoiceDateRow = findById(this, R.id.invoice_date_row);
    dueRow = findById(this, R.id.due_date_row);
    lineItemsDivider = findById(this, R.id.invoice_detail_line_items_divider);
    lineItemsContainer = findById(this, R.id.invoice_detail_line_items_container);
    fileAttachmentsHeader = findById(this, R.id.file_attachment_header);
    fileAttachmentsContainer = findById(this, R.id.detail_invoice_file_attachments_container);
    invoiceMessage = findById(this, R.id.invoice_message);
    animator = findById(this, R.id.invoice_detail_animator);
    legacyStatus = findById(this, R.id.invoice_detail_legacy_status);
    timeline = findById(this, R.id.invoice_detail_timeline_content);
    loadingInstrumentsProgressBar = findById(this, R.id.loading_instruments);
    errorMessage = findById(this, R.id.invoice_detail_error_message);
  }

  void resetHeader() {
    header.reset();
  }

  /**
   * The parameter named header shadows the field, so the widget is reached through this.header.
   */
  void setPrimaryAmount(CharSequence value, CharSequence header) {
    this.header.setPrimaryValue(value);
    this.header.setPrimaryHeaderText(header);
  }

  /**
   * Unlike setPrimaryAmount, this also makes the secondary slot visible, so it only shows once a
   * value has been set.
   */
  void setSecondaryAmount(CharSequence value, CharSequence header) {
    this.header.setSecondaryValue(value);
    this.header.setSecondaryHeaderText(header);
    this.header.setSecondaryVisible();
  }

  void setTertiaryAmount(CharSequence value, CharSequence header) {
    this.header.setTertiaryValue(value);
    this.header.setTertiaryHeaderText(header);
    this.header.setTertiaryVisible();
  }

  /**
   * Sets visibility directly rather than through setBodyAndVisibility, so the row is shown
   * whatever text is passed.
   */
  void setBillToRow(CharSequence value) {
    billToRow.setVisibility(View.VISIBLE);
    billToRow.setBodyText(value);
  }

  void setTitleRow(String value) {
    setBodyAndVisibility(titleRow, value);
  }

  void setIdRow(String value) {
    setBodyAndVisibility(idRow, value);
  }

  void setAdditionalRecipients(List<String> recipients) {
    setBodyAndVisibility(additionalEmailsContainer, recipients);
  }

  void setInvoiceMessage(String message) {
    setBodyAndVisibility(invoiceMessage, message);
  }

  void setInvoiceDisplayStateText(int color, String text) {
    displayedState.setText(text);
    displayedState.setTextColor(color);
  }

  /**
   * A recurring invoice gets a two-line body: the rule first, then the next schedule, in that
   * order. When recurring is false, the row is hidden and both strings are ignored.
   */
  void setSingleInvoiceInRecurringSeries(boolean recurring, String recurrenceRule,
      String nextSchedule) {
    if (recurring) {
      recurringRow.setVisibility(View.VISIBLE);
      List<String> value = new ArrayList<>();
      value.add(recurrenceRule);
      value.add(nextSchedule);

      setBodyAndVisibility(recurringRow, value);
    } else {
      recurringRow.setVisibility(View.GONE);
    }
  }

  public void hideShippingAddress() {
    shippingAddressRow.setVisibility(GONE);
  }

  /**
   * The title is passed after the value, matching the argument order of the setBodyAndVisibility
   * overload used here.
   */
  public void showShippingAddress(String rowTitle, String value) {
    setBodyAndVisibility(shippingAddressRow, value, rowTitle);
  }

  void showFileAttachmentHeader() {
    fileAttachmentsHeader.setVisibility(VISIBLE);
  }

  abstract void showFileAttachmentRows(List<FileAttachmentMetadata> attachments);

  /**
   * The title joins the name and the extension with a dot: name "receipt" and extension "pdf" give
   * "receipt.pdf". size_bytes is narrowed with intValue() before it is formatted. withChevron
   * chooses between a visible and a gone chevron.
   */
  LineRow createFileAttachmentRow(FileAttachmentMetadata attachmentMetadata,
      boolean withChevron) {
    return new LineRow.Builder(getContext())
        .setTitle(attachmentMetadata.name + "." + attachmentMetadata.extension)
        .setValue(Files.readableFileSizeFromBytes(attachmentMetadata.size_bytes.intValue()))
        .setBackground(R.drawable.marin_selector_ultra_light_gray_when_pressed)
        .setChevronVisibility(withChevron ? ChevronVisibility.VISIBLE : ChevronVisibility.GONE)
        .build();
  }

  public void setLineItemVisibility(boolean newValue) {
    setVisibleOrGone(lineItemsDivider, newValue);
    setVisibleOrGone(lineItemsContainer, newValue);
  }

  /**
   * Removes children from the last index down, so the indices still to be removed stay valid. With
   * three children, index 2 and then index 1 go. With zero or one child, the loop does nothing.
   */
  public void clearLineItems() {
    // Index 0 is never removed.
    for (int i = lineItemsContainer.getChildCount() - 1; i > 0; i--) {
      lineItemsContainer.removeViewAt(i);
    }
  }

  /**
   * A null row is skipped without error, so addLineItemRows tolerates null entries, although the
   * list itself must not be null.
   */
  public void addLineItemRow(CartEntryView rowView) {
    if (rowView == null) {
      return;
    }

    lineItemsContainer.addView(rowView);
  }

  public void addLineItemRows(List<CartEntryView> itemRows) {
    for (CartEntryView itemRow : itemRows) {
      addLineItemRow(itemRow);
    }
  }

  /**
   * Swaps the legacy status view for the timeline container, shows the header divider and colours
   * the primary value with statusColor. It then hands back the container for the caller to
   * populate.
   */
  public ViewGroup showTimeline(int statusColor) {
    legacyStatus.setVisibility(GONE);
    timeline.setVisibility(VISIBLE);
    header.setDividerVisible();
    header.setPrimaryValueColor(statusColor);
    return timeline;
  }

  /**
   * The config is applied through the action bar's presenter rather than the view itself.
   */
  public void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  public void setInvoiceDateRowTitle(String title) {
    invoiceDateRow.setHeaderText(title);
  }

  public void setInvoiceDateRowValue(String value) {
    setBodyAndVisibility(invoiceDateRow, value);
  }

  /**
   * Hides the same invoice date row that setInvoiceDateRowTitle and setInvoiceDateRowValue fill.
   */
  public void hideSentRow() {
    invoiceDateRow.setVisibility(GONE);
  }

  public void setDueRowVisibility(boolean newVisibility) {
    setVisibleOrGone(dueRow, newVisibility);
  }

  public void setDueRowValue(String value) {
    setBodyAndVisibility(dueRow, value);
  }

  public void setDueRowTitle(String title) {
    dueRow.setHeaderText(title);
  }

  public void setShareLinkTextVisibility(boolean displayShareText) {
    setVisibleOrGone(shareLink, displayShareText);
  }

  public void setError(String title, String message) {
    errorMessage.setTitle(title);
    errorMessage.setMessage(message);
  }

  /**
   * Each known state maps to the id of one animator child; targetId stays -1 only for a state with
   * no case. Example: SHOW_ERROR selects the error message view, the same one setError fills.
   */
  public void changeListState(ListState state) {
    int targetId = -1;

    switch (state) {
      case SHOW_LOADING:
        targetId = R.id.progress_loading_invoice;
        break;
      case SHOW_INVOICES:
        targetId = R.id.invoice_detail_content;
        break;
      case SHOW_ERROR:
        targetId = R.id.invoice_detail_error_message;
        break;
    }
    animator.setDisplayedChildById(targetId);
  }
}
