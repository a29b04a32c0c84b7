/*
 * Reader warning screens are built here: each nested handler takes incoming
 * ReaderWarningParameters in from() and returns the parameters for its own screen, with a glyph or
 * drawable, a title, a message and up to two buttons. The buttons come from factory methods on the
 * base class. Each one wraps a DebouncedOnClickListener, and most of them end in goHome(), which
 * hands navigation to GoBackAfterWarning. By default the base class leaves the warning on back
 * press and when a reader is attached, and some subclasses change that. LibraryLoadingErrorHandler
 * alone keeps running state: a refresh loop that starts when its scope is entered and is cancelled
 * when the scope is exited.
 */
package com.squareup.ui.main.errors;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.ui.api.ButtonDescriptor;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.intents.Intents;
import com.squareup.payment.NonForwardedPendingTransactionsCounter;
import com.squareup.payment.Transaction;
import com.squareup.queue.QueueServiceStarter;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.AndroidNfcState;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.util.RegisterIntents;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2BlockingSupport;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

/**
 * Base for the warning handlers below. It holds the shared collaborators and supplies button
 * factories, so a subclass only has to override from() and, where needed, a lifecycle or reader
 * callback.
 */
@Deprecated
public abstract class RootScreenHandler extends ReaderWarningScreenHandler {

  protected final Application application;

  /**
   * Read by TalkBackEnabledScreenHandler to decide whether its cancel button may leave the screen.
   */
  protected final AccessibilityManager accessibilityManager;

  /**
   * Looked up by CardReaderId in several button handlers, to tell whether a reader is still
   * connected at the moment of the tap.
   */
  protected final CardReaderHub cardReaderHub;

  /**
   * Shows the short HUD toasts used when a button refuses to leave the screen.
   */
  private final HudToaster hudToaster;
  private final ApiTransactionState apiTransactionState;

  private final Transaction transaction;

  protected final ApiReaderSettingsController apiReaderSettingsController;

  /**
   * The single navigation target behind goHome(); every exit path in this file goes through it.
   */
  protected final GoBackAfterWarning goBackAfterWarning;

  protected final TenderStarter tenderStarter;

  protected final AccountStatusSettings settings;

  /**
   * Read in DisableNfcWarningScreenHandler.onResume to close the warning once NFC is off.
   */
  protected final AndroidNfcState nfcState;

  private final ReaderStatusMonitor readerStatusMonitor;

  /**
   * Only stores the collaborators. Every nested subclass takes the same set, optionally with a few
   * extras, and forwards it here unchanged.
   */
  public RootScreenHandler(Application application,
      AccessibilityManager accessibilityManager,
      CardReaderHub cardReaderHub,
      HudToaster hudToaster,
      GoBackAfterWarning goBackAfterWarning,
      AccountStatusSettings settings,
      ApiTransactionState apiTransactionState,
      Transaction transaction,
      TenderStarter tenderStarter,
      ApiReaderSettingsController apiReaderSettingsController,
      ReaderStatusMonitor readerStatusMonitor,
      AndroidNfcState nfcState) {
    this.application = application;
    this.accessibilityManager = accessibilityManager;
    this.cardReaderHub = cardReaderHub;
    this.hudToaster = hudToaster;
    this.apiTransactionState = apiTransactionState;
    this.transaction = transaction;
    this.apiReaderSettingsController = apiReaderSettingsController;
    this.goBackAfterWarning = goBackAfterWarning;
    this.tenderStarter = tenderStarter;
    this.settings = settings;
    this.nfcState = nfcState;
    this.readerStatusMonitor = readerStatusMonitor;
  }

  /**
   * Back always leaves the warning, whatever the screen shows, and returning true reports the
   * press as consumed.
   */
  @Override public boolean handleBackPressed() {
    goHome();
    return true;
  }

  /**
   * Attaching any reader dismisses the warning. R12BlockingUpdateScreenHandler overrides this so
   * its screen stays up.
   */
  @Override public void onCardReaderAdded(final CardReader reader) {
    goHome();
  }

  /**
   * Builds a button that opens the help URL in a browser. If the identified reader is no longer in
   * the hub at tap time, the handler first navigates home and then still launches the browser, so
   * the user returns to the home flow rather than to a stale warning.
   */
  protected ButtonDescriptor openBrowserHelpPage(final int titleResId, final String url,
      final CardReaderId cardReaderId) {
    return new ButtonDescriptor(titleResId, new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        // getCardReader returning null means the reader was detached after the warning appeared.
        if (cardReaderHub.getCardReader(cardReaderId) == null) {
          goHome();
        }
        RegisterIntents.launchBrowser(application, url);
      }
    });
  }

  /**
   * Builds a button that opens the system NFC settings screen. The warning itself stays open, so
   * when the user comes back its onResume can check the NFC state again.
   */
  protected ButtonDescriptor goToNfcSettings(final int titleResId) {
    return new ButtonDescriptor(titleResId, new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
        // FLAG_ACTIVITY_NO_HISTORY keeps the settings activity out of the back stack once the user
        // navigates away from it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        view.getContext().startActivity(intent);
      }
    });
  }

  /**
   * Simplest button: any tap leaves the warning.
   */
  protected ButtonDescriptor goHomeButton(final int titleResId) {
    return new ButtonDescriptor(titleResId, new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        goHome();
      }
    });
  }

  /**
   * Builds a button that leaves the warning only once the reader is gone. While the reader is
   * still in the hub, the tap shows a toast asking the user to remove it. For example, with id R
   * still connected, getCardReader(R) is non-null, so the toast is shown and the screen stays.
   * After R is unplugged the same tap goes home. A null id always goes home.
   */
  protected ButtonDescriptor goHomeIfCardReaderRemoved(final int titleResId,
      final CardReaderId cardReaderId) {
    return new ButtonDescriptor(titleResId, new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        if (cardReaderId != null && cardReaderHub.getCardReader(cardReaderId) != null) {
          toastMustRemoveHeadset();
        } else {
          goHome();
        }
      }
    });
  }

  /**
   * Builds a button that restarts the reader's secure session if the reader is still present and
   * then always goes home. A null id or a detached reader skips the restart, and the tap only
   * leaves the screen.
   */
  protected ButtonDescriptor goHomeAndRestartSecureSessionButton(
      final int titleResId,
      final CardReaderId cardReaderId) {
    return new ButtonDescriptor(titleResId, new DebouncedOnClickListener() {
          @Override public void doClick(View view) {
            if (cardReaderId != null) {
              CardReader cardReader = cardReaderHub.getCardReader(cardReaderId);
              if (cardReader != null) {
                cardReader.reinitializeSecureSession();
              }
            }
            goHome();
          }
        }
    );
  }

  /**
   * Builds a button that opens the Play Store address held in a string resource. The activity
   * starts only if Intents.isIntentAvailable reports a handler; otherwise the tap does nothing and
   * the warning stays.
   */
  protected ButtonDescriptor goToPlayStore(int titleResId) {
    return new ButtonDescriptor(titleResId, new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(context.getString(R.string.play_store_intent_uri)));
        if (Intents.isIntentAvailable(context, intent)) {
          context.startActivity(intent);
        }
      }
    });
  }

  /**
   * The setting string is used directly as the intent action, for example
   * Settings.ACTION_ACCESSIBILITY_SETTINGS. Unlike goToPlayStore, no availability check is made
   * before starting.
   */
  protected ButtonDescriptor goToSettingScreen(int titleResId, final String setting) {
    return new ButtonDescriptor(titleResId, new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(setting));
      }
    });
  }

  /**
   * Shared exit point for buttons, back press and reader callbacks, so overriding it changes every
   * exit path in a subclass at once.
   */
  protected void goHome() {
    goBackAfterWarning.goBack();
  }

  /**
   * Toast shown by goHomeIfCardReaderRemoved while the reader is still attached.
   */
  private void toastMustRemoveHeadset() {
    hudToaster.toastShortHud(R.drawable.icon_audio_reader_slash_120, R.string.remove_reader_heading,
        R.string.remove_reader_message);
  }

  /**
   * Firmware update failure screen. It ignores the incoming text and glyph and reads only
   * cardReaderId, so that its OK button can require the reader to be removed.
   */
  @Deprecated
  public static class FirmwareUpdateErrorScreenHandler extends RootScreenHandler {
    @Inject FirmwareUpdateErrorScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      final ReaderWarningParameters.Builder builder =
          new ReaderWarningParameters.Builder();

      builder.glyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
          .titleId(R.string.emv_fwup_fail_title)
          .messageId(R.string.emv_fwup_fail_msg)
          .defaultButton(goHomeIfCardReaderRemoved(R.string.ok, parameters.cardReaderId));

      return builder.build();
    }
  }

  /**
   * Declined-payment screen. Glyph, title and message are copied through from the incoming
   * parameters, both resource ids and localized strings, and the incoming buttons are replaced by
   * a single Done button that goes home.
   */
  @Deprecated
  public static class PaymentDeclinedScreenHandler extends RootScreenHandler {
    private final Res res;

    @Inject PaymentDeclinedScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor, Res res,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);

      this.res = res;
    }

    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().glyph(parameters.glyph)
          .titleId(parameters.titleId)
          .localizedTitle(parameters.localizedTitle)
          .messageId(parameters.messageId)
          .localizedMessage(parameters.localizedMessage)
          .defaultButton(goHomeButton(R.string.emv_warning_screen_done))
          .build();
    }
  }

  /**
   * Shown when a native library fails to load. It offers a Play Store link, but only when no
   * payments are waiting to be forwarded. While entered, it refreshes itself every
   * REFRESH_DELAY_MS so the offer appears once the queue drains.
   */
  @Deprecated
  public static class LibraryLoadingErrorHandler extends RootScreenHandler {

    /**
     * Delay in milliseconds between refreshes, so a refresh runs about once a second while the
     * scope is active.
     */
    private static final int REFRESH_DELAY_MS = 1000;

    private final MainThread mainThread;
    /**
     * Source of the pending-payment count that decides which second button the screen shows.
     */
    private final NonForwardedPendingTransactionsCounter pendingPaymentsCounter;
    private final Res res;
    private final QueueServiceStarter queueServiceStarter;

    @Inject LibraryLoadingErrorHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        MainThread mainThread,
        NonForwardedPendingTransactionsCounter pendingPaymentsCounter,
        Res res,
        QueueServiceStarter queueServiceStarter,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
      this.mainThread = mainThread;
      this.pendingPaymentsCounter = pendingPaymentsCounter;
      this.res = res;
      this.queueServiceStarter = queueServiceStarter;
    }

    /**
     * Rebuilt on every refresh. Because the count is read again each time, the second button can
     * switch from disabled to the Play Store link without the screen being re-entered.
     */
    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      final ReaderWarningParameters.Builder builder = new ReaderWarningParameters.Builder()
          .glyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
          .titleId(R.string.native_library_load_error_title)
          .messageId(R.string.native_library_load_error_msg)
          .defaultButton(goHomeButton(R.string.ok));

      // Default is zero, i.e. no pending payments.
      final int pendingPayments = Rx2BlockingSupport.getValueOrProvideDefault(
          pendingPaymentsCounter.nonForwardedPendingTransactionsCount(), () -> 0);
      // With nothing pending, the Play Store link is offered, since no queued payment would be
      // held up.
      if (pendingPayments == 0) {
        builder.secondButton(goToPlayStore(R.string.go_to_google_play));
      } else {
        // With payments pending, the second button is disabled and shows the count, and an extra
        // message is set. For example, a count of 1 picks processing_payments_one with count=1,
        // and a count of 3 picks processing_payments_many with count=3.
        builder.secondButton(ButtonDescriptor.forDisabledButton(
            res.phrase(pendingPayments == 1 ? R.string.processing_payments_one
                : R.string.processing_payments_many)
                .put("count", pendingPayments)
                .format()
                .toString()))
            .importantMessageId(R.string.native_library_load_error_msg_blocked);
      }
      return builder.build();
    }

    /**
     * super runs first so the base scope setup happens before any work. The queue service is then
     * started so pending payments can flush, and the first refresh is scheduled.
     */
    @Override public void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);
      queueServiceStarter.start("Flush payments before reinstalling app.");
      scheduleRefresh();
    }

    /**
     * Cancelling the pending runnable ends the refresh loop. Without it the runnable would keep
     * rescheduling itself after the screen is gone.
     */
    @Override public void onExitScope() {
      mainThread.cancel(refreshRunnable);
    }

    /**
     * Asks the presenter to rebuild the screen's parameters, then reschedules itself. This forms a
     * loop that repeats every REFRESH_DELAY_MS until onExitScope cancels it. Being a field, it is
     * the same instance that is scheduled and later cancelled.
     */
    private final Runnable refreshRunnable = () -> {
      getPresenter().refreshParameters();
      scheduleRefresh();
    };

    /**
     * Queues a single run on the main thread after the delay; repetition comes only from
     * refreshRunnable calling this again.
     */
    private void scheduleRefresh() {
      mainThread.executeDelayed(refreshRunnable, REFRESH_DELAY_MS);
    }
  }

  /**
   * Screen for a reader that fails to connect after rebooting from a firmware update. The text is
   * fixed, and its OK button requires the reader to be removed before leaving.
   */
  @Deprecated
  public static class PostFwupDisconnectScreenHandler extends RootScreenHandler {
    @Inject PostFwupDisconnectScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().glyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
          .titleId(R.string.reader_failed_to_connect)
          .messageId(R.string.reader_failed_after_rebooting_fwup_message)
          .defaultButton(goHomeIfCardReaderRemoved(R.string.ok, parameters.cardReaderId))
          .build();
    }
  }

  /**
   * Low-battery screen. It shows a vector drawable instead of a glyph, with a fixed message and an
   * OK button that goes home.
   */
  @Deprecated
  public static class R6LowBatteryScreenHandler extends RootScreenHandler {
    @Inject R6LowBatteryScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().vector(R.drawable.icon_audio_reader_120)
          .titleId(R.string.reader_battery_very_low)
          .messageId(R.string.hud_charge_reader_message)
          .defaultButton(goHomeButton(R.string.ok))
          .build();
    }
  }

  /**
   * Blocking reader update screen. It stays up when a reader is attached and can only be left
   * through its OK button or back press.
   */
  @Deprecated
  public static class R12BlockingUpdateScreenHandler extends RootScreenHandler {
    @Inject public R12BlockingUpdateScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().glyph(GlyphTypeface.Glyph.HUD_R12)
          .titleId(R.string.updating_r12_title)
          .messageId(R.string.updating_r12_message)
          .defaultButton(goHomeButton(R.string.ok))
          .build();
    }

    /**
     * The empty override replaces the base goHome(), so the OK button and back press remain the
     * only ways out.
     */
    @Override public void onCardReaderAdded(final CardReader reader) {
      // This warning is blocking. Do not close when reader attached.
    }
  }

  /**
   * Uses the same title and message as R6LowBatteryScreenHandler, but with a contactless glyph
   * instead of a drawable.
   */
  @Deprecated
  public static class R12LowBatteryScreenHandler extends RootScreenHandler {
    @Inject R12LowBatteryScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().glyph(GlyphTypeface.Glyph.CIRCLE_CONTACTLESS)
          .titleId(R.string.reader_battery_very_low)
          .messageId(R.string.hud_charge_reader_message)
          .defaultButton(goHomeButton(R.string.ok))
          .build();
    }
  }

  /**
   * Tells the user the card must be dipped. The text is fixed and there is a single Done button
   * that goes home.
   */
  @Deprecated
  public static class DipRequiredRootScreenHandler extends RootScreenHandler {
    @Inject DipRequiredRootScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().glyph(GlyphTypeface.Glyph.CIRCLE_SWIPE_ERROR)
          .titleId(R.string.emv_must_dip_title)
          .messageId(R.string.emv_must_dip_msg)
          .defaultButton(goHomeButton(R.string.done))
          .build();
    }
  }

  /**
   * Unsupported-device screen. It uses the reader-slash drawable, fixed text and an OK button that
   * goes home.
   */
  @Deprecated
  public static class DeviceUnsupportedScreenHandler extends RootScreenHandler {
    @Inject DeviceUnsupportedScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().vector(R.drawable.icon_audio_reader_slash_120)
          .titleId(R.string.emv_device_unsupported_title)
          .messageId(R.string.emv_device_unsupported_msg)
          .defaultButton(goHomeButton(R.string.ok))
          .build();
    }
  }

  /**
   * Warns that NFC is enabled. Its default button opens NFC settings, and it closes itself when
   * NFC is found off on resume.
   */
  @Deprecated
  public static class DisableNfcWarningScreenHandler extends RootScreenHandler {
    @Inject public DisableNfcWarningScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    /**
     * Runs on every resume, including the return from the NFC settings opened by the default
     * button, so turning NFC off there closes the warning without another tap.
     */
    @Override public void onResume() {
      // Nothing left to warn about once NFC has been turned off.
      if (!nfcState.isEnabled()) {
        goHome();
      }
    }

    /**
     * The settings link is the default button and OK is the second one, so the primary action
     * points the user to the NFC switch.
     */
    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().glyph(GlyphTypeface.Glyph.CIRCLE_CONTACTLESS)
          .titleId(R.string.nfc_enabled_warning_title)
          .messageId(R.string.nfc_enabled_warning_message)
          .secondButton(goHomeButton(R.string.ok))
          .defaultButton(goToNfcSettings(R.string.nfc_enabled_visit_settings_button))
          .build();
    }
  }

  /**
   * Secure session failure screen. It offers OK, or Try Again to restart the session, and it
   * closes if the reader is removed.
   */
  @Deprecated
  public static class SecureSessionFailedHandler extends RootScreenHandler {
    @Inject public SecureSessionFailedHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    /**
     * A positive incoming title or message id is kept, and zero or a negative id falls back to the
     * default. For example, titleId 0 with messageId 42 gives emv_securesession_failed_title
     * together with message 42.
     */
    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().glyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
          .titleId(
              parameters.titleId > 0 ? parameters.titleId : R.string.emv_securesession_failed_title)
          .messageId(
              parameters.messageId > 0 ? parameters.messageId : R.string.emv_securesession_failed_msg)
          .defaultButton(goHomeButton(R.string.ok))
          .secondButton(
              goHomeAndRestartSecureSessionButton(R.string.try_again, parameters.cardReaderId))
          .build();
    }

    /**
     * Once the reader is removed there is no session left to retry, so the warning closes.
     */
    @Override public void onCardReaderRemoved(CardReader reader) {
      goHome();
    }
  }

  /**
   * Generic failure screen. Glyph, ids and localized strings are copied from the incoming
   * parameters, with a single OK button that goes home.
   */
  @Deprecated
  public static class GenericFailedScreenHandler extends RootScreenHandler {
    @Inject GenericFailedScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().glyph(parameters.glyph)
          .titleId(parameters.titleId)
          .localizedTitle(parameters.localizedTitle)
          .messageId(parameters.messageId)
          .localizedMessage(parameters.localizedMessage)
          .defaultButton(goHomeButton(R.string.ok))
          .build();
    }
  }

  /**
   * Like GenericFailedScreenHandler, but with a fixed warning glyph. Its only button is labelled
   * try_again, yet a tap just goes home.
   */
  @Deprecated
  public static class GenericReaderWarningScreenHandler extends RootScreenHandler {
    @Inject GenericReaderWarningScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    @Override public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().glyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
          .titleId(parameters.titleId)
          .messageId(parameters.messageId)
          .localizedTitle(parameters.localizedTitle)
          .localizedMessage(parameters.localizedMessage)
          .defaultButton(goHomeButton(R.string.try_again))
          .build();
    }
  }

  /**
   * Warns that TalkBack is on. Cancel works only after touch exploration has been turned off, and
   * a second button opens the accessibility settings.
   */
  @Deprecated
  public static class TalkBackEnabledScreenHandler extends RootScreenHandler {

    @Inject TalkBackEnabledScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    /**
     * The cancel label is the default button, but it is guarded; the settings button is the second
     * one and uses the system accessibility settings action.
     */
    @Override public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().glyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
          .titleId(R.string.talk_back_warning_header)
          .messageId(R.string.talk_back_warning_message)
          .defaultButton(goToHomeScreenIfTalkbackDisabled(R.string.cancel))
          .secondButton(goToSettingScreen(R.string.talk_back_go_to_accessibility_setting,
              Settings.ACTION_ACCESSIBILITY_SETTINGS))
          .build();
    }

    /**
     * The private hudToaster of the enclosing class is reachable because this class is nested
     * inside it; super. selects the field inherited by this instance.
     */
    protected void toastMustCancelTalkback() {
      super.hudToaster.toastShortHud(R.drawable.icon_audio_reader_120,
          R.string.talk_back_please_close_header, R.string.talk_back_please_close);
    }

    /**
     * Builds the guarded cancel button: the screen stays, with a toast, for as long as touch
     * exploration is reported as enabled.
     */
    protected ButtonDescriptor goToHomeScreenIfTalkbackDisabled(
        final int titleResId) {
      return new ButtonDescriptor(titleResId, new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          // Checked at tap time, so turning TalkBack off in settings and coming back lets the same
          // button leave.
          if (accessibilityManager.isTouchExplorationEnabled()) {
            toastMustCancelTalkback();
          } else {
            goHome();
          }
        }
      });
    }
  }

  /**
   * Screen requiring an app update. Cancel goes home only once the reader is removed, and the
   * second button opens the Play Store.
   */
  @Deprecated
  public static class UpdateRegisterScreenHandler extends RootScreenHandler {
    @Inject UpdateRegisterScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    @Override public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      return new ReaderWarningParameters.Builder().glyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
          .titleId(R.string.emv_app_update_required_title)
          .messageId(R.string.emv_app_update_required_message)
          .defaultButton(goHomeIfCardReaderRemoved(R.string.cancel, parameters.cardReaderId))
          .secondButton(goToPlayStore(R.string.emv_app_update_required_button))
          .build();
    }
  }

  /**
   * Tamper error screen. It uses only the localized title and message, not resource ids. Done
   * requires the reader to be removed, and the second button opens the incoming URL in a browser.
   */
  @Deprecated
  public static class TamperErrorScreenHandler extends RootScreenHandler {
    @Inject TamperErrorScreenHandler(Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState
    ) {
      super(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }

    @Override
    public ReaderWarningParameters from(ReaderWarningParameters parameters) {
      // parameters.url and parameters.cardReaderId are both passed on, so the help button can go
      // home first if the reader has already been detached.
      return new ReaderWarningParameters.Builder().glyph(GlyphTypeface.Glyph.HUD_R12_DISCONNECTED)
          .localizedTitle(parameters.localizedTitle)
          .localizedMessage(parameters.localizedMessage)
          .defaultButton(goHomeIfCardReaderRemoved(R.string.done, parameters.cardReaderId))
          .secondButton(
              openBrowserHelpPage(R.string.get_new_reader, parameters.url, parameters.cardReaderId))
          .build();
    }
  }
}
