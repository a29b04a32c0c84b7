package com.squareup.ui.market.graphics.internal.qrcode

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.squareup.ui.market.graphics.internal.qrcode.QrCodeProperties.QrCodeAppearance

/**
 * Draws the three finder patterns of a QR code, in its top left, top right and bottom left corners
 * inside [marginSize]: each is a ring one bit thick around a 7 by 7 bit square with a 3 by 3 bit
 * square in its middle. [bitSize] is the size of a whole pattern (7 bits) and [pixelSize] the side
 * of the square the code is drawn in. The data bit path leaves these corners empty.
 * Standard draws square patterns; Rounded and Connected round their corners.
 */
internal fun DrawScope.drawQrCodeFinders(
  appearance: QrCodeAppearance,
  marginSize: Float,
  pixelSize: Float,
  bitSize: Size,
  color: Color,
) {
  val bitWidth = bitSize.width / 7f
  val bitHeight = bitSize.height / 7f
  fun radius(bits: Float): CornerRadius = when (appearance) {
    QrCodeAppearance.Standard -> CornerRadius.Zero
    QrCodeAppearance.Rounded, QrCodeAppearance.Connected -> CornerRadius(bitWidth * bits, bitHeight * bits)
  }

  listOf(
    Offset(marginSize, marginSize),
    Offset(pixelSize - marginSize - bitSize.width, marginSize),
    Offset(marginSize, pixelSize - marginSize - bitSize.height),
  ).forEach { origin ->
    // The ring: the outer square with the inner one cut out by the even-odd fill.
    val ring = Path().apply {
      fillType = PathFillType.EvenOdd
      addRoundRect(RoundRect(Rect(origin, bitSize), radius(2f)))
      addRoundRect(
        RoundRect(
          Rect(
            origin + Offset(bitWidth, bitHeight),
            Size(bitSize.width - 2 * bitWidth, bitSize.height - 2 * bitHeight)
          ),
          radius(1f)
        )
      )
    }
    drawPath(ring, color)
    drawRoundRect(
      color = color,
      topLeft = origin + Offset(2 * bitWidth, 2 * bitHeight),
      size = Size(3 * bitWidth, 3 * bitHeight),
      cornerRadius = radius(1f),
    )
  }
}
