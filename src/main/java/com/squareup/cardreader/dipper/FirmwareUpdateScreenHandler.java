/*
 * Turns firmware update events into UI: it requests error or warning screens through the reader
 * issue sink, launches a blocking update screen for urgent updates, and navigates back off a
 * reader warning screen when such an update completes. Callbacks not overridden here are inherited
 * from AbstractFirmwareUpdateListener. Each handler checks the reader info and the urgency flag
 * before acting, so most events lead to a screen only in specific combinations.
 */
package com.squareup.cardreader.dipper;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.lcr.CrCommsVersionResult;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.ui.main.ContentLauncher;
import com.squareup.ui.main.ForceableContentLauncher;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.R12ForceableContentLauncher;
import com.squareup.ui.main.errors.GoBackAfterWarning;
import com.squareup.ui.main.errors.RootReaderWarningScreen;

import javax.inject.Inject;

/**
 * Watches the state of the card reader firmware, and when something happens that requires
 * user intervention, pops up the appropriate warning screen.
 */
public class FirmwareUpdateScreenHandler extends AbstractFirmwareUpdateListener {
  private final GoBackAfterWarning goBackAfterWarning;
  private final PosContainer mainContainer;
  private final ReaderIssueScreenRequestSink readerIssueScreenRequestSink;
  /**
   * Shows the blocking update screen; it takes no argument, so null is passed.
   */
  private final ContentLauncher<Void> r12BlockingUpdateScreenLauncher;
  /**
   * Only consulted to avoid launching the blocking screen while this launcher's content is already
   * showing.
   */
  private final ForceableContentLauncher<Boolean> r12ContentLauncher;

  @Inject public FirmwareUpdateScreenHandler(GoBackAfterWarning goBackAfterWarning,
      PosContainer mainContainer,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      ContentLauncher<Void> r12BlockingUpdateScreenLauncher,
      R12ForceableContentLauncher r12ContentLauncher) {
    this.goBackAfterWarning = goBackAfterWarning;
    this.mainContainer = mainContainer;
    this.readerIssueScreenRequestSink = readerIssueScreenRequestSink;
    this.r12BlockingUpdateScreenLauncher = r12BlockingUpdateScreenLauncher;
    this.r12ContentLauncher = r12ContentLauncher;
  }

  @Override public void onFirmwareManifestServerResponseFailure(CardReaderInfo readerInfo) {
    // Manifest failures lead to a screen only when the reader reports that an update is required;
    // any other comms status is ignored here.
    if (readerInfo.getCommsStatus()
        == CrCommsVersionResult.CR_CARDREADER_COMMS_VERSION_RESULT_FIRMWARE_UPDATE_REQUIRED) {
      ReaderWarningParameters params = new ReaderWarningParameters.Builder()
          .warningType(ReaderWarningType.FIRMWARE_UPDATE_ERROR)
          .cardReaderId(readerInfo.getCardReaderId()).build();
      readerIssueScreenRequestSink.requestReaderIssueScreen(
          new ReaderIssueScreenRequest.ShowErrorScreen(params));
    }
  }

  @Override public void onFirmwareUpdateStarted(CardReaderInfo readerInfo, boolean firmwareUpdateInUrgent) {
    // All three must hold: urgent update, a reader needing the blocking screen, and no payment in
    // progress, so an ongoing payment is never covered by this screen.
    if (firmwareUpdateInUrgent && readerInfo.requiresBlockingFirmwareUpdateScreen() && !readerInfo.isInPayment()) {
      if (!r12ContentLauncher.isContentShowing()) {
        r12BlockingUpdateScreenLauncher.attemptToShowContent(null);
      }
    }
  }

  @Override public void onFirmwareUpdateComplete(CardReaderInfo readerInfo, boolean firmwareUpdateInUrgent) {
    // Navigates back only when a reader warning screen is in the current path and the finished
    // update was urgent on a reader needing the blocking screen; other completions leave
    // navigation alone.
    if (mainContainer.currentPathIncludes(RootReaderWarningScreen.class) &&
        readerInfo.requiresBlockingFirmwareUpdateScreen() && firmwareUpdateInUrgent) {
      goBackAfterWarning.goBack();
    }
  }

  @Override public void onFirmwareUpdateError(CardReaderInfo readerInfo,
      boolean firmwareUpdateInUrgent, CrsFirmwareUpdateResult firmwareUpdateResult) {
    // Errors during non-urgent updates show nothing here.
    if (firmwareUpdateInUrgent) {
      ReaderWarningParameters params = new ReaderWarningParameters.Builder()
          .warningType(ReaderWarningType.FIRMWARE_UPDATE_ERROR)
          .cardReaderId(readerInfo.getCardReaderId()).build();
      readerIssueScreenRequestSink.requestReaderIssueScreen(
          new ReaderIssueScreenRequest.ShowErrorScreen(params));
    }
  }

  @Override public void onReaderFailedToConnectAfterRebootingFwup(CardReaderInfo readerInfo) {
    // Unlike the error screens above, no card reader id is attached, and this case is shown as a
    // warning rather than an error.
    ReaderWarningParameters params = new ReaderWarningParameters.Builder()
        .warningType(ReaderWarningType.POST_REBOOTING_FWUP_DISCONNECT).build();
    readerIssueScreenRequestSink.requestReaderIssueScreen(
        new ReaderIssueScreenRequest.ShowWarningScreen(params));
  }
}
