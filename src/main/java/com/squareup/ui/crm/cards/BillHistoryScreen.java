/*
 * Defines a card screen that shows one bill's history, its parcelable key, and the presenter
 * linking BillHistoryCardView to a Runner. On entering scope the presenter subscribes once to the
 * runner's bill-history-or-error stream and mirrors the busy state and results into two
 * BehaviorRelays that outlive any single view. Each time a view loads, the presenter reads those
 * relays to show progress, show the bill, or close with a warning. It also routes the view's
 * button clicks to the runner, which supplies the data and handles navigation and printing.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.activity.billhistory.BillHistoryView;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.crm.flow.BillHistoryFlow;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.warning.Warning;

import dagger.Subcomponent;

import io.reactivex.Observable;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@CardScreen
@WithComponent(BillHistoryScreen.Component.class)
public class BillHistoryScreen extends RegisterTreeKey implements LayoutScreen, PaymentExempt {

  /**
   * Returned by getParentKey and written to the parcel so the screen can be rebuilt from it.
   */
  private final RegisterTreeKey parentKey;

  /** True if this is the first card in the flow. */
  private boolean isFirstCard;

  public BillHistoryScreen(RegisterTreeKey parentKey, boolean isFirstCard) {
    this.parentKey = parentKey;
    this.isFirstCard = isFirstCard;
  }

  @Override public RegisterTreeKey getParentKey() {
    return parentKey;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_BILL_HISTORY;
  }

  @Override public int screenLayout() {
    return R.layout.crm_bill_history_card_view;
  }

  /**
   * Reads in the same order doWriteToParcel writes: the parent key first, then the flag as an int,
   * where any non-zero value means true.
   */
  public static final Parcelable.Creator<BillHistoryScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inParcel -> {
        RegisterTreeKey parentKey = inParcel.readParcelable(RegisterTreeKey.class.getClassLoader());
        boolean isFirstCard = inParcel.readInt() != 0;
        return new BillHistoryScreen(parentKey, isFirstCard);
      });

  @Override protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    outParcel.writeParcelable(parentKey, flags);
    // The flag is stored as 1 or 0 to match the non-zero check in CREATOR.
    outParcel.writeInt(isFirstCard ? 1 : 0);
  }

  @Subcomponent
  public interface Component extends BillHistoryView.Component, ErrorsBarView.Component {
    void inject(BillHistoryCardView view);
  }

  static class Presenter extends ViewPresenter<BillHistoryCardView> {
    private final Runner runner;

    private BillHistoryScreen screen;

    /**
     * The relays keep their latest value, so a view that loads after the request has finished
     * still receives the final busy state and result.
     */
    private final BehaviorRelay<Boolean> busy = BehaviorRelay.create();
    private final BehaviorRelay<BillHistoryFlow.BillHistoryOrServerError> billHistoryOrServerError =
        BehaviorRelay.create();

    @Inject Presenter(Runner runner) {
      this.runner = runner;
    }

    @Override protected void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);
      screen = (BillHistoryScreen) RegisterTreeKey.get(scope);

      // This subscription belongs to the scope, not the view, so the request runs once per scope
      // and is disposed on exit. Busy is true from subscribe until the stream completes or errors.
      MortarScopes.disposeOnExit(scope, runner.billHistoryOrServerError()
          .doOnSubscribe(__ -> busy.accept(true))
          .doOnTerminate(() -> busy.accept(false))
          .subscribe(billHistoryOrServerError));
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      BillHistoryCardView view = getView();
      MarinActionBar actionBar = view.actionBar();
      // Shows an X glyph when this card opened the flow, otherwise a back arrow.
      actionBar.setUpButtonGlyphAndText(
          screen.isFirstCard ? GlyphTypeface.Glyph.X : GlyphTypeface.Glyph.BACK_ARROW,
          runner.getTitleForBillHistoryCard());

      actionBar.showUpButton(runner::closeBillHistoryCard);

      Rx2Views.disposeOnDetach(view, () -> busy.subscribe(view::showProgress));

      // A value that has neither a bill history nor an error is ignored.
      Rx2Views.disposeOnDetach(view, () -> billHistoryOrServerError.subscribe(billHistory -> {
        if (billHistory.hasBillHistory()) {
          view.show(billHistory.billHistory);
        } else if (billHistory.hasError()) {
          runner.closeBillHistoryCardAndShowWarning(billHistory.serverError.toWarningStrings());
        }
      }));

      Rx2Views.disposeOnDetach(view, () -> view
          .onRefundButtonClicked()
          .subscribe(unit -> runner.showFirstIssueRefundScreen()));

      Rx2Views.disposeOnDetach(view, () -> view
          .onReceiptButtonClicked()
          .subscribe(unit -> runner.showFirstIssueReceiptScreen()));

      // The button is disabled before printing so that a quick second tap does not start another
      // reprint.
      Rx2Views.disposeOnDetach(view, () -> view.onReprintTicketButtonClicked()
          .subscribe(unit -> {
            view.temporarilyDisableReprintTicketButton();
            runner.reprintTicket();
          }));

      Rx2Views.disposeOnDetach(view, () -> view.onPrintGiftReceiptButtonClicked()
          .subscribe(unit -> {
            view.temporarilyDisablePrintGiftReceiptButton();
            runner.startPrintGiftReceiptFlow();
          }));
    }
  }

  public interface Runner {
    Observable<BillHistoryFlow.BillHistoryOrServerError> billHistoryOrServerError();

    void closeBillHistoryCard();

    void closeBillHistoryCardAndShowWarning(Warning warning);

    String getTitleForBillHistoryCard();

    void showFirstIssueRefundScreen();

    void showFirstIssueReceiptScreen();

    void reprintTicket();

    void startPrintGiftReceiptFlow();
  }
}
