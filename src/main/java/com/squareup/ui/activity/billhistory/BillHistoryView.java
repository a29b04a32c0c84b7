/*
 * Shows one bill's history: a loading spinner or the content, the action buttons, and containers
 * of related bills, tenders, items, totals, tax breakdown, loyalty and fee rows. The constructor
 * injects the view from the context's Component and inflates its layout, and onFinishInflate then
 * binds the child views. Attaching hands the view to BillHistoryPresenter through takeView, and
 * detaching releases it. The presenter drives the display through the package-private show, hide,
 * clear and add methods and reads taps from the Observable methods. Section lists are rebuilt by
 * clearing a container and then adding fresh section views.
 */
package com.squareup.ui.activity.billhistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.caller.FailurePopup;
import com.squareup.checkout.CartItem;
import com.squareup.dagger.Components;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.payment.RelatedBillHistory;
import com.squareup.thread.Main;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Scope;

import kotlin.Unit;

import static com.squareup.util.Strings.isEmpty;
import static com.squareup.util.Views.findById;
import static com.squareup.util.Views.setVisibleOrGone;
import static com.squareup.util.rx2.Rx2Views.debouncedOnClicked;
import static com.squareup.util.rx2.Rx2Views.disposeOnDetach;

/** View for the BillHistoryView MVP screen */
public class BillHistoryView extends LinearLayout {

  /**
   * How long a reprint or gift receipt button stays disabled after a tap; with 2, a tap re-enables
   * the button two seconds later.
   */
  private static final long BUTTON_DISABLED_SECONDS = 2;

  /**
   * Set by component.inject in the constructor, before any lifecycle callback reads it.
   */
  @Inject BillHistoryPresenter presenter;
  @Main @Inject Scheduler mainScheduler;

  /**
   * Created once per view and returned by failurePopup(), so every caller gets the same popup.
   */
  private final FailurePopup failurePopup;

  /**
   * These child references stay null until onFinishInflate binds them, so no show, hide, add or
   * clear method may run before then.
   */
  private ProgressBar progressBar;
  private LinearLayout contentContainer;
  private LinearLayout buttonContainer;
  private Button receiptButton;
  private Button refundButton;
  private Button reprintTicketButton;
  private Button printGiftReceiptButton;
  private ViewGroup relatedBillsContainer;
  private ViewGroup tendersContainer;
  private LinearLayout itemsContainer;
  private ViewGroup totalContainer;
  private ViewGroup taxBreakdownContainer;
  private TextView itemsTitle;
  private TextView ticketNote;

  private ViewGroup loyaltyContainer;
  private TextView loyaltyRowTitle;
  private TextView loyaltyRowSubTitle;
  private TextView loyaltyRowValue;

  private View feeTransparencyRow;
  private TextView feeAmount;
  private TextView feeRate;

  public BillHistoryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs first so presenter and mainScheduler are set before anything uses them;
    // Components.component finds the Component from the context.
    Component component = Components.component(context, Component.class);
    component.inject(this);
    // Inflates the layout with this view as parent, so its children land inside this LinearLayout
    // and can be found by id.
    inflate(context, R.layout.activity_applet_bill_history_view, this);
    failurePopup = new FailurePopup(context);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Looks up each child by id once, so the setters below work on cached references.
    progressBar = findById(this, R.id.bill_history_view_loading_panel);
    contentContainer = findById(this, R.id.bill_history_view_content);
    buttonContainer = findById(this, R.id.button_container);
    receiptButton = findById(this, R.id.send_receipt_button);
    refundButton = findById(this, R.id.issue_refund_button);
    reprintTicketButton = findById(this, R.id.reprint_ticket_button);
    printGiftReceiptButton = findById(this, R.id.print_gift_receipt_button);
    relatedBillsContainer = findById(this, R.id.refunds_container);
    tendersContainer = findById(this, R.id.tenders_container);
    itemsTitle = findById(this, R.id.items_title);
    ticketNote = findById(this, R.id.ticket_note);
    itemsContainer = findById(this, R.id.receipt_detail_items_container);
    totalContainer = findById(this, R.id.receipt_detail_total_container);
    taxBreakdownContainer = findById(this, R.id.receipt_detail_tax_breakdown_container);

    loyaltyContainer = findById(this, R.id.loyalty_container);
    loyaltyRowTitle = findById(this, R.id.bill_history_loyalty_section_row_title);
    loyaltyRowSubTitle = findById(this, R.id.bill_history_loyalty_section_row_subtitle);
    loyaltyRowValue = findById(this, R.id.bill_history_loyalty_section_row_value);

    feeTransparencyRow = findById(this, R.id.receipt_detail_fee_container);
    feeAmount = findById(this, R.id.fee_amount);
    feeRate = findById(this, R.id.fee_rate);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Hands this view to the presenter once it is attached; onDetachedFromWindow releases it
    // again.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Drops the view before super runs, so the presenter lets go of it before the detach
    // completes.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /**
   * Forwards straight to the presenter, which fills the view from the bill.
   */
  public void show(BillHistory billHistory) {
    presenter.show(billHistory);
  }

  /**
   * Each click stream comes from debouncedOnClicked on its own button, and the presenter
   * subscribes to react to taps.
   */
  public Observable<Unit> onReceiptButtonClicked() {
    return debouncedOnClicked(receiptButton);
  }

  public Observable<Unit> onRefundButtonClicked() {
    return debouncedOnClicked(refundButton);
  }

  public Observable<Unit> onReprintTicketButtonClicked() {
    return debouncedOnClicked(reprintTicketButton);
  }

  public Observable<Unit> onPrintGiftReceiptButtonClicked() {
    return debouncedOnClicked(printGiftReceiptButton);
  }

  /**
   * The whole fee row acts as the tap target, not only its text.
   */
  public Observable<Unit> onFeeTransparencyLinkClicked() {
    return debouncedOnClicked(feeTransparencyRow);
  }

  /**
   * showLoading and showContent are inverses: after either call exactly one of the spinner and the
   * content is visible.
   */
  void showLoading() {
    contentContainer.setVisibility(GONE);
    progressBar.setVisibility(VISIBLE);
  }

  void showContent() {
    progressBar.setVisibility(GONE);
    contentContainer.setVisibility(VISIBLE);
  }

  void setReceiptEnabled(boolean enabled) {
    receiptButton.setEnabled(enabled);
  }

  /**
   * res is a string resource id, passed to Button.setText(int).
   */
  void setReceiptButtonText(int res) {
    receiptButton.setText(res);
  }

  void setRefundEnabled(boolean enabled) {
    refundButton.setEnabled(enabled);
  }

  void setRefundButtonText(int res) {
    refundButton.setText(res);
  }

  void setReprintTicketButtonVisible(boolean visible) {
    reprintTicketButton.setVisibility(visible ? VISIBLE : GONE);
  }

  void setPrintGiftReceiptButtonVisible(boolean visible) {
    printGiftReceiptButton.setVisibility(visible ? VISIBLE : GONE);
  }

  public void temporarilyDisableReprintTicketButton() {
    Button button = reprintTicketButton;
    temporarilyDisableButton(button);
  }

  public void temporarilyDisablePrintGiftReceiptButton() {
    Button button = printGiftReceiptButton;
    temporarilyDisableButton(button);
  }

  /**
   * Disables the button now and re-enables it when a timer of BUTTON_DISABLED_SECONDS fires on
   * mainScheduler; a tap at 10 s leaves it off until 12 s. The timer's subscription is handed to
   * disposeOnDetach with this view. A second call while disabled starts another timer, and the
   * button comes back when the first one fires.
   */
  private void temporarilyDisableButton(final Button button) {
    button.setEnabled(false);
    disposeOnDetach(this,
        () -> Observable
            .timer(BUTTON_DISABLED_SECONDS, TimeUnit.SECONDS, mainScheduler)
            .subscribe(aLong -> button.setEnabled(true))
    );
  }

  /**
   * setVisibleOrGone shows the container when show is true and sets it to GONE otherwise.
   */
  void showButtons(boolean show) {
    setVisibleOrGone(buttonContainer, show);
  }

  void clearRelatedBills() {
    relatedBillsContainer.removeAllViews();
  }

  /**
   * Each call appends a section after the existing ones, so callers clear first to avoid
   * duplicates; showDivider is passed through to the section.
   */
  void addRelatedBillSection(BillHistory currentBill, RelatedBillHistory relatedBill,
      boolean showDivider) {
    RelatedBillHistorySection item = new RelatedBillHistorySection(getContext(), currentBill,
        relatedBill, showDivider);
    relatedBillsContainer.addView(item);
  }

  void showRefunds(boolean isVisible) {
    setVisibleOrGone(relatedBillsContainer, isVisible);
  }

  /**
   * The tender section gets the bill, the tender and its contact, and is appended after earlier
   * tenders.
   */
  void addTenderSection(BillHistory billHistory, TenderHistory tender, Contact contact) {
    BillHistoryTenderSection item =
        new BillHistoryTenderSection(getContext(), billHistory, tender, contact);
    tendersContainer.addView(item);
  }

  void clearTenders() {
    tendersContainer.removeAllViews();
  }

  void showTicketNote(String noteText) {
    ticketNote.setText(noteText);
    ticketNote.setVisibility(VISIBLE);
  }

  void hideTicketNote() {
    ticketNote.setVisibility(GONE);
  }

  void addItemization(View itemizationView) {
    itemsContainer.addView(itemizationView);
  }

  BillHistoryItemsSection addItemsSection(List<CartItem> items) {
    BillHistoryItemsSection receiptItems = new BillHistoryItemsSection(getContext(), items);
    // Turns off LinearLayout dividers in the items container before the section is added; views
    // added later with addItemization keep this setting.
    itemsContainer.setShowDividers(SHOW_DIVIDER_NONE);
    itemsContainer.addView(receiptItems);
    return receiptItems;
  }

  void clearItems() {
    itemsContainer.removeAllViews();
  }

  /**
   * Shows the total container and returns the new section so the caller can fill it; clearTotal
   * removes the children but leaves visibility as it is.
   */
  BillHistoryTotalSection addTotalSection() {
    BillHistoryTotalSection receiptTotal = new BillHistoryTotalSection(getContext());
    totalContainer.setVisibility(VISIBLE);
    totalContainer.addView(receiptTotal);
    return receiptTotal;
  }

  void clearTotal() {
    totalContainer.removeAllViews();
  }

  /**
   * Works like addTotalSection: shows its container, appends a fresh section and returns it for
   * the caller to fill.
   */
  BillHistoryTaxBreakdownSection addTaxBreakdownSection() {
    BillHistoryTaxBreakdownSection receiptTaxBreakdown =
        new BillHistoryTaxBreakdownSection(getContext());
    taxBreakdownContainer.setVisibility(VISIBLE);
    taxBreakdownContainer.addView(receiptTaxBreakdown);
    return receiptTaxBreakdown;
  }

  void clearTaxBreakdown() {
    taxBreakdownContainer.removeAllViews();
  }

  void showItemsTitle(String title) {
    itemsTitle.setText(title);
    itemsTitle.setVisibility(VISIBLE);
  }

  void hideItemsTitle() {
    itemsTitle.setVisibility(GONE);
  }

  void showLoyaltySection(String rowTitle, String rowSubtitle, String rowValue) {
    loyaltyContainer.setVisibility(VISIBLE);
    loyaltyRowTitle.setText(rowTitle);

    // An empty subtitle, as isEmpty reports it, hides its row; the text is still set either way.
    setVisibleOrGone(loyaltyRowSubTitle, !isEmpty(rowSubtitle));
    loyaltyRowSubTitle.setText(rowSubtitle);

    // The value row follows the same rule: gone when empty, text set regardless.
    setVisibleOrGone(loyaltyRowValue, !isEmpty(rowValue));
    loyaltyRowValue.setText(rowValue);
  }

  void hideLoyalty() {
    loyaltyContainer.setVisibility(GONE);
  }

  FailurePopup failurePopup() {
    return failurePopup;
  }

  /**
   * Both texts are set first and the row is made visible after.
   */
  void showFeeTransparencyRow(CharSequence feeAmountText, CharSequence feeRateText) {
    feeAmount.setText(feeAmountText);
    feeRate.setText(feeRateText);
    feeTransparencyRow.setVisibility(VISIBLE);
  }

  void hideFeeTransparencyRow() {
    feeTransparencyRow.setVisibility(GONE);
  }

  /**
   * A javax.inject scope annotation that Dagger bindings can be marked with.
   */
  @Scope
  public @interface SharedScope {
  }

  /**
   * Injection targets for this view and the section views it creates; the constructor looks it up
   * with Components.component and calls inject(this).
   */
  public interface Component {
    void inject(BillHistoryView view);

    void inject(BillHistoryTenderSection view);

    void inject(BillHistoryItemsSection view);

    void inject(RelatedBillHistorySection view);
  }
}
