/*
 * Builds a tap event under the split-tender tap name. It has no fields beyond the kind and name
 * handed to the base event.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events;

import com.squareup.analytics.RegisterTapName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class SplitTenderTappedEvent extends EventStreamEvent {
  public SplitTenderTappedEvent() {
    super(EventStream.Name.TAP, RegisterTapName.SPLIT_TENDER.value);
  }
}
