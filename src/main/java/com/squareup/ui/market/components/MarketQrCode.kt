package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Namespace for the QR code's centre content options and their error correction settings.
 */
object MarketQrCode {
  /**
   * A QR Code can have a logo placed in its center.
   *
   * Note: When a [CenterContent] that is not [None] is used, the container will be checked for a
   * background color. If one cannot be found, the QR Code will not render.
   */
  sealed class CenterContent(internal val errorCorrection: ErrorCorrection) {
    /**
     * Defines the error correction level of the resulting QR Code.
     *
     * * Low - 7%
     * * Medium - 15%
     * * Quartile - 25%
     * * High - 30%
     *
     * The error correction also serves as guidance for how much content can be obscured. For
     * example, if [CenterContent.SquareLogo] is used, the amount of content it consumes will be
     * obscured when scanning the QR Code.
     *
     * The [level] is the value passed to ZXing, and [maximumErasure] is what Market's QR code
     * implementation uses during content calculations.
     */
    enum class ErrorCorrection(
      internal val level: ErrorCorrectionLevel,
      internal val maximumErasure: Float
    ) {
      /**
       * Each maximumErasure is the fractional form of the percentage documented above, e.g. Low
       * allows 7% as 0.07.
       */
      Low(ErrorCorrectionLevel.L, 0.07f),
      Medium(ErrorCorrectionLevel.M, 0.15f),
      Quartile(ErrorCorrectionLevel.Q, 0.25f),
      /**
       * High is the strongest level, and both None and Custom use it.
       */
      High(ErrorCorrectionLevel.H, 0.3f)
    }

    /**
     * Allows for custom Composables to be used. The [content] is provided a [MarketColor] that, if
     * you choose to use, is guaranteed to be a color that provides contrast agains the [MarketColor]
     * background.
     */
    class Custom(
      content: @Composable (backgroundColor: MarketColor, modifier: Modifier) -> Unit
    ) : Logo(
      ErrorCorrection.High,
      SizingScheme.TargetRatio(0.263f),
      content,
    ) {
      /**
       * Overridden because Custom is a plain class holding a lambda, so the default would print an
       * identity hash; this matches the data objects' name-only output.
       */
      override fun toString(): String = javaClass.simpleName
    }

    /**
     * Requests that a square logo be contained in the QR Code.
     */
    data object SquareLogo : Logo(
      ErrorCorrection.Quartile,
      SizingScheme.MatchFinderPattern,
      @Composable { backgroundColor, modifier ->
        Image(
          painter = painterResource(R.drawable.insider),
          // Background color usually needs to contrast the logo, so invert it for the background.
          backgroundColor = backgroundColor.inverse(),
          modifier = modifier
        )
      },
    )

    /**
     * Does not include any additional content.
     */
    data object None : CenterContent(ErrorCorrection.High)

    /**
     * A logo pairs its error correction with a sizing scheme and content; the erasure budget of
     * that level bounds how much of the code the logo may cover.
     */
    sealed class Logo(
      errorCorrection: ErrorCorrection,
      internal val sizingScheme: SizingScheme,
      internal val content: @Composable (backgroundColor: MarketColor, modifier: Modifier) -> Unit
    ) : CenterContent(errorCorrection)

    /**
     * MatchFinderPattern derives the size from the rendered result, while TargetRatio fixes it,
     * e.g. Custom uses 0.263 of the code.
     */
    sealed class SizingScheme {
      /**
       * Centers the provided logo, then introspects the result to derive an appropriate size.
       */
      data object MatchFinderPattern : SizingScheme()

      /**
       * Centers the provided logo and sizes it to an exact ratio.
       */
      data class TargetRatio(val ratio: Float) : SizingScheme()
    }
  }
}
