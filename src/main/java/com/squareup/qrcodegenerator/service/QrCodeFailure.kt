/*
 * Failure reasons that QrCodeResult.Failure carries and parcels by enum name.
 */
package com.squareup.qrcodegenerator.service

enum class QrCodeFailure {
  UNABLE_TO_ENCODE,
  OUT_OF_MEMORY,
  BYTE_ARRAY_CONVERSION
}
