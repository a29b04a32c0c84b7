package com.squareup.btscan

/**
 * [BleManufacturingDataMapper] maps the manufacturing data from a ScanRecord to
 * this type. It attaches meaning to individual byte values that are read from the
 * raw manufacturing data.
 */
class BleManufacturingData(
  val connectionSessionTraceId: String?,
  val bondingFailureHciCode: Byte,
  val lastDisconnectReasonHciCode: Byte,
  val crsBleDiagnosticStatusCode: Byte
) {
  /**
   * toHexString on Byte is experimental stdlib API, so the opt-in is required.
   */
  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String {
    // Each code byte is printed as two hex digits, so a byte of -1 prints as "ff" instead of "-1".
    return "BleManufacturingData(" +
      "connectionSessionTraceId=$connectionSessionTraceId, " +
        "bondingFailureHciCode=${bondingFailureHciCode.toHexString()}, " +
        "lastDisconnectReasonHciCode=${lastDisconnectReasonHciCode.toHexString()}, " +
        "crsBleDiagnosticStatusCode=${crsBleDiagnosticStatusCode.toHexString()}" +
      ")"
  }
}
