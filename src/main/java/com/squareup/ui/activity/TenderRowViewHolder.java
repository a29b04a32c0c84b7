/*
 * Row in the bulk settle list that shows one tender's time, an optional employee name, the receipt
 * number, the amount, a row total and a quick tip editor. When onBind calls bindTenderRow, the
 * presenter fills the row through the public setters. Tip changes and the keyboard's next action
 * go to the adapter, which can move focus to the following row through
 * onKeyboardMovedFromPreviousRow. Employee names are looked up through Rx subscriptions held in a
 * CompositeDisposable, which is cleared when the row is recycled or its view detaches.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.billhistory.model.TenderHistory;
import com.squareup.marketfont.MarketFont.Weight;
import com.squareup.marketfont.MarketTextView;
import com.squareup.permissions.Employee;
import com.squareup.permissions.Employees;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.activity.BulkSettleView.TendersRecyclerAdapter;
import com.squareup.ui.activity.QuickTipEditorPresenter.TipAmountListener;
import com.squareup.ui.activity.TendersAwaitingTipLoader.SortField;
import com.squareup.util.Res;
import com.squareup.util.Views;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import static com.squareup.ui.activity.TendersAwaitingTipLoader.SortField.AMOUNT;
import static com.squareup.ui.activity.TendersAwaitingTipLoader.SortField.EMPLOYEE;
import static com.squareup.ui.activity.TendersAwaitingTipLoader.SortField.TIME;

/** A single row in the Bulk Settle List representing a tender that can be tipped. */
public class TenderRowViewHolder extends BulkSettleView.BulkSettleViewHolder {
  private final TendersRecyclerAdapter adapter;
  private final BulkSettlePresenter presenter;
  /**
   * Holds the employee-name lookups started by setTimeAndEmployeeName; clear() disposes them but
   * leaves the container usable for the next bind.
   */
  private final CompositeDisposable disposables;

  public static TenderRowViewHolder inflate(Context context, BulkSettlePresenter presenter, ViewGroup parent,
      TendersRecyclerAdapter adapter) {
    ViewGroup rootView =
        (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_applet_bulk_settle_tender_row, parent, false);
    return new TenderRowViewHolder(presenter, rootView, adapter);
  }

  TenderRowViewHolder(BulkSettlePresenter presenter, ViewGroup root,
      TendersRecyclerAdapter adapter) {
    super(root);
    // The views must be bound before the quickTipEditor call below, because that field is only
    // assigned in bindViews.
    bindViews();

    this.adapter = adapter;
    this.presenter = presenter;
    this.disposables = new CompositeDisposable();
    quickTipEditor.setHorizontalGravity(Gravity.RIGHT);
    // Detaching the row's view also disposes any pending lookups, so a result that arrives
    // afterwards cannot write into the row.
    Views.onDetach(itemView, ()-> disposables.clear());
  }

  @Override public void onBind(int position) {
    quickTipEditor.clearTipAmount();
    quickTipEditor.clearTipAmount();
    // Any focus or tip callback fired while the presenter fills the row goes to the listener set
    // earlier, or to none after a recycle, because the new listeners are attached only below.
    presenter.bindTenderRow(this, position);

    // Each bind starts with the spacer hidden; the focus listener below shows it again while the
    // tip editor has focus.
    setTipAmountBorderSpaceVisible(false);

    quickTipEditor.setOnFocusChangeListener(
        (view, hasFocus) -> setTipAmountBorderSpaceVisible(hasFocus));

    quickTipEditor.setOnTipAmountListener(new TipAmountListener() {
      @Override public void onTipAmountChanged(Long tipAmountCents) {
        adapter.onTipAmountChanged(TenderRowViewHolder.this, tipAmountCents);
      }

      @Override public void onKeyboardActionNextClicked() {
        // getPosition() is read when the callback fires, so the adapter gets the row's position at
        // that moment rather than the one passed to onBind.
        adapter.onKeyboardActionNextClicked(getPosition());
      }
    });

    // Make the amount edittext ime button say 'next' if there's a row beneath this one which allows editing
    // of quick tips.
    boolean canMoveToNextRow = adapter.canKeyboardMoveToNextRowFrom(getPosition());
    quickTipEditor.setTipAmountShowImeNext(canMoveToNextRow);
  }

  @Override void onKeyboardMovedFromPreviousRow() {
    // Only an empty tip amount is replaced before focusing, so a value already typed is kept when
    // the keyboard arrives from the row above.
    if (quickTipEditor.isTipAmountEmpty()) {
      quickTipEditor.showTipAmount(null);
    }
    quickTipEditor.focusOnTipAmount();
  }

  @Override void onViewRecycled() {
    // Disposes the lookups for the tender this row showed before, so a late result cannot
    // overwrite text bound for the next tender, and removes the listeners so the idle row reports
    // nothing.
    disposables.clear();
    quickTipEditor.setOnFocusChangeListener(null);
    quickTipEditor.setOnTipAmountListener(null);
  }

  public void setEmployeeNameVisible(boolean visible) {
    // The two time views are mutually exclusive: for either value of visible, one is shown and the
    // other is GONE.
    Views.setVisibleOrGone(timeAndEmployeeNameContainer, visible);
    Views.setVisibleOrGone(timeWithNoEmployeeName, !visible);
  }

  public void setTimeWithNoEmployeeName(String timeText) {
    timeWithNoEmployeeName.setText(timeText);
    setEmployeeNameVisible(false);
  }

  public void setTimeAndEmployeeName(String timeText, TenderHistory tender, Employees employees) {
    // A Res is built from this row's own context resources for the display-name helpers below.
    Res res = new Res.RealRes(itemView.getContext().getResources());

    // When no employee matches the token, the Maybe completes empty and toSingle substitutes the
    // unassigned name, so a missing employee still produces a label; the text and visibility
    // change only when the result arrives.
    disposables.add(
        employees.maybeOneEmployeeByToken(tender.employeeToken)
            .map(employee -> Employee.getShortDisplayName(res, employee.firstName, employee.lastName, employee.token))
            .toSingle(Employee.getUnassignedName(res))
            .subscribe((displayName) -> {
              this.timeWithEmployeeName.setText(timeText);
              employeeName.setText(displayName);
              setEmployeeNameVisible(true);
            }));
  }

  public void setReceiptNumber(String receiptNumberText) {
    receiptNumber.setText(receiptNumberText);
  }

  public void setAmount(String amountText) {
    amount.setText(amountText);
  }

  /**
   * Sets the row total label to the given text and shows it; a null text hides the label.
   */
  public void updateTotal(String rowTotalAmountString) {
    rowTotal.setText(rowTotalAmountString);
    rowTotal.setVisibility(rowTotalAmountString == null ? View.GONE : View.VISIBLE);
  }

  /** The list of quick tip option strings for this row. */
  public List<String> getTipOptionLabels() {
    return quickTipEditor.getTipOptionLabels();
  }

  public List<Long> getTipOptionAmounts() {
    return quickTipEditor.getTipOptionAmounts();
  }

  public boolean isDisplayingPercentages() {
    return quickTipEditor.isDisplayingPercentages();
  }

  public void setTextColor(int resourceId) {
    // The resource id must name a color; the same color goes to five text views, and rowTotal
    // keeps its own color.
    ColorStateList color = itemView.getResources().getColorStateList(resourceId);
    timeWithEmployeeName.setTextColor(color);
    timeWithNoEmployeeName.setTextColor(color);
    employeeName.setTextColor(color);
    receiptNumber.setTextColor(color);
    amount.setTextColor(color);
  }

  public boolean isQuickTipOptionUsed() {
    return quickTipEditor.isQuickTipOptionUsed();
  }

  public int getTenderPosition() {
    return getAdapterPosition();
  }

  public void setBoldColumn(SortField sortField) {
    // Only the column that matches the sort field gets MEDIUM weight; for AMOUNT, the amount
    // becomes MEDIUM, the time and employee views stay REGULAR, and the receipt number is never
    // changed.
    timeWithEmployeeName.setWeight(sortField == TIME ? Weight.MEDIUM : Weight.REGULAR);
    timeWithNoEmployeeName.setWeight(sortField == TIME ? Weight.MEDIUM : Weight.REGULAR);
    employeeName.setWeight(sortField == EMPLOYEE ? Weight.MEDIUM : Weight.REGULAR);
    amount.setWeight(sortField == AMOUNT ? Weight.MEDIUM : Weight.REGULAR);
  }

  public void updateQuickTipEditor(TenderHistory tenderHistory) {
    quickTipEditor.setTenderHistory(tenderHistory);
  }

  /**
   * These view fields are assigned once, in bindViews during construction, and never reassigned.
   */
  private MarketTextView amount;
  private MarketTextView employeeName;
  private MarketTextView timeWithEmployeeName;
  private MarketTextView timeWithNoEmployeeName;
  private TextView receiptNumber;
  private TextView rowTotal;
  private QuickTipEditor quickTipEditor;
  private ViewGroup timeAndEmployeeNameContainer;
  private View focusedSpacer;

  private void setTipAmountBorderSpaceVisible(boolean shouldShow) {
    // INVISIBLE keeps the spacer's space in the layout.
    focusedSpacer.setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
  }

  private void bindViews() {
    timeAndEmployeeNameContainer =
            Views.findById(itemView, R.id.bulk_settle_time_and_employee_name_container);
    timeWithNoEmployeeName =
            Views.findById(itemView, R.id.bulk_settle_tender_time_with_no_employee_name);
    timeWithEmployeeName =
            Views.findById(itemView, R.id.bulk_settle_tender_time_with_employee_name);
    employeeName = Views.findById(itemView, R.id.bulk_settle_tender_employee_name);
    receiptNumber = Views.findById(itemView, R.id.bulk_settle_tender_receipt_number);
    this.quickTipEditor = Views.findById(itemView, R.id.bulk_settle_quicktip_editor);
    amount = Views.findById(itemView, R.id.bulk_settle_tender_amount);
    focusedSpacer = Views.findById(itemView, R.id.bulk_settle_focused_spacer);
    rowTotal = Views.findById(itemView, R.id.bulk_settle_tender_row_total);
  }
}
