package com.squareup.qrcodegenerator

/**
 * Caches a rendered QR code image.
 */
public interface QrCodeCache {
  /**
   * Caches a QR code image. QR code styling changes should be associated with different [url] values.
   * @param url The URL/data that the QR code represents, or a custom string value which must remain unique for each
   * distinct appearance.
   * @param qrCode The rendered QR code.
   */
  public fun put(url: String, qrCode: ByteArray)

  /**
   * Acquires a QR code image. QR code styling changes should be associated with different [url] values.
   * @param url The URL/data that the QR code represents, or a custom string value which must remain unique for each
   * distinct appearance.
   * @return The rendered QR code, or null if none is cached.
   */
  public fun get(url: String): ByteArray?
}
