/*
 * Reacts to reader attach and detach events and to a native library load failure with HUD toasts
 * or a warning screen. Attaching a smart reader never toasts, and a non-smart attach toasts only
 * when the magstripe-only readers feature is on. A detach toasts only for a logged-in user, not
 * right after a completed rebooting firmware asset, and for smart readers only while they still
 * report being connected.
 */
package com.squareup.cardreader.dipper;

import com.squareup.account.LegacyAuthenticator;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.LibraryLoadErrorListener;
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.settings.server.Features;

import javax.inject.Inject;

/**
 * Displays the appropriate messages in the Reader HUD when a
 * reader is connected. Never display a message for the connection
 * of smart readers.
 */
public class ReaderHudConnectionEventHandler implements CardReaderHub.CardReaderAttachListener,
    LibraryLoadErrorListener {

  private final LegacyAuthenticator authenticator;
  private final Features features;
  private final FirmwareUpdateDispatcher firmwareUpdateDispatcher;
  private final ReaderHudManager readerHudManager;
  private final ReaderIssueScreenRequestSink readerIssueScreenRequestSink;

  @Inject public ReaderHudConnectionEventHandler(LegacyAuthenticator authenticator,
      Features features,
      FirmwareUpdateDispatcher firmwareUpdateDispatcher,
      ReaderHudManager readerHudManager,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink) {
    this.firmwareUpdateDispatcher = firmwareUpdateDispatcher;
    this.features = features;
    this.readerHudManager = readerHudManager;
    this.readerIssueScreenRequestSink = readerIssueScreenRequestSink;
    this.authenticator = authenticator;
  }

  @Override public void onLibrariesFailedToLoad() {
    // A library load failure always leads to a warning screen; no reader id is attached to it.
    ReaderWarningParameters params = new ReaderWarningParameters.Builder()
        .warningType(ReaderWarningType.LIBRARY_LOAD_ERROR).build();
    readerIssueScreenRequestSink.requestReaderIssueScreen(
        new ReaderIssueScreenRequest.ShowWarningScreen(params));
  }

  @Override public void onCardReaderAdded(CardReader cardReader) {
    if(cardReader.getCardReaderInfo().isSmartReader()) {
      return;
    }

    // With the feature off, non-smart readers connect without any toast.
    if (hasUseMagStripOnlyReadersFeature()) {
      readerHudManager.toastLegacyReaderConnected();
    }
  }

  @Override public void onCardReaderRemoved(CardReader cardReader) {
    // With no logged-in user, no disconnect toast is shown for any reader.
    if (!authenticator.isLoggedIn()) {
      return;
    }

    if (firmwareUpdateDispatcher.hasRecentRebootAssetCompleted(cardReader.getCardReaderInfo())) {
      // A completed rebooting firmware asset makes the reader reboot,
      // which triggers this callback; don't toast a disconnect for it.
      return;
    }

    CardReaderInfo readerInfo = cardReader.getCardReaderInfo();

    if (readerInfo.isSmartReader()) {
      // Smart readers only toast while still marked as connected.
      if (readerInfo.isConnected()) {
        readerHudManager.toastReaderDisconnected(readerInfo.getReaderType());
      }
    } else {
      // Non-smart readers toast on every removal that passes the checks above, whatever their
      // connected state.
      readerHudManager.toastReaderDisconnected(readerInfo.getReaderType());
    }
  }

  /**
   * Checked on each attach rather than stored in this handler.
   */
  private boolean hasUseMagStripOnlyReadersFeature() {
    return features.isEnabled(Features.Feature.USE_MAGSTRIPE_ONLY_READERS);
  }
}
