/*
 * Defines the buyer-flow screen shown once an EMV payment is approved: it names its layout,
 * restores itself from a parcel under its BuyerScope parent and supplies a subcomponent that
 * injects EmvApprovedView. When the view loads, its Presenter shows the success check, the
 * approved text and the amounts. It keeps that check up for a minimum time before asking
 * BuyerScopeRunner to move on. After moving on it may listen for loyalty events and route to the
 * loyalty screen, and that subscription lasts until the view is dropped. Back presses are
 * consumed, and card insert or remove callbacks do nothing.
 */
package com.squareup.ui.buyer.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.payment.PaymentReceipt;
import com.squareup.payment.Transaction;
import com.squareup.register.widgets.GlassSpinner;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.main.InBuyerScope;
import com.squareup.util.Clock;

import dagger.Subcomponent;

import io.reactivex.disposables.SerialDisposable;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@WithComponent(EmvApprovedScreen.Component.class)
public final class EmvApprovedScreen extends InBuyerScope
    implements LayoutScreen, HasSpot, PaymentExempt {
  /**
   * Rebuilds the screen from the BuyerScope parent that doWriteToParcel writes as buyerPath, so
   * the read and the write must stay in step.
   */
  public static final Parcelable.Creator<EmvApprovedScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(
          parcel -> new EmvApprovedScreen(parcel.readParcelable(BuyerScope.class.getClassLoader())));

  public EmvApprovedScreen(BuyerScope parent) {
    super(parent);
  }

  @Override public int screenLayout() {
    return R.layout.emv_approved_view;
  }

  @Override public Spot getSpot(Context context) {
    return Spots.HERE;
  }

  @Override protected void doWriteToParcel(Parcel parcel, int flags) {
    super.doWriteToParcel(parcel, flags);
    parcel.writeParcelable(buyerPath, flags);
  }

  static class Presenter extends ViewPresenter<EmvApprovedView>
      implements EmvCardInsertRemoveProcessor {
    private final BuyerScopeRunner buyerScopeRunner;
    private final Transaction transaction;
    private final Clock clock;
    private final MainThread mainThread;
    private final EmvDipScreenHandler emvDipScreenHandler;
    private final BuyerFlowStarter buyerFlowStarter;
    private final BuyerAmountTextProvider buyerAmountTextProvider;
    private final BuyerLocaleOverride buyerLocaleOverride;
    private final Features features;

    /**
     * proceedAfterDelay is the pending step that leaves this screen, and it is null once that step
     * runs. hasStartedAfterDelayRunnable turns later waitSomeMoreAfterSuccess calls into no-ops.
     * showingApprovedIndicatorSince is -1 until the check is first shown, then holds that
     * elapsed-realtime start.
     */
    private Runnable proceedAfterDelay;
    private boolean hasStartedAfterDelayRunnable = false;
    private long showingApprovedIndicatorSince = -1;

    /**
     * Holds at most one loyalty subscription; setting a new value disposes the previous one.
     */
    private SerialDisposable loyaltyEventDisposable = new SerialDisposable();

    @SuppressWarnings("unused") @Inject
    protected Presenter(BuyerScopeRunner buyerScopeRunner,
        Transaction transaction,
        Clock clock,
        MainThread mainThread,
        EmvDipScreenHandler emvDipScreenHandler,
        BuyerFlowStarter buyerFlowStarter,
        BuyerAmountTextProvider buyerAmountTextProvider,
        BuyerLocaleOverride buyerLocaleOverride,
        Features features) {
      this.buyerScopeRunner = buyerScopeRunner;
      this.transaction = transaction;
      this.clock = clock;
      this.mainThread = mainThread;
      this.emvDipScreenHandler = emvDipScreenHandler;
      this.buyerFlowStarter = buyerFlowStarter;
      this.buyerAmountTextProvider = buyerAmountTextProvider;
      this.buyerLocaleOverride = buyerLocaleOverride;
      this.features = features;
    }

    @Override protected void onEnterScope(MortarScope scope) {
      emvDipScreenHandler.registerEmvCardInsertRemoveProcessor(scope, this);
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      getView().transitionToCheck();

      getView().setText(
          buyerLocaleOverride.getBuyerRes().getString(R.string.buyer_approved),
          null);

      // onLoad can run again for a new view. This call keeps the first start time and does nothing
      // once the step has run, so a reload neither restarts the minimum wait nor navigates twice.
      waitSomeMoreAfterSuccess();
      updateView();
    }

    private void waitSomeMoreAfterSuccess() {
      if (hasStartedAfterDelayRunnable) {
        return;
      }
      // Cancels a step scheduled by an earlier load before replacing it, so only one can fire.
      if (proceedAfterDelay != null) {
        mainThread.cancel(proceedAfterDelay);
      }

      proceedAfterDelay = () -> {
        hasStartedAfterDelayRunnable = true;
        proceedAfterDelay = null;
        // The payment is already authorized, so failing to leave this screen is treated as a fatal
        // state.
        if (!buyerScopeRunner.goToFirstScreenAfterAuthSpinner()) {
          throw new IllegalStateException(
              "EmvApproved screen must proceed. Payment is already authorized");
        }

        // Loyalty routing is wired only when a receipt exists for the last payment, no buyer flow
        // is showing and the loyalty enrollment workflow feature is off.
        if (transaction.hasReceiptForLastPayment() && !buyerFlowStarter.isShowing() && !features.isEnabled(
            Features.Feature.LOYALTY_ENROLLMENT_WORKFLOW)) {
          loyaltyEventDisposable.set(buyerScopeRunner.loyaltyEvent()
              .subscribe((event) -> {
                PaymentReceipt paymentReceipt = transaction.requireReceiptForLastPayment();
                // Only an event matching this receipt's tender ID pair, for a completed payment,
                // opens the loyalty screen.
                if (event.matchesOtherTenderIdPair(paymentReceipt.getTenderIdPair())
                    && paymentReceipt.paymentComplete()) {
                  buyerScopeRunner.goToLoyaltyScreen(paymentReceipt, event);
                }
              }));
        }
      };

      if (showingApprovedIndicatorSince == -1) {
        showingApprovedIndicatorSince = clock.getElapsedRealtime();
      }
      // Keep the approved check visible for a minimum time before proceeding.
      long showTimeLeft = showingApprovedIndicatorSince
          + GlassSpinner.MIN_SPINNER_TIME_UNIT.toMillis(800L)
          - clock.getElapsedRealtime();

      // Example: the check is first shown at 10,000 ms elapsed, the converted minimum is 800 and
      // it is now 10,300, so showTimeLeft is 500 and the step is posted 500 ms later. At 10,900 it
      // would be -100, and the step runs at once.
      if (showTimeLeft > 0) {
        mainThread.executeDelayed(proceedAfterDelay, showTimeLeft);
      } else {
        proceedAfterDelay.run();
      }
    }

    private void updateView() {
      EmvApprovedView view = getView();
      view.setTotal(buyerAmountTextProvider.getBuyerFormattedTotalAmount());
      view.setSubtitle(buyerAmountTextProvider.getBuyerFormattedAmountDueAutoGratuityAndTip());
    }

    @Override public void dropView(EmvApprovedView view) {
      // Disposes any loyalty subscription before the view goes, so a later event cannot navigate
      // from a dropped screen.
      loyaltyEventDisposable.set(null);
      super.dropView(view);
    }

    /**
     * Returning true consumes the back press, so the buyer cannot leave the approved screen this
     * way.
     */
    boolean onBackPressed() {
      return true;
    }

    /**
     * Both callbacks are empty, so card insertions and removals cause no navigation or state
     * change here.
     */
    @Override public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
    } // ignore

    @Override public void processEmvCardRemoved(CardReaderInfo cardReaderInfo) {
    } // ignore
  }

  @Subcomponent public interface Component {
    void inject(EmvApprovedView view);
  }
}
