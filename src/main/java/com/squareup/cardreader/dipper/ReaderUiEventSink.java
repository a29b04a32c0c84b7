/*
 * Turns card-reader status and magnetic-swipe callbacks into UI outcomes: reader issue screens
 * sent through ReaderIssueScreenRequestSink, HUD toasts, swipe events posted on the SwipeBus, and
 * EMV dip handling through EmvDipScreenHandler. Tamper data and core dumps are uploaded to server
 * services. A tamper response shows a tamper screen and records the reader's tamper state, while a
 * core-dump response tells the reader its data was sent. onEnterScope registers this object as the
 * status and swipe listener on DipperEventHandler, along with attach and firmware listeners.
 * onExitScope reverses those registrations and disposes pending uploads, so callbacks reach this
 * class only while its Mortar scope is live. The only mutable state is the silenceReaderHuds flag,
 * set by silenceReaderHuds(), which also detaches or reattaches the HUD connection handler.
 */
package com.squareup.cardreader.dipper;

import android.view.accessibility.AccessibilityManager;

import com.squareup.api.ApiTransactionState;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderStatusListener;
import com.squareup.cardreader.InvalidTmsException;
import com.squareup.cardreader.MagSwipeListener;
import com.squareup.cardreader.StandardMessageResources.MessageResources;
import com.squareup.cardreader.UnsetCardReaderListeners;
import com.squareup.cardreader.lcr.CrCardreaderType;
import com.squareup.cardreader.lcr.CrSecureSessionResult;
import com.squareup.cardreader.lcr.CrSecureSessionUxHint;
import com.squareup.cardreader.squid.common.SpeRestartChecker;
import com.squareup.cardreader.ui.api.DipperUiErrorDisplayTypeSelector;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest.ShowConcreteWarningScreen;
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest.ShowErrorScreen;
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest.ShowWarningScreen;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.cardreader.ui.api.ReaderWarningParameters.Builder;
import com.squareup.cardreaders.TamperState;
import com.squareup.cardreaders.TamperState.Tampered.TamperedUseDefaultStrings;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.ConnectivityMonitorKt;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.onboarding.OnboardingStarter.ActivationLaunchMode;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.tarkin.ReaderType;
import com.squareup.protos.client.tarkin.ReportCoredumpRequest;
import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.DamagedReaderService;
import com.squareup.server.ReportCoredumpService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.main.EmvSwipePassthroughEnabler;
import com.squareup.ui.main.R12ForceableContentLauncher;
import com.squareup.ui.main.R6ForceableContentLauncher;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.errors.ConcreteWarningScreens.CardNotRead;
import com.squareup.ui.main.errors.ConcreteWarningScreens.DarkTamperErrorScreen;
import com.squareup.ui.main.errors.ConcreteWarningScreens.DeadReaderBattery;
import com.squareup.ui.main.errors.ConcreteWarningScreens.InvalidTmsErrorScreen;
import com.squareup.ui.main.errors.ConcreteWarningScreens.SecureSessionFlipperDenied;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBus;
import com.squareup.wavpool.swipe.SwipeEvents;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import dagger.Lazy;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

import static com.squareup.analytics.ReaderEventName.PAYMENT_CARD_INSERTED_AWAITING_FW_UPDATE;
import static com.squareup.analytics.ReaderEventName.PAYMENT_CARD_SWIPED_AWAITING_FW_UPDATE;
import static com.squareup.cardreader.lcr.CrTamperStatus.CR_TAMPER_STATUS_TAMPERED;
import static com.squareup.cardreader.ui.api.ReaderWarningType.DEVICE_UNSUPPORTED;
import static com.squareup.cardreader.ui.api.ReaderWarningType.DIP_REQUIRED_ROOT_SCREEN;
import static com.squareup.cardreader.ui.api.ReaderWarningType.SECURE_SESSION_FAILED;
import static com.squareup.cardreader.ui.api.ReaderWarningType.TALKBACK_ENABLED;
import static com.squareup.cardreader.ui.api.ReaderWarningType.TAMPER_ERROR;
import static com.squareup.cardreader.ui.api.ReaderWarningType.UPDATE_REGISTER;
import static com.squareup.receiving.SuccessOrFailureLogger.logFailure;
import static com.squareup.settings.server.Features.Feature.REQUIRE_SECURE_SESSION_FOR_R6_SWIPE;
import static com.squareup.settings.server.Features.Feature.SPE_TMS_LOGIN_CHECK;
import static com.squareup.settings.server.Features.Feature.USE_MAGSTRIPE_ONLY_READERS;
import static com.squareup.util.Preconditions.checkState;
import static shadow.okio.ByteString.of;

/**
 * One instance serves as both the status listener and the swipe listener for DipperEventHandler.
 * The many empty overrides mean those events get no UI reaction from this class.
 */
public class ReaderUiEventSink implements CardReaderStatusListener, MagSwipeListener, Scoped {
  /**
   * Holds subscriptions for core-dump uploads. onExitScope clears it, which disposes them, so
   * response handlers stop running once the scope ends.
   */
  private final CompositeDisposable reportCoredumpRequestDisposable = new CompositeDisposable();
  /**
   * Holds subscriptions for tamper-data uploads from onTamperData. It is cleared in onExitScope
   * together with the core-dump subscriptions.
   */
  private final CompositeDisposable sendRequestDisposable = new CompositeDisposable();

  /**
   * Fallback warranty path used by TamperErrorMessage.FOR_R12, which is chosen for both R12 and
   * R12C readers when the tamper screen falls back to local strings.
   */
  static final String FALLBACK_WARRANTY_URL_R12 = "/shop/reader-contactless-chip/warranty";
  /**
   * Fallback warranty path used by TamperErrorMessage.DEFAULT, which covers every reader type
   * other than R12 and R12C.
   */
  static final String FALLBACK_WARRANTY_URL_R6 = "/shop/reader/warranty";

  private final AccessibilityManager accessibilityManager;
  private final AccountStatusSettings settings;
  private final CardReaderHub cardReaderHub;
  private final DipperEventHandler dipperEventHandler;
  private final DamagedReaderService damagedReaderService;
  /**
   * Each dagger Lazy builds its instance on the first get() and returns that same instance
   * afterwards. The handlers below can therefore call get() repeatedly without creating new
   * objects.
   */
  private final Lazy<SmartPaymentFlowStarter> lazySmartPaymentFlowStarter;
  private final EmvSwipePassthroughEnabler emvSwipePassthroughEnabler;
  private final SwipeBus swipeBus;
  private final Features features;
  private final FirmwareUpdateDispatcher firmwareUpdateDispatcher;
  private final Lazy<FirmwareUpdateScreenHandler> firmwareUpdateScreenHandler;
  private final HudToaster hudToaster;
  private final ConnectivityMonitor connectivityMonitor;
  private final Lazy<ReaderHudConnectionEventHandler> readerHudConnectionEventHandler;
  private final CardReaderListeners localCardReaderListeners;
  private final Lazy<ReaderHudManager> readerHudManager;
  private final ReportCoredumpService reportCoredumpService;
  private final Res res;
  private final Lazy<TenderStarter> tenderStarter;
  private final R6ForceableContentLauncher r6VideoLauncher;
  private final R12ForceableContentLauncher r12TutorialLauncher;
  private final ActiveCardReader activeCardReader;
  private final OnboardingDiverter onboardingDiverter;
  private final OfflineModeMonitor offlineModeMonitor;
  private final Lazy<EmvDipScreenHandler> emvDipScreenHandler;
  private final ReaderConnectionEventLogger readerConnectionEventLogger;
  private final ApiTransactionState apiTransactionState;
  private final BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck;
  private final SpeRestartChecker speRestartChecker;
  private final ReaderIssueScreenRequestSink readerIssueScreenRequestSink;
  private final DipperUiErrorDisplayTypeSelector dipperUiErrorDisplayTypeSelector;

  /**
   * Defaults to false and is written only by silenceReaderHuds(). onInitializationComplete reads
   * it to skip the battery toast.
   */
  private boolean silenceReaderHuds;

  /**
   * The constructor only stores dependencies. No listener is registered and no lazy collaborator
   * is created until onEnterScope runs.
   */
  @Inject public ReaderUiEventSink(AccessibilityManager accessibilityManager,
      AccountStatusSettings settings, CardReaderHub cardReaderHub,
      DipperEventHandler dipperEventHandler, DamagedReaderService damagedReaderService,
      Lazy<SmartPaymentFlowStarter> lazySmartPaymentFlowStarter,
      FirmwareUpdateDispatcher firmwareUpdateDispatcher,
      EmvSwipePassthroughEnabler emvSwipePassthroughEnabler, SwipeBus swipeBus,
      Features features, Lazy<FirmwareUpdateScreenHandler> firmwareUpdateScreenHandler,
      HudToaster hudToaster, Lazy<ReaderHudManager> readerHudManager,
      ReportCoredumpService reportCoredumpService, Res res,
      Lazy<ReaderHudConnectionEventHandler> readerHudConnectionEventHandler,
      ConnectivityMonitor connectivityMonitor, CardReaderListeners localCardReaderListeners,
      Lazy<TenderStarter> tenderStarter, R6ForceableContentLauncher r6VideoLauncher,
      ActiveCardReader activeCardReader, OfflineModeMonitor offlineModeMonitor,
      OnboardingDiverter onboardingDiverter, Lazy<EmvDipScreenHandler> emvDipScreenHandler,
      R12ForceableContentLauncher r12TutorialLauncher,
      ReaderConnectionEventLogger readerConnectionEventLogger, ApiTransactionState apiTransactionState,
      BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck, SpeRestartChecker speRestartChecker,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      DipperUiErrorDisplayTypeSelector dipperUiErrorDisplayTypeSelector) {
    this.accessibilityManager = accessibilityManager;
    this.settings = settings;
    this.cardReaderHub = cardReaderHub;
    this.dipperEventHandler = dipperEventHandler;
    this.damagedReaderService = damagedReaderService;
    this.lazySmartPaymentFlowStarter = lazySmartPaymentFlowStarter;
    this.emvSwipePassthroughEnabler = emvSwipePassthroughEnabler;
    this.swipeBus = swipeBus;
    this.features = features;
    this.firmwareUpdateDispatcher = firmwareUpdateDispatcher;
    this.firmwareUpdateScreenHandler = firmwareUpdateScreenHandler;
    this.hudToaster = hudToaster;
    this.connectivityMonitor = connectivityMonitor;
    this.localCardReaderListeners = localCardReaderListeners;
    this.readerHudConnectionEventHandler = readerHudConnectionEventHandler;
    this.readerHudManager = readerHudManager;
    this.reportCoredumpService = reportCoredumpService;
    this.res = res;
    this.tenderStarter = tenderStarter;
    this.r6VideoLauncher = r6VideoLauncher;
    this.r12TutorialLauncher = r12TutorialLauncher;
    this.activeCardReader = activeCardReader;
    this.onboardingDiverter = onboardingDiverter;
    this.offlineModeMonitor = offlineModeMonitor;
    this.emvDipScreenHandler = emvDipScreenHandler;
    this.readerConnectionEventLogger = readerConnectionEventLogger;
    this.apiTransactionState = apiTransactionState;
    this.badMaybeSquareDeviceCheck = badMaybeSquareDeviceCheck;
    this.speRestartChecker = speRestartChecker;
    this.readerIssueScreenRequestSink = readerIssueScreenRequestSink;
    this.dipperUiErrorDisplayTypeSelector = dipperUiErrorDisplayTypeSelector;
  }

  @Override public void onCardReaderBackendInitialized(CardReader cardReader) {
  }

  /**
   * Requests an error screen of type DEVICE_UNSUPPORTED. The screen carries the configured
   * reader's id so it is tied to that reader.
   */
  @Override public void onDeviceUnsupported(CardReaderInfo configuredCardReaderInfo) {
    ReaderWarningParameters readerWarningParameters = new ReaderWarningParameters.Builder()
        .warningType(DEVICE_UNSUPPORTED)
        .cardReaderId(configuredCardReaderInfo.getCardReaderId())
        .build();
    readerIssueScreenRequestSink.requestReaderIssueScreen(
        new ShowErrorScreen(readerWarningParameters));
  }

  @Override public void onAudioReaderFailedToConnect(CardReaderInfo cardReaderInfo) {
    // checkState throws for a reader that is not an audio reader, so non-audio readers never reach
    // the screen request.
    checkState(cardReaderInfo.isAudio(), "non-headset reader called an audio API!");
    // When USE_MAGSTRIPE_ONLY_READERS is enabled, a failed audio connection shows nothing.
    // Otherwise the dead-reader-battery concrete warning is requested.
    if (!features.isEnabled(USE_MAGSTRIPE_ONLY_READERS)) {
      readerIssueScreenRequestSink.requestReaderIssueScreen(
          new ShowConcreteWarningScreen(DeadReaderBattery.INSTANCE));
    }
  }

  @Override public void onBatteryUpdate(CardReaderInfo readerInfo) {
  }

  /**
   * Requests an UPDATE_REGISTER error screen for the reader that reported the requirement, keyed
   * by its reader id.
   */
  @Override public void onInitRegisterUpdateRequired(CardReaderInfo configuredCardReaderInfo) {
    ReaderWarningParameters readerWarningParameters = new ReaderWarningParameters.Builder()
        .warningType(UPDATE_REGISTER)
        .cardReaderId(configuredCardReaderInfo.getCardReaderId())
        .build();
    readerIssueScreenRequestSink.requestReaderIssueScreen(
        new ShowErrorScreen(readerWarningParameters));
  }

  @Override public void onInitFirmwareUpdateRequired(CardReaderInfo configuredCardReaderInfo) {
  }

  @Override public void onFullCommsEstablished(CardReaderInfo cardReaderInfo) {
    // Swipe passthrough is refreshed on every full-comms event, before and regardless of the
    // TalkBack check below.
    emvSwipePassthroughEnabler.refreshSwipePassthrough();

    // Both conditions must hold for the warning. For example, touch exploration on with a reader
    // that does not require the TalkBack warning shows no screen.
    boolean talkBackEnabled = accessibilityManager.isTouchExplorationEnabled()
        && cardReaderInfo.requiresTalkBackWarning();
    if (talkBackEnabled) {
      // Unlike the other screens built here, this warning sets no card reader id.
      ReaderWarningParameters readerWarningParameters = new ReaderWarningParameters.Builder()
          .warningType(TALKBACK_ENABLED)
          .build();
      readerIssueScreenRequestSink.requestReaderIssueScreen(
          new ShowWarningScreen(readerWarningParameters));
    }
  }

  @Override public void onBatteryDead(CardReaderInfo readerInfo) {
    // The dead-battery toast is not gated by silenceReaderHuds, unlike the battery toast in
    // onInitializationComplete.
    readerHudManager.get().toastBatteryStatus(readerInfo);
  }

  @Override public void onTamperData(CardReader cardReader, byte[] tamperData) {
    Timber.d("Received tamper data.  Requesting warranty flow url.");
    final CardReaderInfo cardReaderInfo = cardReader.getCardReaderInfo();

    // translateReaderType runs while the request is being built. An unsupported reader type throws
    // there, so nothing is sent. The raw tamper bytes are wrapped as an okio ByteString.
    ReportDamagedReaderRequest request = new ReportDamagedReaderRequest.Builder()
        .merchant_token(getMerchantToken())
        .reader_type(translateReaderType(cardReaderInfo.getLcrReaderType()))
        .tamper_data_message_bytes(of(tamperData))
        .build();

    // The subscription is kept in sendRequestDisposable, so leaving the scope disposes it and this
    // handler no longer runs.
    sendRequestDisposable.add(
        damagedReaderService.send(request).successOrFailure().subscribe(result -> {
          result.handle(response -> {
            // Any successful response from the server tells the reader the data was sent, even
            // when the status check below then returns without showing anything.
            cardReader.onTamperDataSent();
            // The tamper status is read when the response arrives. A reader whose status is not
            // CR_TAMPER_STATUS_TAMPERED gets no screen and keeps its tamper state.
            if (cardReaderInfo.getTamperStatus() != CR_TAMPER_STATUS_TAMPERED) {
              return;
            }

            // On a success status, the server's localized title, description and warranty URL
            // drive the screen and are stored as the reader's V2 tamper state. On a failure
            // status, local default strings are shown and the state is set to
            // TamperedUseDefaultStrings.
            if (response.status.success) {
              final String warrantyUrl = response.warranty_url;
              final String title = response.status.localized_title;
              final String description = response.status.localized_description;

              showTamperErrorScreen(cardReaderInfo, warrantyUrl, title, description);
              cardReaderInfo.setV2TamperState(
                  new TamperState.Tampered.TamperedWithServerStrings(title, description,
                      warrantyUrl));
            } else {
              showDefaultTamperErrorScreen(cardReaderInfo);
              cardReaderInfo.setV2TamperState(TamperedUseDefaultStrings.INSTANCE);
            }
          }, error -> {
            // On a transport error, onTamperDataSent is not called and the V2 tamper state is left
            // unchanged. Only a reader in TAMPERED status gets the default-string screen.
            if (cardReaderInfo.getTamperStatus() == CR_TAMPER_STATUS_TAMPERED) {
              showDefaultTamperErrorScreen(cardReaderInfo);
            }
          });
        }));
  }

  /**
   * Unlike onTamperData, no server call is made here. The screen always uses local strings and the
   * fallback warranty path chosen by reader type.
   */
  @Override public void onReaderError(CardReader cardReader) {
    // A reader in the ERROR state is treated as tampered.
    showDefaultTamperErrorScreen(cardReader.getCardReaderInfo());
  }

  @Override public void onCoreDump(CardReader cardReader, byte[] key, byte[] data) {
    final CardReaderInfo cardReaderInfo = cardReader.getCardReaderInfo();

    // The request carries the reader's key and data bytes, the merchant token, the translated
    // reader type and the hardware serial number. An unsupported reader type throws before
    // anything is sent.
    ReportCoredumpRequest request = new ReportCoredumpRequest.Builder()
        .coredump_key(of(key))
        .coredump_data(of(data))
        .merchant_token(getMerchantToken())
        .reader_type(translateReaderType(cardReaderInfo.getLcrReaderType()))
        .reader_serial_number(cardReaderInfo.getHardwareSerialNumber())
        .build();

    // Only a successful response calls onCoreDumpDataSent. A failure is just logged, so the reader
    // is not told the dump was delivered.
    reportCoredumpRequestDisposable.add(
        reportCoredumpService.send(request).successOrFailure().subscribe(result ->
            result.handle(response ->
                    cardReader.onCoreDumpDataSent(),
                error -> logFailure(error, "Send CoreDump"))));
  }

  @Override
  public void onSecureSessionAborted(CardReaderInfo cardReaderInfo,
      CardReader.AbortSecureSessionReason reason) {
    // Warning type, glyph, title and reader id are the same for every reason. Only the message id
    // set in the switch differs.
    ReaderWarningParameters.Builder warningBuilder = new ReaderWarningParameters.Builder()
        .warningType(SECURE_SESSION_FAILED)
        .glyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
        .titleId(R.string.reader_failed_to_connect)
        .cardReaderId(cardReaderInfo.getCardReaderId());

    // Each of the three listed reasons requests a warning screen with its own message. Any other
    // reason value builds nothing and requests no screen.
    switch (reason) {
      case CLIENT_ERROR:
        warningBuilder.messageId(R.string.please_contact_support);
        readerIssueScreenRequestSink.requestReaderIssueScreen(
            new ShowWarningScreen(warningBuilder.build()));
        break;
      case NETWORK_ERROR:
        warningBuilder.messageId(R.string.please_check_your_network_connection);
        readerIssueScreenRequestSink.requestReaderIssueScreen(
            new ShowWarningScreen(warningBuilder.build()));
        break;
      case SERVER_ERROR:
        warningBuilder.messageId(R.string.please_try_again_or_contact_support);
        readerIssueScreenRequestSink.requestReaderIssueScreen(
            new ShowWarningScreen(warningBuilder.build()));
        break;
    }
  }

  @Override
  public void onSecureSessionDenied(CardReaderInfo cardReaderInfo, String sellerMessage,
      String gatewayMessage, CrSecureSessionUxHint uxHint) {
    // The denial is not shown while the reader's firmware update is blocking.
    if (!cardReaderInfo.isFirmwareUpdateBlocking()) {
      // The seller message, gateway message and UX hint are passed through unchanged to the
      // flipper-denied concrete screen.
      SecureSessionFlipperDenied secureSessionFlipperDenied =
          new SecureSessionFlipperDenied(sellerMessage, gatewayMessage, uxHint);
      readerIssueScreenRequestSink.requestReaderIssueScreen(
          new ShowConcreteWarningScreen(secureSessionFlipperDenied));
    }
  }

  @Override public void onTmsCountryCode(CardReaderInfo cardReaderInfo) {
    // A valid country code ends the method at once. An invalid one leads to the screen only when
    // SPE_TMS_LOGIN_CHECK is enabled. The swipe and EMV paths instead gate on
    // supportsTmsCountryCodeCheck.
    if (cardReaderInfo.hasValidTmsCountryCode()) return;
    if (features.isEnabled(SPE_TMS_LOGIN_CHECK)) {
      showInvalidTmsScreen(cardReaderInfo);
    }
  }

  @Override public void onInitializationComplete(CardReaderInfo readerInfo) {
    // Bail if asset update UI is shown instead.
    if (firmwareUpdateDispatcher.hasRecentRebootAssetCompleted(readerInfo)) {
      return;
    }

    // Reader-specific content takes priority over the battery toast. An R6 stops here if its video
    // is shown. An R12 stops if the tutorial is shown or, because of the short-circuit ||, if the
    // NFC warning fires once the tutorial is not shown. Other reader types go straight to the
    // toast checks.
    switch (readerInfo.getReaderType()) {
      case R6:
        if (r6VideoLauncher.attemptToShowContent(null)) {
          return;
        }
        break;
      case R12:
        if (r12TutorialLauncher.attemptToShowContent(false) || tenderStarter.get()
            .warnIfNfcEnabled()) {
          return;
        }
    }

    // No battery toast while HUDs are silenced or when the reader has no battery.
    if (silenceReaderHuds || !readerInfo.hasBattery()) return;

    // Reached only when no asset update, reader content or NFC warning was shown, HUDs are not
    // silenced, and the reader has a battery.
    ReaderHudManager rhm = readerHudManager.get();
    rhm.toastBatteryStatus(readerInfo);
  }

  @Override public void initializingSecureSession(CardReaderInfo cardReaderInfo) {
  }

  @Override public void onUseChipCard(CardReaderInfo cardReaderInfo) {
    // When EMV dips are disabled, the request to use the chip is ignored entirely, before any
    // firmware or TMS check.
    if (emvDipScreenHandler.get().shouldDisableEmvDips()) return;
    // A false result from checkFirmwareUpdateNotBlocking ends handling. This path passes the
    // swipe-awaiting-firmware event name.
    if (!lazySmartPaymentFlowStarter.get()
        .checkFirmwareUpdateNotBlocking(cardReaderInfo, PAYMENT_CARD_SWIPED_AWAITING_FW_UPDATE)) {
      return;
    }

    // Checks run in a fixed priority: an invalid TMS screen first, then the secure-session toast,
    // then the chip-card prompt in whichever form the selector picks.
    if (hasInvalidTmsForSwipe(cardReaderInfo)) {
      showInvalidTmsScreen(cardReaderInfo);
    } else if (isSecureSessionRequiredForSwipe(cardReaderInfo)) { // R6 only, swipe not allowed.
      ReaderHudManager rhm = readerHudManager.get();
      rhm.toastReaderStillConnecting(R.string.secure_session_required_for_swipe_title);
    } else if (dipperUiErrorDisplayTypeSelector.getUseChipCardDisplayType()
        == DipperUiErrorDisplayTypeSelector.DisplayType.CONCRETE_WARNING_SCREEN) {
      readerIssueScreenRequestSink.requestReaderIssueScreen(
          new ShowConcreteWarningScreen(CardNotRead.INSTANCE));
    } else {
      ReaderWarningParameters readerWarningParameters = new Builder()
          .warningType(DIP_REQUIRED_ROOT_SCREEN)
          .build();
      readerIssueScreenRequestSink.requestReaderIssueScreen(
          new ShowWarningScreen(readerWarningParameters));
    }
  }

  @Override public void onMagSwipeSuccess(CardReaderInfo cardReaderInfo,
      SwipeEvents.SuccessfulSwipe swipe) {
    // A successful swipe reaches the SwipeBus only after passing the firmware, TMS and
    // secure-session checks. For example, an R6 without a secure session, with the feature flag
    // on, gets the toast and its swipe is dropped.
    if (!lazySmartPaymentFlowStarter.get()
        .checkFirmwareUpdateNotBlocking(cardReaderInfo, PAYMENT_CARD_SWIPED_AWAITING_FW_UPDATE)) {
      return;
    }

    if (hasInvalidTmsForSwipe(cardReaderInfo)) {
      showInvalidTmsScreen(cardReaderInfo);
    } else if (isSecureSessionRequiredForSwipe(cardReaderInfo)) { // R6 only, swipe not allowed.
      ReaderHudManager rhm = readerHudManager.get();
      rhm.toastReaderStillConnecting(R.string.secure_session_required_for_swipe_title);
    } else {
      swipeBus.post(swipe);
    }
  }

  @Override
  public void onMagSwipeFailed(CardReaderInfo cardReaderInfo, SwipeEvents.FailedSwipe swipe) {
    // Failed swipes go through the same gates as successful ones and are posted to the SwipeBus
    // only when every gate passes.
    if (!lazySmartPaymentFlowStarter.get()
        .checkFirmwareUpdateNotBlocking(cardReaderInfo, PAYMENT_CARD_SWIPED_AWAITING_FW_UPDATE)) {
      return;
    }

    if (hasInvalidTmsForSwipe(cardReaderInfo)) {
      showInvalidTmsScreen(cardReaderInfo);
    } else if (isSecureSessionRequiredForSwipe(cardReaderInfo)) { // R6 only, swipe not allowed.
      ReaderHudManager rhm = readerHudManager.get();
      rhm.toastReaderStillConnecting(R.string.secure_session_required_for_swipe_title);
    } else {
      swipeBus.post(swipe);
    }
  }

  @Override
  public void onMagSwipePassthrough(CardReaderInfo cardReaderInfo,
      SwipeEvents.SuccessfulSwipe swipe) {
    // Passthrough swipes skip every firmware, TMS and secure-session check and are posted straight
    // to the SwipeBus.
    swipeBus.post(swipe);
  }

  @Override public void onCardInserted(CardReaderInfo cardReaderInfo) {
    // When the API transaction does not support cards, the reader is unset as active and the
    // insertion is ignored, before the onboarding and connectivity checks.
    if (!apiTransactionState.cardSupported()) {
      // Clear this reader as active, as it's not being used by the API.
      activeCardReader.unsetActiveCardReader(cardReaderInfo.getCardReaderId());
      return;
    }

    if (onboardingDiverter.shouldDivertToOnboarding()) {
      onboardingDiverter.divertToOnboarding(ActivationLaunchMode.PROMPT);
      return;
    }

    final boolean isSecureSession = cardReaderInfo.hasSecureSession();
    // Counts as offline when offline mode is on or the connectivity monitor reports no connection
    // right now. Either one alone blocks the dip.
    final boolean isOffline = offlineModeMonitor.isInOfflineMode() || !ConnectivityMonitorKt.isConnectedRightNow(connectivityMonitor);

    // Gates run in order: offline toast, invalid TMS screen, then the still-connecting toast when
    // there is no secure session. The first one that matches ends handling.
    if (isOffline) {
      hudToaster.toastLongHud(GlyphTypeface.Glyph.CIRCLE_WARNING,
          R.string.unable_to_process_chip_cards, R.string.please_restore_internet_connectivity);
      return;
    } else if (hasInvalidTmsForEmv(cardReaderInfo)) {
      showInvalidTmsScreen(cardReaderInfo);
      return;
    } else if (!isSecureSession) {
      ReaderHudManager rhm = readerHudManager.get();
      rhm.toastReaderStillConnecting(R.string.secure_session_required_for_dip_title);
      return;
    }

    // The card has been inserted, now check if the firmware is blocking.
    if (!lazySmartPaymentFlowStarter.get()
        .checkFirmwareUpdateNotBlocking(cardReaderInfo,
            PAYMENT_CARD_INSERTED_AWAITING_FW_UPDATE)) {
      return;
    }

    // When the reader cannot be made the active reader, the insertion is dropped without any UI.
    // Only after this succeeds does the dip screen handler see the card.
    if (!activeCardReader.setActiveCardReader(cardReaderInfo.getCardReaderId())) {
      return;
    }

    emvDipScreenHandler.get().processEmvCardInserted(cardReaderInfo);
  }

  @Override public void onCardRemoved(CardReaderInfo cardReaderInfo) {
    // Removal is forwarded whenever the API transaction supports cards. There is no
    // secure-session, connectivity or active-reader check here, unlike insertion.
    if (!apiTransactionState.cardSupported()) return;
    emvDipScreenHandler.get().processEmvCardRemoved(cardReaderInfo);
  }

  @Override public void onSecureSessionInvalid(CardReaderInfo cardReaderInfo) {
  }

  @Override public void onSecureSessionValid(CardReaderInfo cardReaderInfo) {
  }

  @Override public void onSecureSessionError(CardReaderInfo cardReaderInfo,
      CrSecureSessionResult originalErrorResult) {
  }

  @Override public void onReaderReady() {
    // The only reaction to reader readiness here is forwarding it to the restart checker.
    speRestartChecker.onReaderReady();
  }

  @Override public void sendSecureSessionMessageToServer(CardReader cardReader, byte[] message) {
  }

  /**
   * Pairs a fallback warranty path with title and message resource ids for tamper screens built
   * from local strings. Both constants use the same string ids and differ only by path.
   */
  private enum TamperErrorMessage {
    FOR_R12(FALLBACK_WARRANTY_URL_R12, R.string.emv_reader_tampered_title,
        R.string.emv_reader_error_msg),
    DEFAULT(FALLBACK_WARRANTY_URL_R6, R.string.emv_reader_tampered_title,
        R.string.emv_reader_error_msg);

    final private String url;
    final private int titleRes;
    final private int messageRes;

    TamperErrorMessage(String url, int titleRes, int messageRes) {
      this.url = url;
      this.titleRes = titleRes;
      this.messageRes = messageRes;
    }

    /**
     * R12 and R12C readers map to FOR_R12. Every other LCR reader type falls through to DEFAULT.
     */
    private static TamperErrorMessage forReader(CardReaderInfo info) {
      switch (info.getLcrReaderType()) {
        case CR_CARDREADER_READER_TYPE_R12:
          return TamperErrorMessage.FOR_R12;

        case CR_CARDREADER_READER_TYPE_R12C:
          return TamperErrorMessage.FOR_R12;

        default:
          break;
      }

      return TamperErrorMessage.DEFAULT;
    }
  }

  private void showDefaultTamperErrorScreen(CardReaderInfo cardReaderInfo) {
    TamperErrorMessage messageAndUrl = TamperErrorMessage.forReader(cardReaderInfo);
    // Resolves the resource ids to strings through Res before handing them to the shared screen
    // builder.
    showTamperErrorScreen(cardReaderInfo, messageAndUrl.url,
        res.getString(messageAndUrl.titleRes), res.getString(messageAndUrl.messageRes));
  }

  private void showTamperErrorScreen(CardReaderInfo cardReaderInfo, String warrantyUrl, String title,
      String message) {
    // The selector decides the form. The concrete dark tamper screen ignores the title, message
    // and URL arguments. The generic error screen carries all of them plus the reader id.
    if (dipperUiErrorDisplayTypeSelector.getTamperErrorDisplayType()
        == DipperUiErrorDisplayTypeSelector.DisplayType.CONCRETE_WARNING_SCREEN) {
      // For example, onReaderError on a reader whose tamper status is not TAMPERED yields the
      // cancellable screen.
      boolean cancellable = cardReaderInfo.getTamperStatus() != CR_TAMPER_STATUS_TAMPERED;

      // If the reader is permanently tampered, the error screen can't be dismissed.
      DarkTamperErrorScreen errorScreen =
          cancellable ? DarkTamperErrorScreen.cancellableDarkTamperErrorScreen()
              : DarkTamperErrorScreen.noncancellableDarkTamperErrorScreen();

      readerIssueScreenRequestSink.requestReaderIssueScreen(
          new ShowConcreteWarningScreen(errorScreen));
    } else {
      // MessageResources is built from the title and message strings, and its id, localized-text
      // and glyph fields are then copied onto the warning parameters.
      MessageResources messageResources =
          new MessageResources(GlyphTypeface.Glyph.HUD_CHIP_CARD_NOT_USABLE, title, message);
      ReaderWarningParameters readerWarningParameters = new Builder()
          .warningType(TAMPER_ERROR)
          .messageId(messageResources.messageId)
          .localizedMessage(messageResources.localizedMessage)
          .titleId(messageResources.titleId)
          .localizedTitle(messageResources.localizedTitle)
          .glyph(messageResources.glyph)
          .url(warrantyUrl)
          .cardReaderId(cardReaderInfo.getCardReaderId())
          .build();
      readerIssueScreenRequestSink.requestReaderIssueScreen(
          new ShowErrorScreen(readerWarningParameters));
    }
  }

  private String getMerchantToken() {
    // The token comes from the current user settings and is read on each call, so each upload
    // carries the token current at send time.
    return settings.getUserSettings().getToken();
  }

  private boolean isSecureSessionRequiredForSwipe(CardReaderInfo cardReaderInfo) {
    // All three must hold. For example, with the flag on, an R6 that already has a secure session
    // returns false, and an R12 always returns false.
    return features.isEnabled(REQUIRE_SECURE_SESSION_FOR_R6_SWIPE)
        && cardReaderInfo.getReaderType() == CardData.ReaderType.R6
        && !cardReaderInfo.hasSecureSession();
  }

  private boolean hasInvalidTmsForSwipe(CardReaderInfo cardReaderInfo) {
    // Readers that do not support the country-code check never count as invalid, whatever code
    // they report.
    return cardReaderInfo.supportsTmsCountryCodeCheck() && !cardReaderInfo.hasValidTmsCountryCode();
  }

  private boolean hasInvalidTmsForEmv(CardReaderInfo cardReaderInfo) {
    // Uses the same test as hasInvalidTmsForSwipe and serves the chip-insertion path.
    return cardReaderInfo.supportsTmsCountryCodeCheck() && !cardReaderInfo.hasValidTmsCountryCode();
  }

  private static ReaderType translateReaderType(CrCardreaderType type) {
    // Maps the LCR reader type to the proto ReaderType used in upload requests. Six types are
    // handled explicitly.
    switch (type) {
      case CR_CARDREADER_READER_TYPE_R6:
        return ReaderType.R6;

      case CR_CARDREADER_READER_TYPE_X2:
        return ReaderType.X2;

      case CR_CARDREADER_READER_TYPE_T2:
        return ReaderType.T2;

      case CR_CARDREADER_READER_TYPE_T2B:
        return ReaderType.T2B;

      case CR_CARDREADER_READER_TYPE_R12:
        return ReaderType.R12;

      case CR_CARDREADER_READER_TYPE_R12C:
        return ReaderType.R12C;
    }

    // Any other type throws IllegalArgumentException. In onTamperData and onCoreDump this happens
    // while the request is being built, so no request is sent.
    throw new IllegalArgumentException(
        "ReaderType: " + type + " not supported by Tarkin protos");
  }

  @Override public void onEnterScope(MortarScope scope) {
    // The HUD connection handler is created once here and used both as the library-load error
    // listener and as a reader attach listener.
    ReaderHudConnectionEventHandler readerHudConnectionEventHandlerInstance =
        readerHudConnectionEventHandler.get();

    // The library-load error listener is set only when badIsHodorCheck() returns false.
    // onExitScope uses the same condition to unset it.
    if (!badMaybeSquareDeviceCheck.badIsHodorCheck()) {
      localCardReaderListeners.setLibraryLoadErrorListener(readerHudConnectionEventHandlerInstance);
    }
    // From this point DipperEventHandler delivers status and swipe callbacks to this object, until
    // onExitScope swaps in the unset listener.
    dipperEventHandler.setCardReaderStatusListener(this);
    dipperEventHandler.setMagSwipeListener(this);
    cardReaderHub.addCardReaderAttachListener(readerHudConnectionEventHandlerInstance);
    cardReaderHub.addCardReaderAttachListener(readerConnectionEventLogger);
    firmwareUpdateDispatcher.addFirmwareUpdateListener(firmwareUpdateScreenHandler.get());
  }

  @Override public void onExitScope() {
    if (!badMaybeSquareDeviceCheck.badIsHodorCheck()) {
      localCardReaderListeners.unsetLibraryLoadErrorListener();
    }
    // The listeners are replaced with the UNSET_LISTENER placeholder rather than left pointing at
    // this object, so no callbacks reach it after the scope ends.
    dipperEventHandler.setCardReaderStatusListener(UnsetCardReaderListeners.UNSET_LISTENER);
    dipperEventHandler.setMagSwipeListener(UnsetCardReaderListeners.UNSET_LISTENER);
    cardReaderHub.removeCardReaderAttachListener(readerHudConnectionEventHandler.get());
    cardReaderHub.removeCardReaderAttachListener(readerConnectionEventLogger);
    firmwareUpdateDispatcher.removeFirmwareUpdateListener(firmwareUpdateScreenHandler.get());

    // Clearing both composites disposes any in-flight uploads, so their response handlers never
    // run after exit.
    reportCoredumpRequestDisposable.clear();
    sendRequestDisposable.clear();
  }

  public void silenceReaderHuds(boolean silence) {
    // Setting the flag also detaches the HUD connection handler from reader attach events.
    // Clearing it reattaches the handler, as onEnterScope does.
    this.silenceReaderHuds = silence;
    if (silence) {
      cardReaderHub.removeCardReaderAttachListener(readerHudConnectionEventHandler.get());
    } else {
      cardReaderHub.addCardReaderAttachListener(readerHudConnectionEventHandler.get());
    }
  }

  private void showInvalidTmsScreen(CardReaderInfo cardReaderInfo) {
    // The reader's country code is logged remotely before the invalid-TMS concrete screen is
    // requested. Every invalid-TMS path in this class goes through here.
    InvalidTmsException.remoteLog(cardReaderInfo.getTmsCountryCode());
    readerIssueScreenRequestSink.requestReaderIssueScreen(
        new ShowConcreteWarningScreen(InvalidTmsErrorScreen.INSTANCE));
  }
}
