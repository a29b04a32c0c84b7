/*
 * Outcome of an image download: either the URL with its bytes, or a bare error marker.
 */
package com.squareup.externalpayments.paywithsquarecash.picasso

import shadow.okio.ByteString

sealed class DownloadImageResult {
  data class ImageDownloadSuccess(
    val url: String,
    val byteString: ByteString
  ) : DownloadImageResult()

  object ImageDownloadError : DownloadImageResult()
}
