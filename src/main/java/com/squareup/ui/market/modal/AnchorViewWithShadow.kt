/*
 * Wraps dialog content in a FrameLayout together with a chevron ImageView that is tinted and sized
 * from MarketDialogAnchorStyle. The content is child 0 and the arrow is child 1, an order set in
 * init that onLayout relies on through getChildAt. Each layout pass rereads the provider's
 * AnchorPosition, turns the arrow to match the placement, pins the content at the origin and
 * offsets the arrow by a placement term plus an alignment term. clipChildren is off so the arrow
 * can draw past its parent's bounds.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.theme.styles.MarketDialogAnchorStyle

/**
 * Locates an anchored dialog on the side of an anchor and adds chevron to the anchored dialog.
 */
class AnchorViewWithShadow(
  context: Context,
  contentView: View,
  private val anchorStyle: MarketDialogAnchorStyle,
  private val anchorPositionProvider: HasAnchorPosition
) : FrameLayout(context) {
  /**
   * Converted to pixels once, at construction.
   */
  private val anchorPadding = anchorStyle.padding.toSize(context)

  /**
   * Read on every layout rather than cached, so a placement change is picked up on the next pass.
   */
  interface HasAnchorPosition {
    val anchorPosition: AnchorDialog.AnchorPosition
  }

  init {
    addView(contentView, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))

    val arrowView = ImageView(context).apply {
      setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.coachmark_anchor))
      setColorFilter(anchorStyle.color.hex)
      rotation = toRotation(anchorPositionProvider.anchorPosition.dialogPlacement)
    }
    // Added second, making it child 1; its size comes from the style's width and height in pixels.
    addView(
      arrowView,
      LayoutParams(anchorStyle.width.toSize(context), anchorStyle.height.toSize(context))
    )

    clipChildren = false
  }

  override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    val anchorView = getChildAt(0)
    val arrowView = getChildAt(1)

    // Update the rotation of the arrow if the dialog placement moved it
    arrowView.rotation = toRotation(anchorPositionProvider.anchorPosition.dialogPlacement)

    // Placed at 0,0 at its measured size, regardless of this view's own left and top.
    anchorView.layout(
      0,
      0,
      anchorView.measuredWidth,
      anchorView.measuredHeight
    )

    // location should be on the edges of the provided rect
    val locationAnchorY = when (anchorPositionProvider.anchorPosition.dialogPlacement) {
      // For LEFT or RIGHT placements the Y location term is 0, so Y comes from the alignment
      // alone. For example, ABOVE with bottom = 300 gives 300.
      AnchorDialog.DialogPlacement.Vertical.ABOVE -> bottom
      AnchorDialog.DialogPlacement.Vertical.BELOW -> top - arrowView.measuredHeight
      else -> 0
    }
    // alignment should be based on the location.
    val alignmentAnchorY = when (anchorPositionProvider.anchorPosition.anchorAlignment) {
      // CENTER_VERTICAL example: top = 100, bottom = 300 and an arrow height of 20 give 400 / 2 -
      // 10 = 190. Horizontal alignments give 0 here.
      AnchorDialog.AnchorAlignment.Vertical.TOP ->
        top + anchorPadding
      AnchorDialog.AnchorAlignment.Vertical.BOTTOM ->
        bottom - anchorPadding - arrowView.measuredWidth + (arrowView.measuredHeight / 2)
      AnchorDialog.AnchorAlignment.Vertical.CENTER_VERTICAL ->
        (bottom + top) / 2 - arrowView.measuredHeight / 2
      else -> 0
    }

    // Vertical placements give 0 here, so X comes from the alignment alone.
    val locationAnchorX = when (anchorPositionProvider.anchorPosition.dialogPlacement) {
      AnchorDialog.DialogPlacement.Horizontal.RIGHT -> left - anchorPadding
      AnchorDialog.DialogPlacement.Horizontal.LEFT -> right - arrowView.measuredWidth + anchorPadding
      else -> 0
    }
    val alignmentAnchorX = when (anchorPositionProvider.anchorPosition.anchorAlignment) {
      AnchorDialog.AnchorAlignment.Horizontal.LEFT -> anchorPadding
      AnchorDialog.AnchorAlignment.Horizontal.RIGHT -> right - anchorPadding - arrowView.measuredWidth
      // Example: left = 0, right = 200 and an arrow width of 24 give 100 - 12 = 88.
      AnchorDialog.AnchorAlignment.Horizontal.CENTER_HORIZONTAL ->
        (left + right) / 2 - arrowView.measuredWidth / 2
      else -> 0
    }
    // Exactly one of each pair is nonzero for a crossed pairing. For example, BELOW with
    // CENTER_HORIZONTAL gets X from the alignment and Y from the placement.
    val anchorX = locationAnchorX + alignmentAnchorX
    val anchorY = locationAnchorY + alignmentAnchorY
    arrowView.layout(
      anchorX,
      anchorY,
      anchorX + arrowView.measuredWidth,
      anchorY + arrowView.measuredHeight
    )
  }

  /**
   * Exhaustive without an else branch because DialogPlacement is sealed. ABOVE keeps the drawable
   * unrotated, and the other three placements turn it by 180, -90 or 90 degrees.
   */
  private fun toRotation(dialogPlacement: AnchorDialog.DialogPlacement) =
    when (dialogPlacement) {
      AnchorDialog.DialogPlacement.Vertical.BELOW -> 180f
      AnchorDialog.DialogPlacement.Vertical.ABOVE -> 0f
      AnchorDialog.DialogPlacement.Horizontal.LEFT -> -90f
      AnchorDialog.DialogPlacement.Horizontal.RIGHT -> 90f
    }
}
