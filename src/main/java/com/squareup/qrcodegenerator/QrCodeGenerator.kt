package com.squareup.qrcodegenerator

import com.google.zxing.WriterException
import com.squareup.qrcodegenerator.service.QrCodeResult
import io.reactivex.Single

/**
 * A service that creates QR codes.
 */
public interface QrCodeGenerator {
  /**
   * Generates a QR code for the given [url]. A custom appearance can be specified.
   *
   * @param url The string/URL data to generate the QR code for.
   * @param appearance The appearance that the generated QR code will have.
   * @return The [QrCodeResult] of the generation.
   */
  public fun generate(
    url: String,
    appearance: QrCodeAppearance
  ): Single<QrCodeResult>

  /**
   * Creates a QR code locally.
   */
  @Throws(WriterException::class)
  public fun generateLocally(
    url: String,
    appearance: QrCodeAppearance.CustomLogoAppearance
  ): QrCodeResult
}
