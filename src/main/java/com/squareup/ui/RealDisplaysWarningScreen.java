/*
 * Serves as NfcProcessor's warning-screen hook by passing the tender key straight to the injected
 * TenderStarter, with no logic of its own.
 */
package com.squareup.ui;

import com.squareup.container.ContainerTreeKey;
import com.squareup.ui.tender.TenderStarter;

import javax.inject.Inject;

public class RealDisplaysWarningScreen implements NfcProcessor.DisplaysWarningScreen {

  private final TenderStarter tenderStarter;

  @Inject RealDisplaysWarningScreen(TenderStarter tenderStarter) {
    this.tenderStarter = tenderStarter;
  }

  @Override public void showNfcWarningScreen(ContainerTreeKey tenderKey) {
    tenderStarter.showNfcWarningScreen(tenderKey);
  }
}
