/*
 * Card view that shows one bill's history by wrapping a BillHistoryView. It passes the bill to
 * that view, forwards its four button-click streams, and forwards calls that disable buttons. The
 * presenter is injected in the constructor, takes the view when it attaches and drops it when it
 * detaches. It also drives a progress bar through showProgress.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.activity.billhistory.BillHistoryView;
import com.squareup.util.Views;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class BillHistoryCardView extends LinearLayout {
  @Inject BillHistoryScreen.Presenter presenter;

  private BillHistoryView billHistoryView;
  private ProgressBar progressBar;

  private final int shortAnimTimeMs;

  public BillHistoryCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, BillHistoryScreen.Component.class).inject(this);
    // Read once from the platform's short animation duration and used as the progress bar's
    // fade-in length.
    shortAnimTimeMs =
        getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    billHistoryView = Views.findById(this, R.id.crm_bill_history_view);
    progressBar = Views.findById(this, R.id.crm_progress_bar);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /**
   * Always throws, so saveEnabled must be false for this view.
   */
  @Override protected Parcelable onSaveInstanceState() {
    throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
  }

  Observable<Unit> onRefundButtonClicked() {
    return billHistoryView.onRefundButtonClicked();
  }

  Observable<Unit> onReceiptButtonClicked() {
    return billHistoryView.onReceiptButtonClicked();
  }

  Observable<Unit> onReprintTicketButtonClicked() {
    return billHistoryView.onReprintTicketButtonClicked();
  }

  Observable<Unit> onPrintGiftReceiptButtonClicked() {
    return billHistoryView.onPrintGiftReceiptButtonClicked();
  }

  /**
   * Searches this view's hierarchy for the action bar on every call instead of keeping it in a
   * field.
   */
  MarinActionBar actionBar() {
    return ActionBarView.findIn(this);
  }

  public void temporarilyDisableReprintTicketButton() {
    billHistoryView.temporarilyDisableReprintTicketButton();
  }

  public void temporarilyDisablePrintGiftReceiptButton() {
    billHistoryView.temporarilyDisablePrintGiftReceiptButton();
  }

  void show(BillHistory billHistory) {
    billHistoryView.show(billHistory);
  }

  /**
   * Showing fades the bar in over shortAnimTimeMs. Hiding sets GONE at once with no animation, so
   * the bar also gives up its layout space.
   */
  void showProgress(boolean show) {
    if (show) {
      Views.fadeIn(progressBar, shortAnimTimeMs);
    } else {
      progressBar.setVisibility(GONE);
    }
  }
}
