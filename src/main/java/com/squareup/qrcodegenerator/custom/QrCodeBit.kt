package com.squareup.qrcodegenerator.custom

import com.google.zxing.qrcode.encoder.ByteMatrix

/**
 * A model of a data bit of a QR code.
 *
 * It contains the coordinates of the bit across a QR code data part grid, and to ease the reading
 * also contains the neighboring bits, if present.
 */
internal class QrCodeBit(
    private val bytes: ByteMatrix,
    val x: Int,
    val y: Int
) {

    /**
     * Every bit, including the neighbors created lazily, must lie inside the matrix, so isSet
     * never reads out of bounds.
     */
    init {
        require(x in 0 until bytes.width) { "x=$x is not within [0, ${bytes.width - 1}]" }
        require(y in 0 until bytes.height) { "y=$y is not within [0, ${bytes.height - 1}]" }
    }

    /**
     * Only a stored value of exactly 1 counts as set.
     */
    fun isSet() = bytes[x, y] == 1.toByte()
    /**
     * Each access builds a new QrCodeBit, and it is null past the matrix edge.
     */
    val left: QrCodeBit?
        get() = maybeBit(x - 1, y)
    val right: QrCodeBit?
        get() = maybeBit(x + 1, y)
    val up: QrCodeBit?
        get() = maybeBit(x, y - 1)
    val down: QrCodeBit?
        get() = maybeBit(x, y + 1)

    private fun maybeBit(x: Int, y: Int): QrCodeBit? =
            if (x in 0 until bytes.width && y in 0 until bytes.height) {
                QrCodeBit(bytes, x, y)
            } else {
                null
            }
}
