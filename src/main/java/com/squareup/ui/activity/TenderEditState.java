package com.squareup.ui.activity;

import com.squareup.billhistory.model.TenderHistory;

/**
 * A tender awaiting a tip, as the tip settling screens edit it: the tender with the tip entered so
 * far, and whether a quick tip button was used for it.
 */
public final class TenderEditState {
  public TenderHistory tenderHistory;
  public boolean wasQuickTipUsed;

  public TenderEditState(TenderHistory tenderHistory) {
    this.tenderHistory = tenderHistory;
  }
}
