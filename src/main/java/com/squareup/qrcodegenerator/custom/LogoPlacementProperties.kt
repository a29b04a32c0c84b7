package com.squareup.qrcodegenerator.custom

class LogoPlacementProperties private constructor (
  val logoOffset: Float,
  val logoSize: Float,
  val backdropOffset: Float,
  val backdropSize: Float,
  /**
   * The count of bits in a row or column of the backdrop for the logo.
   *
   * A shape of this size centered in the QR image will cover the central rows and columns that
   * are within the logo area of the image - replacing some meaningful data with an empty area.
   */
  val backdropBitCount: Int
) {
  companion object {
    /**
     * The logo covers 7 bits and the backdrop 9, one extra bit on each side. With size 100 and
     * bitSize 4 the logo is 28 wide at offset 36, and the backdrop is 36 wide at offset 32.
     */
    fun from(size: Float, bitSize: Float): LogoPlacementProperties {
      val logoSize = bitSize * FinderPattern.FINDER_PATTERN_ROW_COUNT
      val backdropSize = bitSize * (FinderPattern.FINDER_PATTERN_ROW_COUNT + 2)
      return LogoPlacementProperties(
        logoOffset = (size / 2.0F) - (logoSize / 2.0F),
        logoSize = logoSize,
        backdropOffset = (size / 2.0F) - (backdropSize / 2.0F),
        backdropSize = backdropSize,
        backdropBitCount = FinderPattern.FINDER_PATTERN_ROW_COUNT + 2
      )
    }
  }
}
