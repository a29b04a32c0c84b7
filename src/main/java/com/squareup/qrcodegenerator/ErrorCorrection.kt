package com.squareup.qrcodegenerator

/**
 * Specifies the ratio of the QR code Reed-Solomon error correction level/code words.
 * QR code Reed-Solomon error correction 'error correction level L' corrects up to 7% of
 * the error correcting code words. Level M can correct up to 15% of code words, Q can correct up to 25%,
 * and H can correct up to 30% of them.
 *
 * A higher level of error correction allows the QR code to be more reliably scanned in less than
 * ideal conditions and can allow a small portion of image content to be obscured.
 *
 * Higher levels of error correction results in a larger QR code for the same length of data encoded.
 */
public enum class ErrorCorrection {
  /**
   * Listed from least to most error correction. QrCodeProperties defaults to Q, which trades some
   * code size for tolerance of an overlaid logo.
   */
  L, M, Q, H
}
