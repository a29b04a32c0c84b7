/*
 * Metric for the International team that carries a Long load duration, serialized under the
 * "duration" key.
 */
package com.squareup.metron.events.international.qrcode

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class QrCodeLoadDuration(
  @SerializedName("duration") val duration: Long
) : Metric(
  team = Team.INTERNATIONAL
) {
  override val name: String = "QR Code Load Duration"
}
