/*
 * Puts a StarGroup view into the mosaic model and view-ref pattern. Model holds star counts,
 * colors, sizes and wiggle state. Ref sets the styling values once when it creates the view, then
 * rebinds counts and wiggle on each bind. Since styling is never reapplied, canUpdateTo turns down
 * any model whose styling differs.
 */
package com.squareup.ui

import android.content.Context
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence

public object MosaicStarGroup {

  public data class Model<P>(
    override val params: P,
    val expectedStarCount: Int,
    val starCount: Int,
    val correctColor: ColorModel,
    val incorrectColor: ColorModel,
    val starGap: DimenModel,
    val starRadius: DimenModel,
    val startWiggle: Boolean = false,
    val onWiggleEnd: () -> Unit = {}
  ) : StandardUiModel<StarGroup, P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> {
      return Ref(context)
    }
  }

  class Ref(context: Context) : StandardViewRef<Model<*>, StarGroup>(context) {
    override val children: Sequence<ViewRef<*, *>>
      get() = emptySequence()
    /**
     * Built when the Ref is built, so each createView call styles and returns this one instance.
     */
    val starGroup = StarGroup(context, null)

    override fun createView(
      context: Context,
      model: Model<*>
    ): StarGroup = starGroup.apply {
      correctColor = model.correctColor.toColor(context)
      incorrectColor = model.incorrectColor.toColor(context)
      starGap = model.starGap.toSize(context)
      starRadius = model.starRadius.toSize(context)
    }

    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean {
      // Colors, gap and radius are applied only in createView, so a change in any of them makes
      // this return false.
      return super.canUpdateTo(currentModel, newModel) &&
        currentModel.correctColor == newModel.correctColor &&
        currentModel.incorrectColor == newModel.incorrectColor &&
        currentModel.starGap == newModel.starGap &&
        currentModel.starRadius == newModel.starRadius
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      starGroup.id = newModel.id
      starGroup.expectedStarCount = newModel.expectedStarCount

      // On first bind the old value is null, so the count is set for a new model as well as on
      // change.
      ifChangedOrNew(oldModel?.starCount, newModel.starCount) {
        starGroup.setStarCount(it)
      }

      // Only a change in startWiggle is acted on, so a model that stays true does not restart the
      // wiggle. The callback captures the model that started it.
      ifChangedOrNew(oldModel?.startWiggle, newModel.startWiggle) {
        if (it) {
          starGroup.wiggle()
          starGroup.wiggleEndCallback = Runnable { newModel.onWiggleEnd() }
        }
      }
    }
  }
}
