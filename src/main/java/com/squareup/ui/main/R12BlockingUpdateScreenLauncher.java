/*
 * Shows the R12 blocking update warning by sending a ShowWarningScreen request to the reader issue
 * sink. When showContent runs is left to DailyContentLauncher. That superclass receives a
 * condition that holds only while the buyer flow is not showing, a Preference<Long> day value and
 * a device check.
 */
package com.squareup.ui.main;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import javax.inject.Inject;

/**
 * Launches the R12 blocking update warning screen while the buyer flow isn't showing.
 */

public class R12BlockingUpdateScreenLauncher extends DailyContentLauncher{

  private final ReaderIssueScreenRequestSink readerIssueScreenRequestSink;

  @Inject
  public R12BlockingUpdateScreenLauncher(
      Preference<Long> r12BlockingUpdateDay,
      BadMaybeSquareDeviceCheck x2ScreenRunner,
      BuyerFlowStarter buyerFlowStarter,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink) {
    // The lambda calls buyerFlowStarter.isShowing() each time it is evaluated, not once at
    // construction, so it follows the buyer flow's current state.
    super(()->!buyerFlowStarter.isShowing(),
        r12BlockingUpdateDay,
        x2ScreenRunner
    );

    this.readerIssueScreenRequestSink = readerIssueScreenRequestSink;
  }

  /**
   * Requests the reader warning screen for a blocking R12 update.
   */
  @Override
  protected void showContent() {
    // Only the warning type is set; every other builder field is left as the builder leaves it.
    ReaderWarningParameters warningParameters =
        new ReaderWarningParameters.Builder().warningType(ReaderWarningType.R12_UPDATE_BLOCKING).build();
    readerIssueScreenRequestSink.requestReaderIssueScreen(new ReaderIssueScreenRequest.ShowWarningScreen(warningParameters));
  }
}
