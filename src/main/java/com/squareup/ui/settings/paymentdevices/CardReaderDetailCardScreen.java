/*
 * Shows the details of one card reader as a card over a sheet and keeps them up to date. The
 * screen carries the reader state it was opened with, and the Presenter copies that state into
 * mostRecentReaderState when it enters its scope. On load, the Presenter subscribes to the
 * oracle's reader states, keeps only those matching that reader's address, and passes each update
 * to DetailDelegate to render. For audio readers still connecting, a watchdog is restarted on each
 * update; if it fires, the delegate is told the connection is slow. The up button, the optional
 * nickname Save, and the end of the stream all leave through dismissCard, whose popping depends on
 * whether the last reader list was empty.
 */
package com.squareup.ui.settings.paymentdevices;

import android.os.Bundle;

import com.squareup.analytics.ReaderEventName;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.container.Flows;
import com.squareup.container.Histories;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardOverSheetScreen;
import com.squareup.log.ReaderEventLogger;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;
import com.squareup.util.RxWatchdog;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * Instances act as history keys; the Presenter finds its own instance through RegisterTreeKey.get
 * on its scope so it can read initialReaderState.
 */
@WithComponent(CardReaderDetailCardScreen.Component.class)
@CardOverSheetScreen
public class CardReaderDetailCardScreen extends InMainActivityScope
    implements LayoutScreen, MaybePersistent {

  /** How long to show "Connecting..." for an audio reader before assuming something is wrong. */
  private static final long AUDIO_COMMS_LONG_CONNECTION_INTERVAL_SECONDS = 15;

  /**
   * Only seeds the Presenter's mostRecentReaderState; later updates come from the reader-state
   * stream and are never written back here.
   */
  private final ReaderState initialReaderState;

  public CardReaderDetailCardScreen(ReaderState initialReaderState) {
    this.initialReaderState = initialReaderState;
  }

  @Override
  public int screenLayout() {
    return R.layout.card_reader_detail_card_view;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Subcomponent
  public interface Component {
    void inject(CardReaderDetailCardView cardReaderDetailCardView);
  }

  public interface ParentComponent {
    Component cardReaderDetailCardScreen();
  }

  public static class Presenter extends ViewPresenter<CardReaderDetailCardView> {
    private final ApiReaderSettingsController apiReaderSettingsController;
    private final Cardreaders cardreaders;
    private final CardReaderHub cardReaderHub;
    private final CardReaderOracle cardReaderOracle;
    private final ReaderEventLogger readerEventLogger;
    private final DetailDelegate detailDelegate;
    private final StoredCardReaders storedCardReaders;
    private final Flow flow;
    private final RxWatchdog<ReaderState> watchdog;
    /**
     * Set from every list the oracle emits, before the address filter, so it reflects all readers
     * and not just this one; dismissCard reads it to choose how far to pop.
     */
    private boolean noReadersRemain;

    /**
     * Starts as the screen's initial state and is replaced by each matching update; the action bar
     * text, nickname save, identify, forget and the watchdog filter all read it.
     */
    private ReaderState mostRecentReaderState;

    private final Res res;

    @Inject
    public Presenter(
        ApiReaderSettingsController apiReaderSettingsController,
        Cardreaders cardreaders,
        CardReaderHub cardReaderHub,
        CardReaderOracle cardReaderOracle,
        Res res,
        ReaderEventLogger readerEventLogger,
        DetailDelegate detailDelegate,
        StoredCardReaders storedCardReaders,
        Flow flow,
        RxWatchdog<ReaderState> watchdog) {
      this.apiReaderSettingsController = apiReaderSettingsController;
      this.cardreaders = cardreaders;
      this.cardReaderHub = cardReaderHub;
      this.cardReaderOracle = cardReaderOracle;
      this.res = res;
      this.readerEventLogger = readerEventLogger;
      this.detailDelegate = detailDelegate;
      this.storedCardReaders = storedCardReaders;
      this.flow = flow;
      this.watchdog = watchdog;
    }

    @Override protected void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);

      // The scope's key is this screen, so the cast holds; this runs before onLoad, so
      // mostRecentReaderState is already set when onLoad builds the filter and the action bar.
      CardReaderDetailCardScreen screen = (CardReaderDetailCardScreen) RegisterTreeKey.get(scope);
      mostRecentReaderState = screen.initialReaderState;
    }

    @Override public void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      CardReaderDetailCardView view = getView();

      // The filter compares by reference, so a timeout counts only if the state it was armed with
      // is still the latest; any newer update makes an older timeout be ignored.
      Rx2Views.disposeOnDetach(view, () -> watchdog.timeout()
          .filter(t -> mostRecentReaderState == t)
          .subscribe(t -> detailDelegate.audioConnectionTakingLongTime(view,
              mostRecentReaderState.cardReaderInfo.getReaderType())));
      Rx2Views.disposeOnDetach(view, () -> {
        // The address used by the filter is captured once, here at load, from the state current at
        // that moment.
        return cardReaderOracle.readerStates().doOnNext(list -> noReadersRemain = list.isEmpty())
            .compose(CardReaderOracleFilters.filterByReaderAddress(
                mostRecentReaderState.cardReaderAddress))
            .subscribe(readerState -> {
              this.mostRecentReaderState = readerState;
              detailDelegate.updateView(view, readerState);
              // Only audio readers touch the watchdog; when cardReaderInfo is null the watchdog is
              // left as it was.
              if (readerState.cardReaderInfo != null && readerState.cardReaderInfo.isAudio()) {
                checkSlowAudioConnectionTimeout(readerState);
              }
            }, e -> {
              // A stream error is rethrown carrying only its message; completion of the stream
              // dismisses the card.
              throw new RuntimeException(e.getMessage());
            }, this::dismissCard);
      });

      MarinActionBar actionBar = view.getActionBar();
      MarinActionBar.Config.Builder actionBarConfigBuilder = buildDefaultConfig()
          .setUpButtonTextBackArrow(getActionbarText())
          .showUpButton(this::dismissCard);

      // Whether Save appears is decided once at load, from the state current then, and is not
      // rechecked on later updates.
      if (detailDelegate.canEditReaderNickname(mostRecentReaderState)) {
        actionBarConfigBuilder.setPrimaryButtonText(res.getString(R.string.save))
            .showPrimaryButton(() -> {
              // The rename event is logged only when updateStoredReaderName returns true, but the
              // card is dismissed either way.
              if (storedCardReaders.updateStoredReaderName(mostRecentReaderState.cardReaderAddress,
                      view.getNickName())) {
                readerEventLogger.logWirelessEventForReaderState(mostRecentReaderState,
                    ReaderEventName.READER_SETTINGS_NAME_CHANGED);
              }
              dismissCard();
            });
      }
      MarinActionBar.Config actionBarConfig = actionBarConfigBuilder.build();
      actionBar.setConfig(actionBarConfig);
    }

    String getActionbarText() {
      return mostRecentReaderState.nickname;
    }

    public void identifyReader() {
      readerEventLogger.logWirelessEventForReaderState(mostRecentReaderState,
          ReaderEventName.READER_SETTINGS_IDENTIFY_READER);

      // The reader is looked up by the id in the latest state; if the hub returns null, only a
      // breadcrumb with that id is recorded and nothing is identified.
      CardReader cardReader =
          cardReaderHub.getCardReader(mostRecentReaderState.cardReaderInfo.getCardReaderId());

      if (cardReader == null) {
        readerEventLogger.addBreadcrumb(
            String.format(Locale.US, "CardReaderDetailSheet#identifyReader() on reader that doesn't exist "
                + "(id=%d)", mostRecentReaderState.cardReaderInfo.getCardReaderId().id));
      } else {
        cardReader.identify();
      }
    }

    public void forgetReader() {
      readerEventLogger.logWirelessEventForReaderState(mostRecentReaderState,
          ReaderEventName.READER_SETTINGS_FORGET_READER);

      // Only a BLE identifier is forgotten through cardreaders; the pairing listener is told of a
      // failed pairing for the address in every case.
      CardreaderIdentifier cardreaderIdentifier = mostRecentReaderState.cardreaderIdentifier();
      if (cardreaderIdentifier instanceof CardreaderIdentifier.BleCardreaderIdentifier) {
        cardreaders.forget((CardreaderIdentifier.BleCardreaderIdentifier) cardreaderIdentifier);
      }

      cardReaderOracle.getPairingEventListener()
          .failedPairing(mostRecentReaderState.cardReaderAddress);
    }

    private void dismissCard() {
      // When the last list was empty, the API controller gets first chance to handle the cancel;
      // if it declines, popWhile is given both this screen class and CardReadersCardScreen, so the
      // list screen can be removed as well.
      if (noReadersRemain) {
        if (apiReaderSettingsController.handleReaderSettingsCanceled()) {
          return;
        }
        Flows.editHistory(flow, Direction.BACKWARD, history -> {
          Histories.withPoppedUntil(history,
              key -> key instanceof CardReaderDetailCardScreen,
              builder -> {
                Histories.popWhile(builder, CardReaderDetailCardScreen.class,
                    CardReadersCardScreen.class);
                return Unit.INSTANCE;
              });
          return history;
        });
        return;
      }
      // With readers still present, the same withPoppedUntil edit pops just one entry from the
      // builder.
      Flows.editHistory(flow, Direction.BACKWARD, history -> {
        Histories.withPoppedUntil(history,
            key -> key instanceof CardReaderDetailCardScreen,
            builder -> {
              builder.pop();
              return Unit.INSTANCE;
            });
        return history;
      });
    }

    private void checkSlowAudioConnectionTimeout(ReaderState readerState) {
      // Example: an audio update at READER_CONNECTING restarts the watchdog for 15 seconds with
      // that state; any later audio update not at that level cancels it.
      if (readerState.type.level == ReaderState.Level.READER_CONNECTING) {
        watchdog.restart(readerState, AUDIO_COMMS_LONG_CONNECTION_INTERVAL_SECONDS,
            TimeUnit.SECONDS);
      } else {
        watchdog.cancel();
      }
    }

    /**
     * Both extra buttons start hidden; onLoad adds Save only when nickname editing is allowed.
     */
    private MarinActionBar.Config.Builder buildDefaultConfig() {
      return new MarinActionBar.Config.Builder()
          .hidePrimaryButton()
          .hideSecondaryButton();
    }
  }
}
