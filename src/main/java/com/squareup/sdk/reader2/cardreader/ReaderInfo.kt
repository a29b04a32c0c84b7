/*
 * Immutable snapshot of one card reader's identity, connection state, battery and firmware status,
 * and capabilities. Equality, hashing and toString are written by hand over the constructor fields
 * except firmwarePercent, so two snapshots that differ only in firmware progress compare equal and
 * print the same.
 */
package com.squareup.sdk.reader2.cardreader

/**
 * canBeForgotten and canBlink default from the model: a CONTACTLESS_AND_CHIP reader gets true for
 * both, a MAGSTRIPE reader gets false unless the caller passes a value.
 */
class ReaderInfo(
  val id: String,
  val model: Model,
  val state: State,
  val serialNumber: String?,
  val name: String,
  val batteryStatus: ReaderInfo.BatteryStatus?,
  val firmwareVersion: String?,
  val firmwarePercent: Int?,
  val supportedCardEntryMethods: Set<CardEntryMethod>,
  val canBeForgotten: Boolean = model == Model.CONTACTLESS_AND_CHIP,
  val canBlink: Boolean = model == Model.CONTACTLESS_AND_CHIP,
) {
  /**
   * The class check comes first, so an instance of any subclass never equals a ReaderInfo; after
   * it, fields are compared in declaration order and the first mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ReaderInfo

    if (id != other.id) return false
    if (model != other.model) return false
    if (state != other.state) return false
    if (serialNumber != other.serialNumber) return false
    if (name != other.name) return false
    if (batteryStatus != other.batteryStatus) return false
    if (firmwareVersion != other.firmwareVersion) return false
    if (supportedCardEntryMethods != other.supportedCardEntryMethods) return false
    if (canBeForgotten != other.canBeForgotten) return false
    if (canBlink != other.canBlink) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + model.hashCode()
    result = 31 * result + state.hashCode()
    // A null optional field adds 0 at its step, keeping the hash defined when serial number,
    // battery status or firmware version is missing.
    result = 31 * result + (serialNumber?.hashCode() ?: 0)
    result = 31 * result + name.hashCode()
    result = 31 * result + (batteryStatus?.hashCode() ?: 0)
    result = 31 * result + (firmwareVersion?.hashCode() ?: 0)
    result = 31 * result + supportedCardEntryMethods.hashCode()
    result = 31 * result + canBeForgotten.hashCode()
    result = 31 * result + canBlink.hashCode()
    return result
  }

  override fun toString(): String {
    return "ReaderInfo(id='$id', model=$model, state=$state, serialNumber=$serialNumber, name='$name', batteryStatus=$batteryStatus, firmwareVersion=$firmwareVersion, supportedCardEntryMethods=$supportedCardEntryMethods, canBeForgotten=$canBeForgotten, canBlink=$canBlink)"
  }

  enum class Model {MAGSTRIPE, CONTACTLESS_AND_CHIP}

  enum class State {DISCONNECTED, CONNECTING, UPDATING_FIRMWARE, FAILED_TO_CONNECT, DISABLED, READY}

  /**
   * Battery level with a charging flag; both take part in equality, so 50 percent charging differs
   * from 50 percent not charging.
   */
  class BatteryStatus(val percent: Int, val isCharging: Boolean) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as BatteryStatus

      if (percent != other.percent) return false
      return isCharging == other.isCharging
    }

    override fun hashCode(): Int {
      // Seeds with the raw percent: 50 percent and charging gives 31 * 50 + 1231 = 2781, since
      // true hashes to 1231.
      var result = percent
      result = 31 * result + isCharging.hashCode()
      return result
    }

    override fun toString(): String {
      return "BatteryStatus(percent=$percent, isCharging=$isCharging)"
    }

  }
}
