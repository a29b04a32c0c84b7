/*
 * Runs the Bluetooth card reader pairing screen. While the activity is visible and Bluetooth is
 * on, it scans for readers and lists those that cardreaders doesn't already know. It then either
 * pairs the first one automatically, optionally after a delay that lets others appear, or waits
 * for the user to pick one. Pairing results from BlePairingListener are matched against the
 * selected reader's address and held until at least WAIT_DELAY_MS after pairing began. A result
 * then closes the card, opens a confirmation screen, or shows a failure popup and restarts
 * scanning after forgetting the reader.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import android.os.Bundle;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.caller.ProgressPopup;
import com.squareup.cardreader.BlePairingListener;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.cardreader.WirelessSearcher;
import com.squareup.cardreader.ble.BleEventLogFilter;
import com.squareup.cardreader.ble.BluetoothStatusListener;
import com.squareup.cardreader.ble.BluetoothStatusReceiver;
import com.squareup.cardreader.dipper.ReaderUiEventSink;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.CardreadersUtilKt;
import com.squareup.container.Flows;
import com.squareup.dipper.events.BleErrorType;
import com.squareup.flowlegacy.NoResultPopupPresenter;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.bills.CardData;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.PairingConfirmationScreen;
import com.squareup.ui.settings.paymentdevices.TutorialPopup;
import com.squareup.util.Clock;
import com.squareup.util.Objects;
import com.squareup.util.Res;
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;
import com.squareup.widgets.warning.Warning;
import com.squareup.widgets.warning.WarningStrings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Qualifier;
import javax.inject.Scope;

import shadow.com.squareup.mortar.PopupPresenter;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

import static com.squareup.analytics.ReaderEventName.BLE_PAIRING_BEGIN_AUTOMATICALLY;
import static com.squareup.analytics.ReaderEventName.BLE_PAIRING_CONFIRMATION_INCORRECT;
import static com.squareup.analytics.ReaderEventName.BLE_PAIRING_CONFIRMATION_OK;
import static com.squareup.analytics.ReaderEventName.BLE_PAIRING_FAILED;
import static com.squareup.analytics.ReaderEventName.BLE_PAIRING_FORGETTING_DURING_AUTO_CONNECT;
import static com.squareup.analytics.ReaderEventName.BLE_PAIRING_NO_CONFIRMATION_NEEDED;
import static com.squareup.analytics.ReaderEventName.BLE_PAIRING_READER_DISCOVERED;
import static com.squareup.analytics.ReaderEventName.BLE_PAIRING_SCANNING;
import static com.squareup.analytics.ReaderEventName.BLE_PAIRING_SELECT_READER;
import static com.squareup.analytics.ReaderEventName.BLE_PAIRING_SUCCESS_WITH_CONFIRMATION;

public class PairingPresenter extends ViewPresenter<PairingView>
    implements BluetoothStatusListener, BlePairingListener, ActivityVisibilityPresenter.Listener {
  @Qualifier
  @Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD })
  public @interface PairingWirelessSearcher {
  }

  /**
   * Qualifies the injected boolean stored in waitForAdditionalReaders. That value decides whether
   * automatic pairing is delayed and whether a confirmation screen can follow success.
   */
  @Qualifier
  @Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD })
  public @interface WaitForAdditionalReaders {
  }

  @Scope
  public @interface SharedScope {
  }

  /** Milliseconds to delay automatic pairing, and the minimum time before a pairing result is handled. */
  static final int WAIT_DELAY_MS = 1000;
  private final BluetoothUtils bluetoothUtils;
  private final WirelessSearcher wirelessSearcher;
  private final BluetoothStatusReceiver bluetoothStatusReceiver;
  private final Cardreaders cardreaders;
  private final CardReaderListeners cardReaderListeners;
  private final CardReaderMessages cardReaderMessages;
  private final PopupPresenter<ProgressPopup.Progress, Void> progressPopup;
  private final NoResultPopupPresenter<Warning> pairingFailurePopup;
  /**
   * Holds the readers found in the current scan that cardreaders doesn't already know. stopSearch
   * empties it. Its size decides whether a successful pairing needs user confirmation.
   */
  private final List<WirelessConnection> wirelessConnections;
  private final Clock clock;
  private final ApiReaderSettingsController apiReaderSettingsController;
  private final Flow flow;
  private final Res res;
  private final CardData.ReaderType readerType;
  private final BleEventLogFilter bleEventLogFilter;
  /**
   * Set in onEnterScope and released in onExitScope. Every logging path below relies on it being
   * set.
   */
  private BleEventLogFilter.ContextualBleLogger bleLogger;
  private final WirelessPairingEventListener wirelessPairingEventListener;
  private final PairingScope.Runner runner;
  private final ReaderUiEventSink readerUiEventSink;
  private final MainThread mainThread;
  private final boolean waitForAdditionalReaders;

  /** Reader that was selected from the {@link #wirelessConnections} list. */
  private WirelessConnection selectedWirelessConnection;
  /** CardreaderId that cardreaders understands - not from bluetooth sdk. */
  private CardreaderIdentifier.BleCardreaderIdentifier newlyCreatedCardreaderIdentifier;
  /**
   * Records when the connect actually started, in beginPairingRunnable, not when the progress
   * popup appeared. pairingResultAfterMinimumDelay measures from this value.
   */
  private long pairingStartTime;

  /** Used to cancel a pending pairing result if another result comes in. */
  private Runnable pendingPairingResult;
  private final ActivityVisibilityPresenter activityVisibilityPresenter;
  /**
   * Performs the connect. It stops the searcher, records the start time, and converts the selected
   * connection into a cardreaders identifier, which is kept so a failed pairing can forget it.
   * Only R12 is handled; any other reader type throws. The runnable runs either directly or posted
   * with a delay, and stopSearch cancels a posted run.
   */
  private final Runnable beginPairingRunnable = new Runnable() {
    @Override public void run() {
      wirelessSearcher.stopSearch();
      pairingStartTime = clock.getCurrentTimeMillis();
      wirelessPairingEventListener.startedPairing(readerType, selectedWirelessConnection);
      switch (readerType) {
        case R12:
          newlyCreatedCardreaderIdentifier =
              CardreadersUtilKt.asCardreaderIdentifier(selectedWirelessConnection);
          cardreaders.connect(newlyCreatedCardreaderIdentifier);
          return;
      }
      throw new IllegalStateException("Unrecognized ReaderTypee: " + readerType);
    }
  };
  /**
   * Key of the screen whose scope holds this presenter. It is passed to PairingConfirmationScreen.
   */
  private RegisterTreeKey screenKey;

  @Inject public PairingPresenter(BluetoothUtils bluetoothUtils, WirelessSearcher wirelessSearcher,
      BluetoothStatusReceiver bluetoothStatusReceiver, Cardreaders cardreaders,
      CardReaderListeners cardReaderListeners, CardReaderMessages cardReaderMessages,
      CardReaderOracle oracle,
      Clock clock, Res res, BleEventLogFilter bleEventLogFilter, PairingScope.Runner runner,
      ReaderUiEventSink readerUiEventSink, MainThread mainThread,
      @WaitForAdditionalReaders boolean waitForAdditionalReaders,
      CardData.ReaderType readerType, ActivityVisibilityPresenter activityVisibilityPresenter,
      ApiReaderSettingsController apiReaderSettingsController, Flow flow) {
    this.bluetoothUtils = bluetoothUtils;
    this.wirelessSearcher = wirelessSearcher;
    this.bluetoothStatusReceiver = bluetoothStatusReceiver;
    this.cardreaders = cardreaders;
    this.cardReaderListeners = cardReaderListeners;
    this.cardReaderMessages = cardReaderMessages;
    this.clock = clock;
    this.res = res;
    this.bleEventLogFilter = bleEventLogFilter;
    this.wirelessPairingEventListener = oracle.getPairingEventListener();
    this.runner = runner;
    this.readerUiEventSink = readerUiEventSink;
    this.apiReaderSettingsController = apiReaderSettingsController;
    this.flow = flow;
    this.progressPopup = buildProgressPopup();
    this.pairingFailurePopup = buildFailurePopup();
    this.mainThread = mainThread;
    this.waitForAdditionalReaders = waitForAdditionalReaders;
    this.readerType = readerType;
    this.activityVisibilityPresenter = activityVisibilityPresenter;
    wirelessConnections = new ArrayList<>();
  }

  /**
   * Registers for Bluetooth state, pairing events and activity visibility. Also takes the logger
   * and the screen key from the scope.
   */
  @Override protected void onEnterScope(MortarScope scope) {
    bleLogger = bleEventLogFilter.getLogger();
    bluetoothStatusReceiver.addBluetoothStatusListener(this);
    cardReaderListeners.addBlePairingListener(this);
    activityVisibilityPresenter.register(scope, this);
    screenKey = (RegisterTreeKey) RegisterTreeKey.get(scope);
  }

  /**
   * Undoes onEnterScope and any work still in flight. It cancels a pending result and a delayed
   * pairing start, stops scanning, re-enables the reader HUDs a confirmation may have silenced,
   * and hides the progress popup.
   */
  @Override protected void onExitScope() {
    bleEventLogFilter.releaseLogger(bleLogger);
    stopListening();
    stopSearch();
    readerUiEventSink.silenceReaderHuds(false);
    progressPopup.dismiss();
  }

  /**
   * The up button shows a back arrow for a Reader SDK settings request and an X otherwise. Either
   * way it calls finishCard.
   */
  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    MarinActionBar.Config.Builder builder = new MarinActionBar.Config.Builder();
    GlyphTypeface.Glyph glyph = apiReaderSettingsController.isApiReaderSettingsRequest() ?
        GlyphTypeface.Glyph.BACK_ARROW :
        GlyphTypeface.Glyph.X;
    MarinActionBar.Config config =
        builder.setUpButtonGlyphAndText(glyph, res.getString(R.string.pairing_screen_title))
            .showUpButton(() -> finishCard())
            .build();
    getView().getActionBar().setConfig(config);
  }

  public void onBluetoothEnabled() {
    // startSearch checks whether a search is already running, so repeated enable events don't
    // start a second one.
    startSearch();
  }

  @Override public void onBluetoothDisabled() {
    // Losing Bluetooth abandons any pairing in progress, without a retry, and leaves the card.
    stopSearch();
    forgetReaderAndMaybeRetry(RetryMode.DO_NOT_RETRY);
    finishCard();
  }

  CardData.ReaderType getReaderType() {
    return readerType;
  }

  /**
   * Handles each reader the search emits. A reader already in the cardreaders state is ignored.
   * The first new reader starts automatic pairing unless the runner requires manual selection, and
   * it is listed either way; later readers are only listed. Example: with manual selection off and
   * the delay on, reader A starts a delayed pairing. If reader B arrives during the delay, the
   * list size becomes 2, so a later success leads to the confirmation screen.
   */
  private void onReaderFound(WirelessConnection discoveredReader) {
    bleLogger.logEvent(BLE_PAIRING_READER_DISCOVERED, discoveredReader);

    // Filter out reader already paired.
    if (CardreadersUtilKt.getCardreader(cardreaders.getCardreadersState(),
        CardreadersUtilKt.asCardreaderIdentifier(discoveredReader)) != null) {
      return;
    }

    // Pair automatically if this is the first (and current only) reader.
    if (wirelessConnections.isEmpty() && !runner.shouldManuallySelectReader()) {
      bleLogger.logEvent(BLE_PAIRING_BEGIN_AUTOMATICALLY, discoveredReader);
      beginPairing(discoveredReader, waitForAdditionalReaders);
    }
    wirelessConnections.add(discoveredReader);
    notifyDataSetChanged();
  }

  /**
   * Events for readers other than the selected one are ignored. A matching success is deferred
   * until the minimum delay has passed.
   */
  @Override public void onPairingSuccess(WirelessConnection readerId) {
    if (isSameReader(readerId)) {
      pairingResultAfterMinimumDelay(() -> handlePairingSuccessAfterMinimumDelay());
    }
  }

  @Override public void onPairingFailed(WirelessConnection readerId, BleErrorType bleErrorType) {
    if (isSameReader(readerId)) {
      pairingResultAfterMinimumDelay(() -> handlePairingFailure(bleErrorType));
    }
  }

  @Override public void onReaderForceUnPair(WirelessConnection readerId) {
    // Only logs the event; pairing state is left unchanged.
    bleLogger.logEvent(BLE_PAIRING_FORGETTING_DURING_AUTO_CONNECT, readerId);
  }

  private enum RetryMode {
    RETRY,
    DO_NOT_RETRY
  }

  @Override public void activityNoLongerVisible() {
    // Scanning runs only while the activity is visible. Hiding the activity also clears the
    // discovered list and cancels a delayed pairing start.
    stopSearch();
  }

  @Override public void activityVisible() {
    startSearch();
  }

  /**
   * PRIMARY accepts the paired reader and leaves the card. SECONDARY means the user saw the wrong
   * reader, so that reader is forgotten and scanning restarts.
   */
  public void onConfirmationPopupButtonTap(TutorialPopup.ButtonTap which) {
    switch (which) {
      case PRIMARY:
        bleLogger.logEvent(BLE_PAIRING_CONFIRMATION_OK);
        finishCard();
        break;
      case SECONDARY:
        bleLogger.logEvent(BLE_PAIRING_CONFIRMATION_INCORRECT);
        forgetReaderAndMaybeRetry(RetryMode.RETRY);
        break;
      default:
        throw new IllegalArgumentException("Unknown state: " + which);
    }
  }

  /**
   * The progress popup needs no result handling. Success, failure and scope exit each dismiss it.
   */
  PopupPresenter<ProgressPopup.Progress, Void> buildProgressPopup() {
    return new PopupPresenter<ProgressPopup.Progress, Void>() {
      @Override protected void onPopupResult(Void result) {
        // No-op
      }
    };
  }

  /**
   * Closing the failure warning restarts scanning. If the retry after the failure already
   * restarted it, startSearch's isSearching check makes this call do nothing.
   */
  NoResultPopupPresenter<Warning> buildFailurePopup() {
    return new NoResultPopupPresenter<Warning>() {
      @Override protected void onPopupResult(Void result) {
        super.onPopupResult(result);
        onFailurePopupResult();
      }
    };
  }

  void onFailurePopupResult() {
    startSearch();
  }
  void onHelpClicked() {
    // Reader SDK settings requests go to their own help screen; all other requests go to
    // PairingHelpScreen.
    if(apiReaderSettingsController.isApiReaderSettingsRequest()){
      flow.set(ReaderSdkPairingHelpScreen.INSTANCE);
    } else {
      flow.set(PairingHelpScreen.INSTANCE);
    }
  }

  PopupPresenter<ProgressPopup.Progress, Void> getProgressPopup() {
    return progressPopup;
  }

  NoResultPopupPresenter<Warning> getPairingFailurePopup() {
    return pairingFailurePopup;
  }

  List<WirelessConnection> getWirelessConnections() {
    // Read-only view for the list adapter. Changes to the list are announced through
    // notifyDataSetChanged.
    return Collections.unmodifiableList(wirelessConnections);
  }

  boolean shouldManuallySelectReader() {
    return runner.shouldManuallySelectReader();
  }

  /**
   * A reader picked by the user always starts pairing immediately, ignoring
   * waitForAdditionalReaders.
   */
  void onWirelessConnectionSelected(WirelessConnection reader) {
    bleLogger.logEvent(BLE_PAIRING_SELECT_READER, reader);
    beginPairing(reader, false);
  }

  private void startSearch() {
    // Returns without doing anything when Bluetooth is off or a search is already running, so
    // callers can invoke it freely. Each reader the search emits goes to onReaderFound.
    if (!bluetoothUtils.isEnabled() || wirelessSearcher.isSearching()) {
      return;
    }
    wirelessSearcher.startSearch().subscribe(wirelessConnection -> onReaderFound(wirelessConnection));
    bleLogger.logEvent(BLE_PAIRING_SCANNING);
  }

  private void stopSearch() {
    // Cancels the delayed pairing start before stopping the search, so a reader chosen during the
    // wait doesn't connect after scanning has ended. The method also empties the list and
    // refreshes the view.
    mainThread.cancel(beginPairingRunnable);
    wirelessSearcher.stopSearch();
    wirelessConnections.clear();
    notifyDataSetChanged();
  }

  private void notifyDataSetChanged() {
    // The view may be absent, either not yet taken or already dropped, and updates are skipped
    // then.
    if (hasView()) {
      getView().notifyDataSetChanged();
    }
  }

  /**
   * Resets pairing after a failure, a rejected confirmation or loss of Bluetooth. It tells the
   * runner the automatic attempt is over, stops scanning, and forgets any cardreader created by
   * beginPairingRunnable. It reports the failed address and clears the selection, so isSameReader
   * stops matching. With RETRY it starts scanning again.
   */
  private void forgetReaderAndMaybeRetry(RetryMode retry) {
    runner.onAutomaticPairingAttemptComplete();
    stopSearch();

    if (newlyCreatedCardreaderIdentifier != null) {
      cardreaders.forget(newlyCreatedCardreaderIdentifier);
    }
    if (selectedWirelessConnection != null) {
      wirelessPairingEventListener.failedPairing(selectedWirelessConnection.getAddress());
      selectedWirelessConnection = null;
    }

    if (retry == RetryMode.RETRY) {
      startSearch();
      notifyDataSetChanged();
    }
  }

  private void finishCard() {
    // Stops listening before navigating, so no late pairing event acts on the closed card. It then
    // backs out past the Reader SDK R12 pairing screen or past the whole pairing scope.
    stopListening();
    if (apiReaderSettingsController.isApiReaderSettingsRequest()) {
      Flows.goBackPast(flow, ReaderSdkR12PairingScreen.class);
    } else {
      Flows.goBackPast(flow, PairingScope.class);
    }
  }

  private void stopListening() {
    cardReaderListeners.removeBlePairingListener(this);
    bluetoothStatusReceiver.removeBluetoothStatusListener(this);
    // Also drops any result that is still waiting out the minimum delay.
    mainThread.cancel(pendingPairingResult);
    pendingPairingResult = null;
  }

  private boolean isSameReader(WirelessConnection wirelessConnection) {
    // Compares by address, so a result for another reader is ignored, and so is any result when
    // nothing is selected.
    return selectedWirelessConnection != null
        && Objects.equal(wirelessConnection.getAddress(), selectedWirelessConnection.getAddress());
  }

  /**
   * Shows a progress title for the reader and records it as selected before starting, so later
   * results can be matched to it. With waitForAdding set, beginPairingRunnable runs after
   * WAIT_DELAY_MS instead of at once.
   */
  private void beginPairing(WirelessConnection reader, boolean waitForAdding) {
    String title = cardReaderMessages.getProgressTitle(readerType, reader);
    progressPopup.show(new ProgressPopup.Progress(title));
    selectedWirelessConnection = reader;

    if (waitForAdding) {
      mainThread.executeDelayed(beginPairingRunnable, WAIT_DELAY_MS);
    } else {
      beginPairingRunnable.run();
    }
  }

  private void handlePairingSuccessAfterMinimumDelay() {
    progressPopup.dismiss();
    // If we didn't wait for other readers, only one reader was discovered, or the reader was
    // selected manually, don't show a popup to confirm the reader - it isn't necessary.
    if (!waitForAdditionalReaders || wirelessConnections.size() == 1 || runner.shouldManuallySelectReader()) {
      bleLogger.logEvent(BLE_PAIRING_NO_CONFIRMATION_NEEDED);
      finishCard();
    } else {
      bleLogger.logEvent(BLE_PAIRING_SUCCESS_WITH_CONFIRMATION);
      String name = selectedWirelessConnection.getName();
      String title = cardReaderMessages.getConfirmationTitle(selectedWirelessConnection, name);
      String body = cardReaderMessages.getConfirmationContent(name);
      // HUDs stay silenced while the user confirms the reader name; onExitScope turns them back
      // on.
      readerUiEventSink.silenceReaderHuds(true);
      flow.set(new PairingConfirmationScreen(title, body, screenKey));
    }
  }

  private void handlePairingFailure(BleErrorType bleErrorType) {
    bleLogger.logEvent(BLE_PAIRING_FAILED, bleErrorType);
    String title;
    String message;
    // SERVICE_VERSION_INCOMPATIBLE gets a version-specific title and message. The other listed
    // types share a generic title and a reader-specific message. An unlisted type throws before
    // any popup changes.
    switch (bleErrorType) {
      case SERVICE_VERSION_INCOMPATIBLE:
        title = res.getString(R.string.ble_pairing_failed_version_title);
        message = res.getString(R.string.ble_pairing_failed_version_message);
        break;
      case TIMEOUT:
      case OLD_SERVICE_CACHED:
      case TOO_MANY_RECONNECT_ATTEMPTS:
      case UNABLE_TO_CREATE_BOND:
      case UNKNOWN_ERROR_TYPE:
        title = res.getString(R.string.ble_pairing_failed_title);
        message = cardReaderMessages.getPairingFailureMessage(readerType, selectedWirelessConnection);
        break;
      default:
        throw new IllegalArgumentException("unkown type: " + bleErrorType);
    }
    progressPopup.dismiss();
    pairingFailurePopup.show(new WarningStrings(title, message));
    // Must come after the message lookup above, because it sets selectedWirelessConnection to
    // null.
    forgetReaderAndMaybeRetry(RetryMode.RETRY);
  }

  /**
   * Makes a result run no sooner than WAIT_DELAY_MS after pairingStartTime, and keeps only the
   * newest delayed result. Example: pairing started at 10000 ms and a result arrives at 10300, so
   * waitTime is 700 and the result runs at about 11000. A result arriving at 11200 gives -200 and
   * runs at once. A second result during the wait cancels the first.
   */
  private void pairingResultAfterMinimumDelay(Runnable runnable) {
    long waitTime = (pairingStartTime + WAIT_DELAY_MS) - clock.getCurrentTimeMillis();

    if (pendingPairingResult != null) {
      mainThread.cancel(pendingPairingResult);
      pendingPairingResult = null;
    }

    if (waitTime > 0) {
      pendingPairingResult = runnable;
      mainThread.executeDelayed(runnable, waitTime);
    } else {
      runnable.run();
    }
  }
}
