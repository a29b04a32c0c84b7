package com.squareup.cardreaders

import com.squareup.workflow1.Workflow

/**
 * A workflow which manages a connection to a cardreader and renders its [CardreaderConnectionStatus].
 */
public interface CardreaderConnector :
  Workflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit> {
  /**
   * Disconnects from the cardreader. Does nothing by default.
   */
  public fun disconnect() {
  }
}
