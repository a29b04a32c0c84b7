/*
 * Groups a reader's tamper state, firmware version and serial number.
 */
package com.squareup.cardreaders

data class ReaderProperties(
    val tamperState: TamperState,
    val firmwareVersion: String,
    val serialNumber: String
)
