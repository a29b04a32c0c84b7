/*
 * Defines serializable analytics payloads for peripherals, with both printer events sharing
 * connection and device fields through an abstract printer base; the sealed @Serializable
 * hierarchy lets kotlinx.serialization encode subtypes polymorphically.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
public sealed class PeripheralAnalytics {

  @Serializable
  public sealed class PrinterEs2Analytics : PeripheralAnalytics() {
    public abstract val connectionType: String
    public abstract val manufacturerName: String
    public abstract val modelName: String
    /**
     * Defaults to null in both subclasses, so decoding accepts it missing.
     */
    public abstract val connectionNetworkType: String?

    @Serializable
    public data class PrintPingHistoryEs2Analytics(
      override val connectionType: String,
      override val manufacturerName: String,
      override val modelName: String,
      val hasUniqueId: Boolean,
      val printerId: String,
      val detail: String,
      override val connectionNetworkType: String? = null,
    ) : PrinterEs2Analytics()

    /**
     * A plain class, not data, so equality is by identity.
     */
    @Serializable
    public class PrintJobEs2Analytics(
      override val connectionType: String,
      override val manufacturerName: String,
      override val modelName: String,
      override val connectionNetworkType: String? = null,
    ) : PrinterEs2Analytics()
  }
}
