package com.squareup.giftcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Interface for parsing scans of barcodes or QR codes and resolving them to gift card codes.
 */
interface GiftCardBarcodeParser {

  /**
   * Resolve either a barcode scan or a qr code scan to a gift card code.
   *
   * @param scan The string result of scanning a code.
   * @return [ParseResult]
   */
  fun parse(scan: String): ParseResult

  /**
   * Parcelable so a parse result can be saved in state and survive process recreation; each case
   * carries only the resolved code string.
   */
  sealed interface ParseResult : Parcelable {
    // The barcode represents a valid gift card code.
    @Parcelize
    data class ValidGiftCardBarcode(val gan: String) : ParseResult

    // The qrcode represents a valid gift card token.
    @Parcelize
    data class ValidGiftCardQrCode(val token: String) : ParseResult

    // The barcode represents a valid third party gift card code.
    @Parcelize
    data class ValidThirdPartyGiftCardBarCode(val gan: String) : ParseResult
  }
}
