/*
 * Lays out one tender awaiting a tip as a title, a quick-tip editor and a confirmable settle
 * button, and reports edits and confirmations to the shared settle-tips presenter under the tender
 * id it was given. After each tip change it pushes the amount to the presenter and reads back the
 * presenter's updated tender to refresh the editor. The button is enabled only while an amount is
 * present. setTenderId must run before the user edits or confirms, because every presenter call
 * uses that id.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.billhistory.model.TenderHistory;
import com.squareup.dagger.Components;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.ConfirmableButton;
import com.squareup.util.Views;

import javax.inject.Inject;

/**
 * Represents one tender of a bill that is awaiting a tip to be settled. A bill with multiple
 * such tenders will have one {@code SettleTipRow} per tender.
 */
public class SettleTipRow extends LinearLayout {
  @Inject SettleTipsSectionPresenter presenter;

  private TextView titleView;
  private QuickTipEditor quickTipEditor;
  private ConfirmableButton settleButton;
  private String tenderId;

  public SettleTipRow(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, BillHistoryDetailScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews();
    quickTipEditor.setAmountTextBackground(null);
    quickTipEditor.setHorizontalGravity(Gravity.LEFT);
    quickTipEditor.setOnTipAmountListener(new QuickTipEditorPresenter.TipAmountListener() {
      @Override public void onTipAmountChanged(Long tipAmount) {
        SettleTipRow.this.tipAmountChanged(tipAmount);
      }

      @Override public void onKeyboardActionNextClicked() {
        // no-op
      }
    });
    // Confirming passes this whole row to the presenter, which reads the tender id from it and
    // keeps it as the row in flight; then the keyboard opened by the tip editor is hidden.
    settleButton.setOnConfirmListener(() -> {
      presenter.onSettleConfirmClicked(SettleTipRow.this);
      Views.hideSoftKeyboard(quickTipEditor);
    });
  }

  public String getTenderId() {
    return tenderId;
  }

  public void setTenderId(String tenderId) {
    this.tenderId = tenderId;
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  public void setTitleTextColor(int color) {
    titleView.setTextColor(getResources().getColorStateList(color));
  }

  public Money getTipAmount() {
    return quickTipEditor.getTipAmount();
  }

  public void updateQuickTipEditor(TenderHistory tenderHistory) {
    quickTipEditor.setTenderHistory(tenderHistory);
  }

  public void setSettleButtonEnabled(boolean enabled) {
    settleButton.setEnabled(enabled);
  }

  public void updateConfirmText() {
    settleButton.setConfirmText(presenter.getSettleButtonConfirmText(tenderId));
  }

  private void tipAmountChanged(Long amount) {
    // The presenter stores the new tip first, so requireTender below returns the tender with this
    // tip already applied, or removed when amount is null.
    presenter.onTipAmountChanged(tenderId, amount, quickTipEditor.isQuickTipOptionUsed());

    TenderHistory updatedTender = presenter.requireTender(tenderId);
    quickTipEditor.setTenderHistory(updatedTender);

    // A null amount means the tip field was emptied, which disables settling; the confirm text is
    // then rebuilt from the presenter.
    setSettleButtonEnabled(amount != null);
    updateConfirmText();
  }

  private void bindViews() {
    titleView = Views.findById(this, R.id.receipt_detail_tender_tip_title);
    quickTipEditor = Views.findById(this, R.id.receipt_detail_quicktip_editor);
    settleButton = Views.findById(this, R.id.receipt_detail_add_tip_button);
  }
}
