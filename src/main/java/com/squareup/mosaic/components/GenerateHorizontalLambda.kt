/*
 * Adds a horizontal blueprint row whose content, HorizontalSearchFilterContent, is built from the
 * shared Ref and Model; GenerateWithPopoverLambda invokes it.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.Ref
import com.squareup.ui.blueprint.horizontal
import com.squareup.ui.blueprint.mosaic.BlueprintUiModel

internal class GenerateHorizontalLambda(
  private val model: MarketFilterGroup.Model<*, *, *>,
  private val ref: Ref<*, *>
) : (BlueprintUiModel<*>) -> Unit {
  override fun invoke(blueprint: BlueprintUiModel<*>) {
    blueprint.horizontal(HorizontalSearchFilterContent(ref, model))
  }
}
