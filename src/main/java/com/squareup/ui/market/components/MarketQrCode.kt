package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.QRCode
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.properties.QrCode
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketQrCodeStyle
import com.squareup.ui.market.graphics.internal.qrcode.QrCodeProperties
import com.squareup.ui.market.graphics.internal.qrcode.createQrCode
import com.squareup.ui.market.graphics.internal.qrcode.drawQrCodeFinders
import com.squareup.ui.market.graphics.internal.qrcode.generateQrBitPath
import com.squareup.ui.market.graphics.internal.qrcode.getQrCodeLogoPlacement
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.squaredSize
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import kotlin.math.round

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

private const val PREVIEW_QR_CODE_URL = "https://shop.example"

private val customLogo =
  MarketQrCode.CenterContent.Custom { color, modifier ->
    Box(modifier.drawBehind { drawCircle(color.toComposeColor()) })
  }

private const val QR_MARGIN_PX = 16f

/**
 * Draws [content] as a QR code, with [centerContent] shown in its center.
 */
@Composable
internal fun MarketQrCode(
  content: String,
  modifier: Modifier = Modifier,
  centerContent: MarketQrCode.CenterContent = MarketQrCode.CenterContent.SquareLogo,
  style: MarketQrCodeStyle = MarketContext.marketStylesheet().qrCodeStyle()
) {
  // An empty string cannot be encoded, so fail early with a clear message.
  require(content.isNotEmpty()) { "QR Code must have non empty contents" }
  val qrProperties = QrCodeProperties(
    foreground = style.dataBitColor.toComposeColor(),
    background = Color.Transparent,
    centerContent = centerContent,
    marginSize = QR_MARGIN_PX,
    appearance = QrCodeProperties.QrCodeAppearance.Connected
  )

  // Keyed on centerContent because its error correction level changes the encoded matrix, and
  // because the drawing clears the logo area inside this object.
  val qrCode = remember(content, centerContent) {
    createQrCode(content, QR_MARGIN_PX, centerContent.errorCorrection.level)
  }

  // Lets the bordered background react to interaction state through the visual indication.
  val interactionSource = remember { MutableInteractionSource() }
  val visualIndicationState = rememberVisualIndicationState(interactionSource)
  Box(
    contentAlignment = Alignment.Center,
    modifier = modifier
      .background(style.borderStyle, visualIndicationState)
      .padding(style.padding.toComposePaddingValues())
  ) {
    // Forces a square region so width and height bit sizes stay equal in wide or tall containers.
    val qrSizeModifier = Modifier.aspectRatio(1f).align(Alignment.Center)

    val logoContent = (qrProperties.centerContent as? MarketQrCode.CenterContent.Logo)?.content

    // Logo content is placed before the drawing in the Box, so the QR path is drawn over it; the
    // cleared bits keep the two from overlapping.
    if (logoContent != null) {
      // Size and place the logo where the QR drawing leaves room for it
      val centerContentModifier = qrSizeModifier
        .layout { measurable, constraints ->
          val maxWidth = constraints.maxWidth
          // Uses the same inputs as the drawing below (container width, margin, matrix height) so
          // the logo lands exactly over the bits cleared there; changing one without the other
          // misaligns them.
          val placement = getQrCodeLogoPlacement(
            size = maxWidth.toFloat(),
            bitSize = (maxWidth - 2 * qrProperties.marginSize) / qrCode.matrix.height,
            centerContent = qrProperties.centerContent as MarketQrCode.CenterContent.Logo
          )
          // Placement is in fractional pixels; rounding both size and offset keeps the logo
          // centered to within one pixel.
          val childSize = round(placement.size).toInt()
          val childOffset = round(placement.offset).toInt()
          val placeable = measurable.measure(Constraints.fixed(childSize, childSize))
          // The layout claims a square of maxWidth on both axes, matching the aspectRatio(1f)
          // square the QR drawing occupies.
          layout(maxWidth, maxWidth) {
            placeable.placeRelative(childOffset, childOffset)
          }
        }
        .fillMaxSize()
      // The logo gets the style's center color while data bits use dataBitColor.
      logoContent(style.centerLogoColor, centerContentModifier)
    }

    QrCodeDrawing(qrCode, qrProperties, qrSizeModifier)
  }
}

/**
 * Defaults to the bordered style when no type is given.
 */
internal fun MarketStylesheet.qrCodeStyle(type: QrCode.Type = QrCode.Type.Bordered): MarketQrCodeStyle =
  qrCodeStyle[type]

@Suppress("ModifierNotUsedAtRoot")
@Composable private fun QrCodeDrawing(
  code: QRCode,
  properties: QrCodeProperties,
  modifier: Modifier = Modifier,
) {
  Box(modifier = modifier.drawWithCache {
    // Calculate bit size of the qr code from the pixel size.
    val matrix = code.matrix
    val pixelSize = size.width
    // Bit size is the drawable width minus both margins, split by module count; e.g. 250px wide,
    // 16px margins, 25 modules gives 8.72px per bit.
    val bitHeight = (pixelSize - 2 * properties.marginSize) / matrix.height
    val bitWidth = (pixelSize - 2 * properties.marginSize) / matrix.width

    if (properties.centerContent is MarketQrCode.CenterContent.Logo) {
      val placement = getQrCodeLogoPlacement(
        size = pixelSize,
        bitSize = bitHeight,
        centerContent = properties.centerContent
      )
      // Integer division centers the cutout; when width minus backdropBitCount is odd the extra
      // column falls on the right, e.g. 25 bits with a 6-bit backdrop gives columns 9 until 15.
      val gridMinX = (matrix.width - placement.backdropBitCount) / 2
      val gridMinY = (matrix.height - placement.backdropBitCount) / 2
      val gridMaxX = gridMinX + placement.backdropBitCount
      val gridMaxY = gridMinY + placement.backdropBitCount

      // Clear out a box where the logo will be drawn
      for (x in gridMinX until gridMaxX) {
        for (y in gridMinY until gridMaxY) {
          // This writes into the remembered QRCode's matrix, so the cleared box persists across
          // redraws and recompositions until content or centerContent changes and a new code is
          // created.
          matrix.set(x, y, false)
        }
      }
    }

    // Built after the cutout is cleared so the path leaves the logo area empty; built once per
    // size in the cache, not on every draw.
    val qrPath = generateQrBitPath(
      bytes = matrix,
      marginSize = properties.marginSize,
      size = Size(bitWidth, bitHeight),
      qrCodeProperties = properties
    )

    onDrawBehind {
      drawQrCodeFinders(
        appearance = properties.appearance,
        marginSize = properties.marginSize,
        pixelSize = pixelSize,
        bitSize = Size(bitWidth * 7, bitHeight * 7),
        color = properties.foreground
      )

      // Now draw the main path
      drawPath(qrPath, properties.foreground)
    }
  })
}

@Preview @Composable fun BorderedQrCodeSquarePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Bordered,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.squaredSize(250.dp)
  )
}

@Preview @Composable fun BorderedQrCodeWidePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Bordered,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(width = 380.dp, height = 280.dp)
  )
}

@Preview @Composable fun BorderedQrCodeTallPreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Bordered,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(width = 280.dp, height = 380.dp)
  )
}

@Preview @Composable fun BorderlessMarketQrCodeSquarePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Borderless,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.squaredSize(128.dp)
  )
}

@Preview @Composable fun BorderlessMarketQrCodeWidePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Borderless,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(width = 380.dp, height = 280.dp)
  )
}

@Preview @Composable fun BorderlessMarketQrCodeTallPreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Borderless,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(width = 280.dp, height = 380.dp)
  )
}

@Preview @Composable fun BorderlessDenseMarketQrCodePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Borderless,
    data = "hello".repeat(50),
    modifier = Modifier.squaredSize(128.dp)
  )
}

@Preview @Composable fun CustomLogoSquarePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Bordered,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(250.dp),
    logo = customLogo
  )
}

@Preview @Composable fun CustomLogoWidePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Bordered,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(width = 380.dp, height = 280.dp),
    logo = customLogo
  )
}

@Preview @Composable fun CustomLogoTallPreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Bordered,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(width = 280.dp, height = 380.dp),
    logo = customLogo
  )
}

@Composable private fun PreviewMarketQrCode(
  type: QrCode.Type,
  data: String,
  modifier: Modifier = Modifier,
  logo: MarketQrCode.CenterContent = MarketQrCode.CenterContent.SquareLogo
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketQrCode(
      content = data,
      modifier = modifier.padding(16.dp),
      centerContent = logo,
      style = MarketContext.marketStylesheet().qrCodeStyle(type)
    )
  }
}
