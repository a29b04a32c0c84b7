/*
 * Carries a manifest as a byte list; data-class equality compares it element by element.
 */
package com.squareup.cardreaders

data class TcpBranFirmwareUpdateInput(val manifest: List<Byte>)
