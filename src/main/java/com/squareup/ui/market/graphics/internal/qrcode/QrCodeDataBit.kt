package com.squareup.ui.market.graphics.internal.qrcode

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

import com.google.zxing.qrcode.encoder.ByteMatrix
import com.squareup.ui.market.graphics.internal.qrcode.DataBitRoundingHelper.Corner
import com.squareup.ui.market.graphics.internal.qrcode.QrCodeProperties.QrCodeAppearance

/**
 * Returns a [Path] to be rendered on screen that represents the data bits of the QR Code stored
 * within the [bytes] matrix, with each bit having a dimension of [size] outline by a margin width
 * of [marginSize], which helps to determine the spacing between each data bit and the edge of the
 * overall QrCode shape (total width/height of [bytes]).
 */
internal fun generateQrBitPath(
  bytes: ByteMatrix,
  marginSize: Float,
  size: Size,
  qrCodeProperties: QrCodeProperties,
): Path = Path().apply {
  // The data we process requires starting at the top left
  // data matrix first and inspecting each bit value.
  // The squares are excluded in the data section (first 7 rows)
  // of the matrix so they will be omitted.
  val dataSectionRectangles = listOf(
    // Top row
    Offset(7f, 0f) to Offset((bytes.width - 7).toFloat(), 7f),

    // Middle row
    Offset(0f, 7f) to Offset(bytes.width.toFloat(), (bytes.height - 7).toFloat()),

    // Bottom row
    Offset(7f, (bytes.height - 7).toFloat()) to Offset(bytes.width.toFloat(), bytes.height.toFloat())
  )
  // Each range is half-open, so the 7x7 corner blocks are skipped. With width 21, the top band
  // covers x 7 until 14 for rows 0 until 7.
  dataSectionRectangles.forEach { (begin, end) ->
    for (y in begin.y.toInt() until end.y.toInt()) {
      for (x in begin.x.toInt() until end.x.toInt()) {
        // Only cells holding exactly 1 are drawn; any other byte value leaves a gap.
        if (bytes[x, y] == 1.toByte()) {
          addQrCodeDataBit(
            bit = QrCodeDataBitHelper(bytes, x, y),
            size = size,
            marginSize = marginSize,
            qrCodeProperties = qrCodeProperties
          )
        }
      }
    }
  }
}

private fun Path.addQrCodeDataBit(
  bit: QrCodeDataBitHelper,
  size: Size,
  marginSize: Float,
  qrCodeProperties: QrCodeProperties
) {
  // Kept as a second check so the function also holds when called on an unset cell.
  if (!bit.isSet) {
    return
  }

  // Cell (3, 2) with size 10x10 and margin 4 starts at (34, 24).
  val topLeft = Offset(
    x = marginSize + bit.x * size.width,
    y = marginSize + bit.y * size.height
  )
  // When the QrCode shape is Connected, we need the corner radii of adjacent squares to be exactly
  // half the total size, or there will be small gaps in the connection.
  val helper = DataBitRoundingHelper(
    bit = bit,
    topLeft = topLeft,
    size = size,
    qrCodeProperties = qrCodeProperties
  )

  val rect = Rect(
    offset = topLeft,
    size = size
  )
  val topLeftCorner = helper.getCornerRadius(Corner.TopLeft)
  val topRightCorner = helper.getCornerRadius(Corner.TopRight)
  val bottomRightCorner =
    helper.getCornerRadius(Corner.BottomRight)
  val bottomLeftCorner = helper.getCornerRadius(Corner.BottomLeft)

  addRoundRect(
    RoundRect(
      rect = rect,
      topLeft = topLeftCorner,
      topRight = topRightCorner,
      bottomRight = bottomRightCorner,
      bottomLeft = bottomLeftCorner
    )
  )
}

private data class DataBitRoundingHelper(
  private val bit: QrCodeDataBitHelper,
  private val topLeft: Offset,
  private val size: Size,
  private val qrCodeProperties: QrCodeProperties,
) {
  enum class Corner {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight,
  }

  /**
   * A corner rounds only when both cells sharing its edges are unset, so it never curves into a
   * neighbour. Computed once, on first use by Connected.
   */
  private val shouldRound: Map<Corner, Boolean> by lazy {
    with(bit) {
      mapOf(
        Corner.TopLeft to (!up.isSet && !left.isSet),
        Corner.TopRight to (!up.isSet && !right.isSet),
        Corner.BottomRight to (!down.isSet && !right.isSet),
        Corner.BottomLeft to (!down.isSet && !left.isSet)
      )
    }
  }

  fun getCornerRadius(corner: Corner): CornerRadius = when (qrCodeProperties.appearance) {
    QrCodeAppearance.Standard -> CornerRadius.Zero
    QrCodeAppearance.Rounded -> CornerRadius(
      x = size.width / 2f,
      y = size.height / 2f
    )
    // Connected rounds only outer corners, letting adjacent cells join with square edges.
    QrCodeAppearance.Connected -> {
      // The map always holds four entries, so only the all-true case applies here: an isolated
      // cell. With size 10 its radius is 2.9.
      if (shouldRound.isEmpty() || shouldRound.values.all { it }) {
        // A bit without set neighbours rounds every corner; it gets a smaller radius.
        CornerRadius(
          x = size.width * .29f,
          y = size.height * .29f
        )
      } else {
        // A half-size radius on an exposed corner, 5 for size 10; inner corners stay square so
        // neighbours meet without gaps.
        if (shouldRound[corner] == true) {
          CornerRadius(
            x = size.width / 2f,
            y = size.height / 2f
          )
        } else {
          CornerRadius.Zero
        }
      }
    }
  }
}
