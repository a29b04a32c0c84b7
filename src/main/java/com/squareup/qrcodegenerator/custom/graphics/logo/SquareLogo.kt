/*
 * Draws a logo as one filled path: a rounded square frame with a smaller rounded square centred in
 * its hole. render makes a paint from the color, scales the coordinate space down, and draws the
 * path inside that scaled block. squareLogoPath builds three outlines on a 40-unit grid and
 * combines them with ShapePath minus and plus before anything is drawn.
 */
package com.squareup.qrcodegenerator.custom.graphics.logo

import com.squareup.qrcodegenerator.custom.Logo
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.ShapePath

/**
 * Being a data class, two logos with the same color value compare equal.
 */
data class SquareLogo(private val color: Int): Logo {
  override fun Graphics.render(): Unit {
    val paint = newPaint(color)
    // The scale is post-concatenated onto the current transform, and only the drawing inside the
    // block uses it; for example, the corner (40, 40) maps to (1, 1) because 40 × 0.025 = 1.
    withPostConcatTransform(
        newTransform { scale(SCALING_FACTOR, SCALING_FACTOR) }
    ) {
      this.drawPath(
          path = this.squareLogoPath(),
          paint = paint
      )
    }
  }

  private fun Graphics.squareLogoPath(): ShapePath {
    // The outer outline has corners rounded with radius 8, so each straight edge runs from 8 to
    // 32.
    val squareBorder = newPath {
      moveTo(0F, 8F)
      cubicCurve(0F, 6.76133F, 0F, 6.14199F, 0.0820777F, 5.62377F)
      cubicCurve(0.533888F, 2.77115F, 2.77115F, 0.533888F, 5.62377F, 0.0820777F)
      cubicCurve(6.14199F, 0F, 6.76133F, 0F, 8F, 0F)
      lineTo(32F, 0F)
      cubicCurve(33.2387F, 0F, 33.858F, 0F, 34.3762F, 0.0820777F)
      cubicCurve(37.2288F, 0.533888F, 39.4661F, 2.77115F, 39.9179F, 5.62377F)
      cubicCurve(40F, 6.14199F, 40F, 6.76133F, 40F, 8F)
      lineTo(40F, 32F)
      cubicCurve(40F, 33.2387F, 40F, 33.858F, 39.9179F, 34.3762F)
      cubicCurve(39.4661F, 37.2288F, 37.2288F, 39.4661F, 34.3762F, 39.9179F)
      cubicCurve(33.858F, 40F, 33.2387F, 40F, 32F, 40F)
      lineTo(8F, 40F)
      cubicCurve(6.76133F, 40F, 6.14199F, 40F, 5.62377F, 39.9179F)
      cubicCurve(2.77115F, 39.4661F, 0.533888F, 37.2288F, 0.0820777F, 34.3762F)
      cubicCurve(0F, 33.858F, 0F, 33.2387F, 0F, 32F)
      lineTo(0F, 8F)
      closePath()
    }

    // The cutout spans 8 to 32 on both axes, which leaves a frame 8 units thick with slightly
    // rounded inner corners.
    val negativeSpace = newPath {
      moveTo(8F, 9.89474F)
      cubicCurve(8F, 8.84830F, 8.84830F, 8.0F, 9.89474F, 8.0F)
      lineTo(30.1053F, 8.0F)
      cubicCurve(31.1517F, 8.0F, 32.0F, 8.84830F, 32.0F, 9.89474F)
      lineTo(32.0F, 30.1053F)
      cubicCurve(32.0F, 31.1517F, 31.1517F, 32.0F, 30.1053F, 32.0F)
      lineTo(9.89474F, 32.0F)
      cubicCurve(8.8483F, 32.0F, 8.0F, 31.1517F, 8.0F, 30.1053F)
      lineTo(8.0F, 9.89474F)
      closePath()
    }

    // The inner square spans 15 to 25, a 10-unit square centred at (20, 20), and so sits wholly
    // inside the 8 to 32 hole without touching the frame.
    val squareLogo = newPath {
      moveTo(15.0519F, 15.7329F)
      cubicCurve(15F, 15.8926F, 15F, 16.0900F, 15F, 16.4848F)
      lineTo(15F, 23.5152F)
      cubicCurve(15F, 23.9100F, 15F, 24.1074F, 15.0519F, 24.2671F)
      cubicCurve(15.1568F, 24.5900F, 15.4100F, 24.8432F, 15.7329F, 24.9481F)
      cubicCurve(15.8926F, 25.0F, 16.0900F, 25.0F, 16.4848F, 25.0F)
      lineTo(23.5152F, 25.0F)
      cubicCurve(23.9100F, 25.0F, 24.1074F, 25.0F, 24.2671F, 24.9481F)
      cubicCurve(24.5900F, 24.8432F, 24.8432F, 24.5900F, 24.9481F, 24.2671F)
      cubicCurve(25.0F, 24.1074F, 25.0F, 23.9100F, 25.0F, 23.5152F)
      lineTo(25F, 16.4848F)
      cubicCurve(25F, 16.0900F, 25F, 15.8926F, 24.9481F, 15.7329F)
      cubicCurve(24.8432F, 15.4100F, 24.5900F, 15.1568F, 24.2671F, 15.0519F)
      cubicCurve(24.1074F, 15.0F, 23.9100F, 15.0F, 23.5152F, 15.0F)
      lineTo(16.4848F, 15.0F)
      cubicCurve(16.0900F, 15.0F, 15.8926F, 15.0F, 15.7329F, 15.0519F)
      cubicCurve(15.4100F, 15.1568F, 15.1568F, 15.4100F, 15.0519F, 15.7329F)
      lineTo(15.0519F, 15.7329F)
      closePath()
    }

    // Rounded border with the middle cut out, then the small square placed in the hole.
    return (squareBorder - negativeSpace + squareLogo)
  }

  private companion object {
    // The paths are drawn on a 40x40 grid; this scales them down to a unit square.
    const val SCALING_FACTOR: Float = 0.025F
  }
}
