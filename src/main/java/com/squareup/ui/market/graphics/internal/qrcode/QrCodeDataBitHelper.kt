/*
 * Wraps one cell of a ZXing ByteMatrix and exposes whether it equals 1, along with its four
 * neighbours. Neighbours outside the matrix come back null, and the nullable isSet extension
 * treats null as unset, so edge cells act as if bordered by empty cells.
 */
package com.squareup.ui.market.graphics.internal.qrcode

import com.google.zxing.qrcode.encoder.ByteMatrix

internal class QrCodeDataBitHelper(
  private val bytes: ByteMatrix,
  val x: Int,
  val y: Int
) {
  /**
   * Out-of-range coordinates throw IllegalArgumentException, so callers must check bounds first,
   * as maybeBit does.
   */
  init {
    require(x in 0 until bytes.width) { "x=$x is not within [0, ${bytes.width - 1}]" }
    require(y in 0 until bytes.height) { "y=$y is not within [0, ${bytes.height - 1}]" }
  }

  val isSet: Boolean
    get() = bytes[x, y].toInt() == 1

  val left: QrCodeDataBitHelper?
    get() = maybeBit(x - 1, y)

  val right: QrCodeDataBitHelper?
    get() = maybeBit(x + 1, y)

  val up: QrCodeDataBitHelper?
    get() = maybeBit(x, y - 1)

  val down: QrCodeDataBitHelper?
    get() = maybeBit(x, y + 1)

  private fun maybeBit(x: Int, y: Int): QrCodeDataBitHelper? {
    return if (x in 0 until bytes.width && y in 0 until bytes.height) {
      QrCodeDataBitHelper(bytes, x, y)
    } else {
      // No bit present
      null
    }
  }
}

internal val QrCodeDataBitHelper?.isSet: Boolean
  get() = this != null && isSet
