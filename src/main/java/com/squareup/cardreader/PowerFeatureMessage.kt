package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Input to the cardreader power feature.
 * These messages may be exchanged between the POS and the cardreader.
 */
@Serializable
public sealed interface PowerFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {

  /**
   * Initialize the power feature.
   */
  @Serializable
  public object InitializePowerFeature : PowerFeatureMessage, java.io.Serializable

  /**
   * Reboot the cardreader.
   */
  @Serializable
  public object Reboot : PowerFeatureMessage, java.io.Serializable

  /**
   * Turns off the cardreader.
   */
  @Serializable
  public object PowerOff : PowerFeatureMessage, java.io.Serializable

  /**
   * Request for the power status of the cardreader.
   */
  @Serializable
  public object RequestPowerStatus : PowerFeatureMessage, java.io.Serializable
}
