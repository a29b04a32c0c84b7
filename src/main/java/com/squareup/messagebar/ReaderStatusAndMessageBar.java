package com.squareup.messagebar;

import android.os.Bundle;

import com.squareup.badbus.BadBus;
import com.squareup.cardreader.BatteryLevel;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.orderentry.OrderEntryScreenState;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.StatusBarHelper;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.ReaderState;
import com.squareup.ui.settings.paymentdevices.pairing.CardReaderMessages;
import com.squareup.util.Res;
import com.squareup.util.Rx2Tuples;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.util.Collection;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

/**
 * The reader message bar: a bar over the main activity that reports the card reader needing
 * attention (updating, failed, permission missing, connecting, battery low) or offline mode, and
 * opens the reader screens when tapped.
 */
public final class ReaderStatusAndMessageBar {
  private ReaderStatusAndMessageBar() {
  }

  /**
   * Shows the reader states of {@link CardReaderOracle} on a {@link ReaderMessageBarView}: the
   * reader whose level comes first in {@link ReaderState.Level} wins; ready and disconnected
   * readers, with nothing to do, hide the bar.
   */
  public static class Presenter extends ViewPresenter<ReaderMessageBarView> {
    private final CardReaderOracle cardReaderOracle;
    private final Res res;
    private final ReaderStatusMonitor cardReaderScreensGateway;
    private final OfflineModeMonitor offlineModeMonitor;
    private final CardReaderMessages cardReaderMessages;

    /** The reader state the bar shows now, or null when it shows none. */
    private ReaderState shownReaderState;

    @Inject public Presenter(DippedCardTracker dippedCardTracker,
        CardReaderOracle cardReaderOracle,
        OrderEntryScreenState orderEntryScreenState,
        BadBus badBus,
        Res res,
        PosContainer mainContainer,
        ReaderStatusMonitor cardReaderScreensGateway,
        StatusBarHelper statusBarHelper,
        AccountStatusSettings settings,
        Transaction transaction,
        ConnectivityMonitor connectivityMonitor,
        OfflineModeMonitor offlineModeMonitor,
        CardReaderHub cardReaderHub,
        Features features) {
      this.cardReaderOracle = cardReaderOracle;
      this.res = res;
      this.cardReaderScreensGateway = cardReaderScreensGateway;
      this.offlineModeMonitor = offlineModeMonitor;
      this.cardReaderMessages = new CardReaderMessages(res);
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      ReaderMessageBarView view = getView();
      view.initialize(res.getDimensionPixelSize(R.dimen.reader_message_bar_height));

      // offlineMode() may only emit on change, so it starts from the current answer.
      Observable<Boolean> offlineMode =
          offlineModeMonitor.offlineMode().startWith(offlineModeMonitor.isInOfflineMode());
      Rx2Views.disposeOnDetach(view, () -> Observable.combineLatest(
          cardReaderOracle.readerStates(), offlineMode, Rx2Tuples.toPair())
          .subscribe(Rx2Tuples.expandPair(this::update)));
    }

    /** Opens the reader screen for the reader the bar reports; does nothing otherwise. */
    void onBarClicked() {
      if (shownReaderState == null) return;
      if (shownReaderState.type.level == ReaderState.Level.READER_PERMISSION_MISSING) {
        cardReaderScreensGateway.showAudioPermissionCard();
      } else {
        cardReaderScreensGateway.showCardReaderCard();
      }
    }

    private void update(Collection<ReaderState> readerStates, Boolean offline) {
      if (!hasView()) return;
      ReaderMessageBarView view = getView();

      ReaderState reported = null;
      for (ReaderState readerState : readerStates) {
        if (needsAttention(readerState) && (reported == null
            || readerState.type.level.ordinal() < reported.type.level.ordinal())) {
          reported = readerState;
        }
      }
      shownReaderState = reported;

      if (reported != null) {
        BatteryLevel batteryLevel = reported.cardReaderInfo == null
            ? ReaderMessageBarView.HIDDEN_BATTERY_LEVEL
            : BatteryLevel.forCardReaderInfo(reported.cardReaderInfo);
        CharSequence message = reported.type == ReaderState.Type.READER_BATTERY_LOW
            ? res.getString(R.string.reader_status_battery_low_headline)
            : cardReaderMessages.getCardReaderStatusDescription(reported.type);
        view.setMessageBarColor(barColor(reported.type));
        view.showBarShowMessageAnimated(message, batteryLevel);
      } else if (offline) {
        view.setMessageBarColor(R.color.marin_dark_gray);
        view.showBarShowMessageAnimated(res.getString(R.string.reader_message_bar_offline_mode),
            ReaderMessageBarView.HIDDEN_BATTERY_LEVEL);
      } else {
        view.hideBar();
      }
    }

    /** Ready readers are reported only when their battery is low; disconnected ones never. */
    private static boolean needsAttention(ReaderState readerState) {
      switch (readerState.type.level) {
        case READER_READY:
          return readerState.type == ReaderState.Type.READER_BATTERY_LOW;
        case READER_DISCONNECTED:
          return false;
        default:
          return true;
      }
    }

    private static int barColor(ReaderState.Type type) {
      switch (type.level) {
        case READER_FAILED:
        case READER_PERMISSION_MISSING:
          return R.color.marin_red;
        case READER_READY:
          return R.color.marin_orange;
        default:
          return R.color.marin_blue;
      }
    }
  }
}
