/*
 * Holds the QR code mapping function as a file-private function reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapQrCodeStyle

private val qrCodeStyleMapper =
  ::mapQrCodeStyle
