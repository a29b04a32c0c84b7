package com.squareup.qrpushpayments

/**
 * Represents the appearance of a remote QR code.
 *
 * @param size The size of the QR code.
 * @param margin The margin around the QR code.
 * @param rounded Whether the QR code should be drawn rounded.
 * @param background The background color of the QR code, written as eight hex digits.
 */
public data class RemoteQrCodeAppearance(
  val size: Int,
  val margin: Int = 0,
  val rounded: Boolean = false,
  val background: Int = 0,
) {
  /**
   * Returns a URI string representation of the QR code appearance.
   */
  public fun toUriString(): String =
    listOf(
      listOf("size", "$size"),
      listOf("margin", "$margin"),
      listOf("rounded", "$rounded"),
      listOf("bg", "%08x".format(background)),
    ).joinToString(separator = "&") { it.joinToString("=") }
}
