package com.squareup.externalpayments.paywithsquarecash.picasso

import io.reactivex.Single

/**
 * A provider of downloaded bytes of the Pay with Cash QR code.
 */
interface PayWithCashQrImageDownloader {
  /**
   * Downloads the QR image for [transactionId].
   *
   * @param retry whether this download retries an earlier one.
   */
  fun downloadImageForTransactionId(
    transactionId: String,
    retry: Boolean = false
  ): Single<DownloadImageResult>
}
