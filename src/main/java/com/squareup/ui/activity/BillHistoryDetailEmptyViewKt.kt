/*
 * Draws the empty state for bill history details: an icon centred horizontally, a fixed gap, and
 * then a centred heading label, all stacked and centred vertically in the root. updateEmptyView
 * builds the block tree from the top down, creating each child from its parent's
 * createBlockParams. The private helpers each add one block to whatever context they are called
 * on.
 */
@file:JvmName("BillHistoryDetailEmptyViewKt")

package com.squareup.ui.activity

import android.view.Gravity
import com.squareup.mosaic.components.ImageUiModel
import com.squareup.mosaic.components.label
import com.squareup.mosaic.drawables.resource
import com.squareup.noho.NohoLabel
import com.squareup.sdk.reader.api.R
import com.squareup.ui.blueprint.core.BlueprintContext
import com.squareup.ui.blueprint.core.CenterBlock
import com.squareup.ui.blueprint.core.LinearBlock
import com.squareup.ui.blueprint.core.VerticalBlock
import com.squareup.ui.blueprint.core.dimen
import com.squareup.ui.blueprint.core.mosaic.BlueprintUiModel
import com.squareup.ui.blueprint.core.mosaic.MosaicBlock
import com.squareup.ui.mosaic.core.Root
import com.squareup.ui.mosaic.core.string

fun Root.updateEmptyView(labelResId: Int) = update {
  val blueprint = BlueprintUiModel(createParams(), true, true)
  val vertCenter = CenterBlock(blueprint.createBlockParams(), CenterBlock.Type.VERTICALLY)
  val verticalBlock = VerticalBlock(vertCenter.createBlockParams())
  val horizCenter = CenterBlock(verticalBlock.createBlockParams(), CenterBlock.Type.HORIZONTALLY)
  // The image goes inside horizCenter, which enters verticalBlock before the spacing and label.
  // This add order is what puts the icon above the text.
  horizCenter.cardImageModel()
  verticalBlock.add(horizCenter)

  verticalBlock.smallSpacing()

  verticalBlock.cardLabelModel(labelResId)
  vertCenter.add(verticalBlock)
  // Parents are added only after their children are filled in, so the finished tree is handed to
  // the root in one add.
  blueprint.add(vertCenter)
  add(blueprint)
}

private fun <P> BlueprintContext<P>.cardImageModel() {
  val imageView = MosaicBlock(createBlockParams(), true, true)
  val image = ImageUiModel(imageView.createParams())
  image.resource(R.drawable.bill_details_empty_state_icon)
  imageView.add(image)

  add(imageView)
}

private fun <P> LinearBlock<P>.smallSpacing() {
  spacing(dimen(R.dimen.bill_history_detail_empty_view_spacing_between_icon_and_text))
}

private fun <P> BlueprintContext<P>.cardLabelModel(labelResId: Int) {
  val textView = MosaicBlock(createBlockParams(), true, true)
  textView.label {
    // Gravity centres the text inside the label's own bounds, so wrapped lines also stay centred.
    custom { gravity = Gravity.CENTER }
    text = string(labelResId)
    type = NohoLabel.Type.HEADING_2
  }

  add(textView)
}
