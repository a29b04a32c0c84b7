/*
 * Builds a view event, not a tap, recording that the split-tender warning dialog was shown. It has
 * no fields of its own.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events;

import com.squareup.analytics.RegisterViewName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class SplitTenderCancelWarningShown extends EventStreamEvent {
  public SplitTenderCancelWarningShown() {
    super(EventStream.Name.VIEW, RegisterViewName.SPLIT_TENDER_WARNING_DIALOG.value);
  }
}
