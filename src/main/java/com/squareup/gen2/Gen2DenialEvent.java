package com.squareup.gen2;

import com.squareup.analytics.event.v1.ActionEvent;

/**
 * Action event recording how the seller left the Gen2 reader denial dialog: requesting a reader,
 * learning more, or dismissing it.
 */
final class Gen2DenialEvent extends ActionEvent {
  public final String result;

  Gen2DenialEvent(Gen2DenialDialog.Result result) {
    super(() -> "Gen2 Denial Dialog");
    this.result = result.name();
  }
}
