package com.squareup.ui.market.ui.drawables

import android.content.Context
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.toOffsetOrDefault
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.DrawableRef
import com.squareup.ui.mosaic.drawables.LayersDrawable
import com.squareup.ui.mosaic.drawables.LayersDrawable.Positioning
import com.squareup.ui.mosaic.drawables.LayersDrawable.Positioning.CenterAt
import com.squareup.ui.mosaic.drawables.LayersDrawable.Positioning.CenterTop
import com.squareup.ui.mosaic.drawables.LayersDrawable.Positioning.LeftTop
import com.squareup.ui.mosaic.drawables.LayersDrawable.Positioning.ScalingPolicy

/**
 * A [DrawableModel] for [LayersDrawable].
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
data class LayersDrawableModel(
  val width: DimenModel?,
  val height: DimenModel?,
  @PublishedApi internal val items: MutableList<LayerModel> = mutableListOf()
) : DrawableModel(), DrawableModelContext {

  /**
   * The ref reads items, width and height from this model when it builds the drawable, so layers
   * added after creation are seen only if the ref builds afterwards.
   */
  override fun createDrawableRef(context: Context): DrawableRef<*, *> = LayersDrawableRef(context)

  /**
   * @param model A model whose drawable is to be added as a layer.
   */
  override fun add(model: DrawableModel) {
    // Plain adds become a left-top layer with null offsets, which resolve to 0, so the layer sits
    // at the origin and scales to fit.
    items.add(LeftTopModel(null, null, ScalingPolicy.POSITION_AND_SIZE, model))
  }

  /**
   * Centers the layer within this drawable's bounds. See [centerAt] for details on scaling policy.
   *
   * @param block Builds the layer's drawable.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
  fun center(
    scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE,
    block: DrawableModelContext.() -> Unit
  ) {
    // Null coordinates turn into the -1 sentinel in CenterAtModel, which marks that axis as
    // centered within the bounds.
    centerAt(null, null, scalingPolicy, block)
  }

  /**
   * Centers the layer at the point ([x], [y]).
   *
   * [scalingPolicy] determines what happens when the drawable model provides a fixed size larger
   * than the available space:
   * - By default, [POSITION_AND_SIZE][Positioning.ScalingPolicy.POSITION_AND_SIZE],
   *   it scales to the available space.
   * - [POSITION_ONLY][Positioning.ScalingPolicy.POSITION_ONLY] centers according to the given
   *   point but doesn't scale.
   * - [NONE][Positioning.ScalingPolicy.NONE] doesn't center *or* scale. Since
   *   there's no adjustment, the model doesn't even need to specify a fixed size!
   *
   * @param block Builds the layer's drawable.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
  fun centerAt(
    x: DimenModel?,
    y: DimenModel?,
    scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE,
    block: DrawableModelContext.() -> Unit
  ) {
    // Layers keep insertion order, so later calls are added after earlier ones.
    items.add(CenterAtModel(x, y, scalingPolicy, DrawableModels.drawable(block)))
  }

  /**
   * Positions the layer such that its left edge is at [left] and its top edge is at [top].
   *
   * @param block Builds the layer's drawable.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
  fun leftTop(
    left: DimenModel,
    top: DimenModel,
    scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE,
    block: DrawableModelContext.() -> Unit
  ) {
    items.add(LeftTopModel(left, top, scalingPolicy, DrawableModels.drawable(block)))
  }

  /**
   * Centers the layer horizontally within this drawable's bounds with its top edge at [top].
   *
   * @param block Builds the layer's drawable.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
  fun topCenter(
    top: DimenModel,
    scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE,
    block: DrawableModelContext.() -> Unit
  ) {
    items.add(CenterTopModel(top, scalingPolicy, DrawableModels.drawable(block)))
  }

  /**
   * @param x The left location; if null, centers the layer horizontally.
   * @param y The top location; if null, centers the layer vertically.
   * @param drawableModel A model whose drawable is to be added as a layer.
   */
  data class CenterAtModel(
    val x: DimenModel?,
    val y: DimenModel?,
    val scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE,
    override val drawableModel: DrawableModel
  ) : LayerModel {
    /**
     * A null x or y becomes -1 rather than 0, because 0 is a real offset at the edge and could not
     * signal "center on this axis".
     */
    override fun createPositioning(context: Context): CenterAt {
      return CenterAt(
          x.toOffsetOrDefault(context, -1),
          y.toOffsetOrDefault(context, -1),
          scalingPolicy)
    }
  }

  /**
   * @param top Baseline for layer's top edge.
   * @param drawableModel A model whose drawable is to be added as a layer.
   */
  data class CenterTopModel(
    val top: DimenModel = 0.mdp,
    val scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE,
    override val drawableModel: DrawableModel
  ) : LayerModel {
    override fun createPositioning(context: Context): CenterTop {
      // The top defaults to 0.mdp here, and a null would still resolve to offset 0.
      return CenterTop(top.toOffsetOrDefault(context, 0), scalingPolicy)
    }
  }

  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
  interface LayerModel {

    /** A model whose drawable is to be added as a layer. */
    val drawableModel: DrawableModel

    @Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
    fun createPositioning(context: Context): Positioning
  }

  /**
   * @param left Baseline for layer's left edge.
   * @param top Baseline for layer's top edge.
   * @param drawableModel A model whose drawable is to be added as a layer.
   */
  data class LeftTopModel(
    val left: DimenModel?,
    val top: DimenModel?,
    val scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE,
    override val drawableModel: DrawableModel
  ) : LayerModel {
    /**
     * Null edges resolve to 0, so a layer from add() is pinned to the top-left corner.
     */
    override fun createPositioning(context: Context): LeftTop {
      return LeftTop(
          left.toOffsetOrDefault(context, 0),
          top.toOffsetOrDefault(context, 0),
          scalingPolicy)
    }
  }
}
