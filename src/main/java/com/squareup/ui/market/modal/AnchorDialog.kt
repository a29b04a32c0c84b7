/*
 * Defines the placement vocabulary for an anchored dialog: which side of the anchor the dialog
 * sits on (DialogPlacement) and where along that side it lines up (AnchorAlignment). AnchorOptions
 * pairs a placement with an optional alignment. Its public factories only let a horizontal
 * placement take a vertical alignment, and a vertical placement take a horizontal one.
 * AnchorPosition is the resolved result: a Rect, a placement, an alignment and a pivot point,
 * assembled by its Builder. Any Builder field left unset falls back to ABOVE, LEFT and zero.
 */
package com.squareup.ui.market.modal

import android.graphics.Rect

/**
 * Options for shadowed anchored dialogs.
 */
object AnchorDialog {
  /**
   * Sealed, so a when over it can cover the four enum values without an else branch, as toRotation
   * does.
   */
  sealed interface DialogPlacement {
    enum class Horizontal : DialogPlacement {
      LEFT,
      RIGHT,
    }

    enum class Vertical : DialogPlacement {
      ABOVE,
      BELOW,
    }
  }

  /**
   * Always crosses the placement's axis: a vertical alignment for a LEFT or RIGHT dialog, a
   * horizontal alignment for ABOVE or BELOW.
   */
  sealed interface AnchorAlignment {
    enum class Vertical : AnchorAlignment {
      TOP,
      BOTTOM,
      CENTER_VERTICAL,
    }

    enum class Horizontal : AnchorAlignment {
      LEFT,
      RIGHT,
      CENTER_HORIZONTAL,
    }
  }

  data class AnchorOptions(
    internal val dialogPlacement: DialogPlacement? = null,
    internal val anchorAlignment: AnchorAlignment? = null,
  ) {
    companion object {
      /**
       * List of all possible dialog placements and alignments.
       */
      val availableDialogOptions by lazy {
        // Yields 16 options: 2 horizontal placements × (3 vertical alignments + null) plus 2
        // vertical placements × (3 horizontal alignments + null). The appended null adds each
        // placement once with no alignment. Built once, on first access.
        DialogPlacement.Horizontal.entries.flatMap { horizontal ->
          (AnchorAlignment.Vertical.entries + listOf(null)).map { vertical ->
            createHorizontalPlacement(horizontal, vertical)
          }
        } + DialogPlacement.Vertical.entries.flatMap { vertical ->
          (AnchorAlignment.Horizontal.entries + listOf(null)).map { horizontal ->
            createVerticalPlacement(vertical, horizontal)
          }
        }
      }

      /**
       * Private, so the typed factories below are the only way to pair the two axes.
       */
      private fun createPlacement(
        dialogPlacement: DialogPlacement?,
        anchorAlignment: AnchorAlignment?,
      ) = AnchorOptions(dialogPlacement = dialogPlacement, anchorAlignment = anchorAlignment)

      /**
       * Places the dialog to the left or right of the anchor.
       */
      fun createHorizontalPlacement(
        dialogPlacement: DialogPlacement.Horizontal?,
        anchorAlignment: AnchorAlignment.Vertical?
      ) = createPlacement(dialogPlacement, anchorAlignment)

      /**
       * Places the dialog above or below the anchor.
       */
      fun createVerticalPlacement(
        dialogPlacement: DialogPlacement.Vertical?,
        anchorAlignment: AnchorAlignment.Horizontal?
      ) = createPlacement(dialogPlacement, anchorAlignment)
    }
  }

  data class AnchorPosition(
    val rect: Rect,
    val dialogPlacement: DialogPlacement,
    val anchorAlignment: AnchorAlignment,
    val pivotX: Float,
    val pivotY: Float,
  ) {
    companion object {
      internal val DefaultAnchorAlignment: AnchorAlignment.Horizontal = AnchorAlignment.Horizontal.LEFT
      internal val DefaultDialogPlacement: DialogPlacement.Vertical = DialogPlacement.Vertical.ABOVE
    }

    /**
     * Mutable; each setter returns the same Builder for chaining, and build() can be called
     * repeatedly.
     */
    class Builder {
      private var anchorAlignment: AnchorAlignment = DefaultAnchorAlignment
      private var dialogPlacement: DialogPlacement = DefaultDialogPlacement
      private var left: Int = 0
      private var right: Int = 0
      private var top: Int = 0
      private var bottom: Int = 0
      private var pivotX: Float = 0f
      private var pivotY: Float = 0f

      fun anchorAlignment(anchorAlignment: AnchorAlignment) = apply {
        this.anchorAlignment = anchorAlignment
      }

      fun dialogPlacement(dialogPlacement: DialogPlacement) = apply {
        this.dialogPlacement = dialogPlacement
      }

      fun left(left: Int) = apply { this.left = left }

      fun right(right: Int) = apply { this.right = right }

      fun top(top: Int) = apply { this.top = top }

      fun bottom(bottom: Int) = apply { this.bottom = bottom }

      fun pivotX(pivotX: Float) = apply { this.pivotX = pivotX }

      fun pivotY(pivotY: Float) = apply { this.pivotY = pivotY }

      /**
       * Argument order is left, top, right, bottom. For example,
       * left(10).top(20).right(110).bottom(70) gives a 100 × 50 Rect, and the values are used
       * exactly as set.
       */
      fun bounds() = Rect(left, top, right, bottom)

      fun build() = AnchorPosition(bounds(), dialogPlacement, anchorAlignment, pivotX, pivotY)
    }
  }

}
