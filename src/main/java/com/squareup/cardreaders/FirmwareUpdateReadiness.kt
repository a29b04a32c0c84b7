package com.squareup.cardreaders

import android.os.Parcelable
import com.squareup.CountryCode
import kotlinx.parcelize.Parcelize

/**
 * Where a smart reader stands with its firmware update, as the firmware update workflow renders
 * it. [ptsFirmwareVersion] is the version the reader reported, null while unknown.
 */
sealed class FirmwareUpdateReadiness : Parcelable {
  abstract val ptsFirmwareVersion: String?

  /** The country the reader's terminal management was provisioned for; null while unknown (nothing reports it yet). */
  val tmsCountryCode: CountryCode? get() = null

  /** The reader can't take firmware updates (it is not a connected smart reader). */
  @Parcelize
  data object FwupNotSupported : FirmwareUpdateReadiness() {
    override val ptsFirmwareVersion: String? get() = null
  }

  /** No update is running (reported by readers that don't tell their update state). */
  @Parcelize
  data object NotUpdating : FirmwareUpdateReadiness() {
    override val ptsFirmwareVersion: String? get() = null
  }

  @Parcelize
  data class CheckingForUpdates(
    override val ptsFirmwareVersion: String? = null
  ) : FirmwareUpdateReadiness()

  @Parcelize
  data class NoUpdateAvailable(
    override val ptsFirmwareVersion: String? = null
  ) : FirmwareUpdateReadiness()

  @Parcelize
  data class UpdateFinished(
    override val ptsFirmwareVersion: String? = null
  ) : FirmwareUpdateReadiness()

  /** An update is applied in the background; payments may go on. */
  @Parcelize
  data class UpdatingNonBlocking(
    val percentage: Int,
    override val ptsFirmwareVersion: String? = null
  ) : FirmwareUpdateReadiness()

  /** States in which the reader can't take payments until the update is done. */
  sealed class NotReady : FirmwareUpdateReadiness() {
    @Parcelize
    data class UpdatingBlocking(
      val percentage: Int,
      override val ptsFirmwareVersion: String? = null
    ) : NotReady()

    @Parcelize
    data class NotReadyFailed(
      override val ptsFirmwareVersion: String? = null
    ) : NotReady()
  }
}
