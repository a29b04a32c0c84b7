/*
 * Supplies the starting Tender proto builder through the TenderProtoFactory interface, pre-filled
 * with the peripheral metadata that the injected ConnectedPeripheralsLogger returns.
 */
package com.squareup.payment.tender;

import com.squareup.connectedperipherals.ConnectedPeripheralsLogger;
import com.squareup.protos.client.bills.Tender;

import javax.inject.Inject;

/**
 * Starts {@link com.squareup.protos.client.bills.Tender} builders that carry the metadata of the
 * connected peripherals.
 */
public class DefaultTenderProtoFactory implements TenderProtoFactory {
  private ConnectedPeripheralsLogger connectedPeripheralsLogger;

  @Inject public DefaultTenderProtoFactory(
      ConnectedPeripheralsLogger connectedPeripheralsLogger) {
    this.connectedPeripheralsLogger = connectedPeripheralsLogger;
  }

  @Override public Tender.Builder startTender() {
    // The logger is queried on every call, not once at construction, so each new builder carries
    // the metadata current at that moment.
    return new Tender.Builder()
        .peripheral_metadata(connectedPeripheralsLogger.getPeripheralMetaData());
  }
}
