/*
 * Turns a URL into QR code image bytes in one of three ways, chosen by the appearance type. A
 * stock appearance gets a plain black-on-transparent bitmap encoded locally, and a custom-logo
 * appearance gets a styled image drawn locally on the computation scheduler. A jewel appearance is
 * fetched from the server through a cache keyed by URL, and falls back to the stock local image if
 * the request fails. Every local path turns its bitmap into bytes with bitmapConverter and reports
 * BYTE_ARRAY_CONVERSION when that returns null.
 */
package com.squareup.qrcodegenerator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color.BLACK
import android.graphics.Color.TRANSPARENT

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.squareup.dagger.AppScope
import com.squareup.protos.qrcodes.message.CreateQrCodeRequest
import com.squareup.protos.qrcodes.model.QrCodeConfiguration
import com.squareup.qrcodegenerator.QrCodeAppearance.CustomLogoAppearance
import com.squareup.qrcodegenerator.QrCodeAppearance.SquareJewelAppearance
import com.squareup.qrcodegenerator.QrCodeAppearance.StockAppearance
import com.squareup.qrcodegenerator.custom.QrCodeImage
import com.squareup.qrcodegenerator.custom.graphics.android.CanvasGraphics
import com.squareup.qrcodegenerator.service.QrCodeFailure
import com.squareup.qrcodegenerator.service.QrCodeFailure.BYTE_ARRAY_CONVERSION
import com.squareup.qrcodegenerator.service.QrCodeFailure.OUT_OF_MEMORY
import com.squareup.qrcodegenerator.service.QrCodeFailure.UNABLE_TO_ENCODE
import com.squareup.qrcodegenerator.service.QrCodeResult
import com.squareup.qrcodegenerator.service.QrCodeSource
import com.squareup.qrcodegenerator.service.SquareQrCodeService
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.thread.Computation
import com.squareup.thread.IO
import com.squareup.util.bitmap.BitmapConverter

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealQrCodeGenerator @Inject constructor(
  private val qrCodeService: SquareQrCodeService,
  private val bitmapConverter: BitmapConverter,
  @IO private val ioScheduler: Scheduler,
  @Computation private val computationScheduler: Scheduler,
  private val cache: QrCodeCache
) : QrCodeGenerator {

  override fun generate(
    url: String,
    appearance: QrCodeAppearance
  ): Single<QrCodeResult> = when (appearance) {
    is StockAppearance -> Single.just(
      getLocalQrCodeResult(url, appearance, isFallback = false)
    )

    is SquareJewelAppearance ->
      fetchServerQrCode(url, appearance.configuration)

    is CustomLogoAppearance -> Single.fromCallable {
      getStyledLocalQrCode(url, appearance.properties)
    }.subscribeOn(computationScheduler)
  }

  /**
   * Runs synchronously on the caller's thread, and a WriterException propagates instead of
   * becoming a Failure result.
   */
  @Throws(WriterException::class)
  override fun generateLocally(
    url: String,
    appearance: CustomLogoAppearance
  ): QrCodeResult = getStyledLocalQrCode(url, appearance.properties)

  private fun getLocalQrCodeResult(
      url: String,
      appearance: StockAppearance,
      isFallback: Boolean
  ): QrCodeResult {
    // Encoding errors arrive here already mapped to a failure reason; only the byte conversion can
    // still fail on the success branch.
    return when (val result = generateStockQrCode(url, appearance.sideLength)) {
      is GenerateQrCodeStatus.Success -> bitmapConverter.convertToByteArray(result.bitmap)
          ?.let {
            // isFallback is true only when a server request failed, so callers can tell a locally
            // served substitute from a plain local code.
            val qrCodeSource =
                if (isFallback) QrCodeSource.REQUESTED_API_SERVED_LOCAL else QrCodeSource.LOCAL
            QrCodeResult.Success(it, qrCodeSource)
          }
          ?: QrCodeResult.Failure(BYTE_ARRAY_CONVERSION)

      is GenerateQrCodeStatus.Failure -> QrCodeResult.Failure(result.reason)
    }
  }

  private fun generateStockQrCode(
    data: String,
    size: Int
  ): GenerateQrCodeStatus {
    return try {
      val writer = MultiFormatWriter()

      // Width and height are both size, and the loop below reads only the size by size region of
      // the matrix.
      val bitMatrix = writer.encode(
          data, BarcodeFormat.QR_CODE,
          size, size
      )
      var bitmap = bitmapConverter.createBitmap(
          size,
          size,
          Bitmap.Config.ARGB_8888
      )
      // bitMatrix[x, y] and setPixel(x, y) both take the column first, so j is x and i is y; for
      // size 3 this makes nine setPixel calls.
      for (i in 0 until size) {
        for (j in 0 until size) {
          bitmap.setPixel(j, i, if (bitMatrix[j, i]) BLACK else TRANSPARENT)
        }
      }

      GenerateQrCodeStatus.Success(bitmap)
    } catch (exception: WriterException) {
      GenerateQrCodeStatus.Failure(UNABLE_TO_ENCODE)
    } catch (exception: OutOfMemoryError) {
      GenerateQrCodeStatus.Failure(OUT_OF_MEMORY)
    }
  }

  /**
   * Sealed, so the when in getLocalQrCodeResult covers both outcomes without an else branch.
   */
  sealed interface GenerateQrCodeStatus {
    data class Failure(val reason: QrCodeFailure) : GenerateQrCodeStatus

    data class Success(val bitmap: Bitmap) : GenerateQrCodeStatus
  }

  private fun fetchServerQrCode(
    url: String,
    configuration: QrCodeConfiguration
  ): Single<QrCodeResult> {
    // A cache hit returns at once with no network call and is tagged SERVER_CACHE.
    val cached = cache.get(url)
    if (cached != null) return Single.just(QrCodeResult.Success(cached, QrCodeSource.SERVER_CACHE))

    val request = CreateQrCodeRequest.Builder()
        .config(configuration)
        .contents(url)
        .build()

    val single = qrCodeService.getSquareQrCode(request)
    // observeOn moves the map onto the IO scheduler, so the byte copy, the cache write and any
    // local fallback rendering stay off the response thread.
    return single.successOrFailure()
        .observeOn(ioScheduler)
        .map {
          when (it) {
            is HandleSuccess -> {
              val bytes = it.response.image.data.toByteArray()
              // The key is the URL alone, so a later jewel request for the same URL with a
              // different configuration gets these bytes.
              cache.put(url, bytes)

              QrCodeResult.Success(bytes, QrCodeSource.API)
            }
            is ShowFailure -> getLocalQrCodeResult(
                url,
                StockAppearance(configuration.length_pixels),
                isFallback = true
            )
          }
        }
  }

  @Throws(WriterException::class)
  private fun getStyledLocalQrCode(
    contents: String,
    properties: QrCodeProperties
  ): QrCodeResult {
    val sideLength = properties.size.toInt()
    val bitmap = bitmapConverter.createBitmap(sideLength, sideLength, Bitmap.Config.ARGB_8888)
    // Drawing must finish before the conversion below, because the canvas writes straight into
    // this bitmap.
    QrCodeImage(contents, properties).draw(CanvasGraphics(Canvas(bitmap)))
    return bitmapConverter.convertToByteArray(bitmap)
        ?.let { QrCodeResult.Success(it, QrCodeSource.LOCAL) }
        ?: QrCodeResult.Failure(BYTE_ARRAY_CONVERSION)
  }
}
