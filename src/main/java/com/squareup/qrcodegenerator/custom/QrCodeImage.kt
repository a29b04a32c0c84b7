/*
 * Renders a QR code for a string onto a Graphics canvas. ZXing encodes the string into a module
 * matrix of at least version 5. The whole image is painted with the background paint, the three
 * finder patterns are drawn as shapes, and the remaining set modules are drawn one by one as
 * DataBit shapes. When a logo is configured, a centered square of modules is first cleared in the
 * matrix; the data bits are drawn after that, and the logo is then rendered over the gap under a
 * translate-and-scale transform.
 */
package com.squareup.qrcodegenerator.custom

import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode
import com.squareup.qrcodegenerator.DataBitsAppearance
import com.squareup.qrcodegenerator.ErrorCorrection
import com.squareup.qrcodegenerator.QrCodeProperties
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint

/**
 * @param [encodedData] encoded data to draw the QR Code for.
 * @param [properties] properties to draw the QR Code with.
 */
class QrCodeImage(
  private val encodedData: String,
  private val properties: QrCodeProperties,
) {

  /**
   * Draws this QR Code on the given [graphics] canvas.
   *
   * @param [graphics] the canvas to draw this QR Code on.
   */
  fun draw(graphics: Graphics) {
    // An empty string is rejected before any encoding; require throws IllegalArgumentException.
    require(encodedData.isNotEmpty()) { "encodedData must not be empty" }

    val qrCode = getQrCode(properties)
    val matrix = qrCode.matrix
    val imageSize = properties.size.toFloat()
    val margin = properties.marginSize.toFloat()
    // The margin is taken on both sides. For example, size 500 and margin 25 leave 450 units,
    // which a version 5 code (37 modules per side) splits into modules about 12.16 units wide.
    val dataBitAreaSize = imageSize - margin * 2
    // QR matrices are square, so columnWidth and rowHeight come out equal, and their swapped use
    // below gives the same sizes.
    val columnWidth = dataBitAreaSize / matrix.height
    val rowHeight = dataBitAreaSize / matrix.width
    val backgroundColor = graphics.newPaint(properties.backgroundColor)
    val foregroundColor = graphics.newPaint(properties.foregroundColor)

    // Painting the full square first means only set modules need drawing later; the margin and any
    // cleared cells show this background.
    val background = graphics.newPath { rect(0f, 0f, imageSize, imageSize) }
    graphics.drawPath(background, backgroundColor)

    // Finder patterns span 7 modules per side, so their size is seven module widths.
    drawFinders(
      graphics = graphics,
      marginSize = margin,
      finderPatternWidth = 7 * rowHeight,
      finderPatternHeight = 7 * columnWidth,
      dataBitsAppearance = properties.dataBitsAppearance,
      foregroundColor = foregroundColor,
    )

    // This local helper lets both branches draw the data bits with the same arguments. With a
    // logo, it must run after the matrix is cleared.
    fun drawDataBits() {
      drawAllDataBits(
        graphics = graphics,
        bytes = matrix,
        marginSize = margin,
        columnWidth = rowHeight,
        rowHeight = columnWidth,
        dataBitsAppearance = properties.dataBitsAppearance,
        backgroundColor = backgroundColor,
        foregroundColor = foregroundColor,
      )
    }
    val logo = properties.logo
    if (logo == null) {
      drawDataBits()
    } else {
      // LogoPlacementProperties supplies the number of modules to clear and the offset and size
      // used for the logo transform.
      val logoProps = LogoPlacementProperties.from(size = imageSize, bitSize = columnWidth)
      // Centers the cleared square. For example, a 37-module matrix and a 9-module backdrop give
      // start 14 and end 23, clearing columns and rows 14 through 22; integer division rounds an
      // odd remainder down.
      val startX = (matrix.width - logoProps.backdropBitCount) / 2
      val startY = (matrix.height - logoProps.backdropBitCount) / 2
      val endX = startX + logoProps.backdropBitCount
      val endY = startY + logoProps.backdropBitCount
      for (x in startX until endX) {
        for (y in startY until endY) {
          // Writes into the encoder's matrix itself, so drawAllDataBits sees these cells as unset
          // and leaves them as background.
          matrix.set(x, y, false)
        }
      }
      drawDataBits()
      // The logo is rendered after the data bits so it sits on top, moved by logoOffset and scaled
      // by logoSize on both axes.
      val transform = graphics.newTransform {
        translate(logoProps.logoOffset, logoProps.logoOffset)
        scale(logoProps.logoSize, logoProps.logoSize)
      }
      graphics.withPostConcatTransform(transform) { with(logo) { it.render() } }
    }
  }

  private fun drawFinders(
    graphics: Graphics,
    marginSize: Float,
    finderPatternWidth: Float,
    finderPatternHeight: Float,
    dataBitsAppearance: DataBitsAppearance,
    foregroundColor: GraphicsPaint,
  ) {
    // toInt truncates a fractional size, so the right and bottom finder positions come from the
    // whole-number size.
    val imageSize = properties.size.toInt()

    // STANDARD gives square corners. The other appearances round the finder corners by 0.29 of the
    // finder width, about 25 units for an 85-unit finder.
    val cornerArcRatio = when (dataBitsAppearance) {
      DataBitsAppearance.STANDARD -> 0f
      DataBitsAppearance.CONNECTED, DataBitsAppearance.ROUNDED -> DEFAULT_ROUNDED_ARC_RATIO * finderPatternWidth
    }
    drawFinder(
      graphics = graphics,
      x = marginSize,
      y = marginSize,
      finderPatternWidth = finderPatternWidth,
      finderPatternHeight = finderPatternHeight,
      cornerArcRatio = cornerArcRatio,
      foregroundColor = foregroundColor,
    )
    // The second and third finders sit at the top-right and bottom-left. QR codes have no finder
    // at the bottom-right, so nothing is drawn there.
    drawFinder(
      graphics = graphics,
      x = imageSize - (marginSize + finderPatternWidth),
      y = marginSize,
      finderPatternWidth = finderPatternWidth,
      finderPatternHeight = finderPatternHeight,
      cornerArcRatio = cornerArcRatio,
      foregroundColor = foregroundColor,
    )
    drawFinder(
      graphics = graphics,
      x = marginSize,
      y = imageSize - (marginSize + finderPatternHeight),
      finderPatternWidth = finderPatternWidth,
      finderPatternHeight = finderPatternHeight,
      cornerArcRatio = cornerArcRatio,
      foregroundColor = foregroundColor,
    )
  }

  private fun drawFinder(
    graphics: Graphics,
    x: Float,
    y: Float,
    finderPatternWidth: Float,
    finderPatternHeight: Float,
    cornerArcRatio: Float,
    foregroundColor: GraphicsPaint,
  ) {
    FinderPattern(
      topLeftX = x,
      topLeftY = y,
      width = finderPatternWidth,
      height = finderPatternHeight,
      arcWidth = cornerArcRatio,
      arcHeight = cornerArcRatio,
      foreground = foregroundColor,
    ).render(graphics)
  }

  private fun drawAllDataBits(
    graphics: Graphics,
    bytes: ByteMatrix,
    marginSize: Float,
    columnWidth: Float,
    rowHeight: Float,
    dataBitsAppearance: DataBitsAppearance,
    backgroundColor: GraphicsPaint,
    foregroundColor: GraphicsPaint,
  ) {
    val width = bytes.width
    val height = bytes.height
    // Only ROUNDED insets each bit by a margin ratio; STANDARD and CONNECTED draw bits at full
    // module size.
    val marginRatio = when (dataBitsAppearance) {
      DataBitsAppearance.STANDARD -> 0f
      DataBitsAppearance.ROUNDED -> DEFAULT_DATA_BIT_MARGIN_RATIO
      // Connected bits never have margins.
      DataBitsAppearance.CONNECTED -> 0f
    }
    // The three calls below together cover every module except the three 7x7 finder corners. With
    // 37 modules, the top band is columns 7 to 29 of rows 0 to 6, and the bottom band runs to the
    // last column because the bottom-right corner holds data.
    fun drawDataBits(xStart: Int, xEnd: Int, yStart: Int, yEnd: Int) {
      drawDataBits(
        graphics = graphics,
        bytes = bytes,
        backgroundColor = backgroundColor,
        foregroundColor = foregroundColor,
        marginSize = marginSize,
        marginRatio = marginRatio,
        xStart = xStart,
        xEnd = xEnd,
        yStart = yStart,
        yEnd = yEnd,
        columnWidth = columnWidth,
        rowHeight = rowHeight,
        dataBitsAppearance = dataBitsAppearance,
      )
    }

    // Top rows between the two top finder patterns
    drawDataBits(
      xStart = 7,
      xEnd = width - 7,
      yStart = 0,
      yEnd = 7,
    )
    // Full-width middle rows
    drawDataBits(
      xStart = 0,
      xEnd = width,
      yStart = 7,
      yEnd = height - 7,
    )
    // Bottom rows right of the bottom-left finder pattern
    drawDataBits(
      xStart = 7,
      xEnd = width,
      yStart = height - 7,
      yEnd = height,
    )
  }

  private fun drawDataBits(
    graphics: Graphics,
    bytes: ByteMatrix,
    backgroundColor: GraphicsPaint,
    foregroundColor: GraphicsPaint,
    marginSize: Float,
    marginRatio: Float,
    xStart: Int,
    xEnd: Int,
    yStart: Int,
    yEnd: Int,
    columnWidth: Float,
    rowHeight: Float,
    dataBitsAppearance: DataBitsAppearance,
  ) {
    for (y in yStart until yEnd) {
      for (x in xStart until xEnd) {
        // Only modules with value 1 get a shape. Zero modules, including those cleared for a logo,
        // rely on the background painted earlier.
        if (bytes.get(x, y).toInt() == 1) {
          // QrCodeBit receives the whole matrix along with the coordinates, not just the bit
          // value.
          DataBit(
            bit = QrCodeBit(bytes, x, y),
            width = columnWidth,
            height = rowHeight,
            marginSize = marginSize,
            marginRatio = marginRatio,
            foreground = foregroundColor,
            background = backgroundColor,
            dataBitsAppearance = dataBitsAppearance,
          ).render(graphics)
        }
      }
    }
  }

  private fun getQrCode(properties: QrCodeProperties): QRCode {
    val hints: MutableMap<EncodeHintType, Any> = mutableMapOf(
      EncodeHintType.ERROR_CORRECTION to properties.errorCorrection.toLevel(),
      EncodeHintType.CHARACTER_SET to "UTF-8",
    )
    // The first encode lets ZXing pick the smallest version that fits the data at the chosen error
    // correction level.
    var qrCode = Encoder.encode(
      encodedData,
      properties.errorCorrection.toLevel(),
      hints,
    )

    // Small payloads would produce versions 1 to 4. Re-encoding with a forced version 5 gives at
    // least 37 modules per side.
    if (qrCode.version.versionNumber < MIN_QR_VERSION) {
      hints += EncodeHintType.QR_VERSION to MIN_QR_VERSION
      qrCode = Encoder.encode(
        encodedData,
        properties.errorCorrection.toLevel(),
        hints,
      )
    }

    return qrCode
  }

  private fun ErrorCorrection.toLevel(): ErrorCorrectionLevel =
    when (this) {
      ErrorCorrection.L -> ErrorCorrectionLevel.L
      ErrorCorrection.M -> ErrorCorrectionLevel.M
      ErrorCorrection.Q -> ErrorCorrectionLevel.Q
      ErrorCorrection.H -> ErrorCorrectionLevel.H
    }

  companion object {
    /**
     * Lowest QR version produced; version 5 has 37 modules per side.
     */
    private const val MIN_QR_VERSION = 5
    /**
     * Inset ratio applied to each data bit in the ROUNDED appearance.
     */
    private const val DEFAULT_DATA_BIT_MARGIN_RATIO = 0.25f
    /**
     * Finder corner radius as a fraction of the finder width; unlike the other constants, it is
     * not private.
     */
    const val DEFAULT_ROUNDED_ARC_RATIO = 0.29f
  }
}
