/*
 * Builds a bare tap event under the other-tender tap name, with no fields beyond the kind and name
 * handed to the base event.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events;

import com.squareup.analytics.RegisterTapName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class OtherTenderTenderEvent extends EventStreamEvent {
  public OtherTenderTenderEvent() {
    super(EventStream.Name.TAP, RegisterTapName.OTHER_TENDER.value);
  }
}
