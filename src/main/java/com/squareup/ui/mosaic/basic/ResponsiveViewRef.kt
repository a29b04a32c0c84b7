/*
 * Shows content chosen by the container's size. The FrameLayout's layout listener posts a call to
 * maybeUpdateContent with the new width and height. That call measures each registered model at
 * its natural size and stores the results on the providers' Measured objects. It then runs the
 * content generator and swaps the resulting view into the frame. generatedForState skips states
 * already handled, and doBind clears it and requests a layout so that a newly bound model
 * regenerates.
 */
package com.squareup.ui.mosaic.basic

import android.content.Context
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.toView
import com.squareup.ui.mosaic.core.updateOrReplace

public class ResponsiveViewRef(context: Context) :
  StandardViewRef<ResponsiveModel<*>, FrameLayout>(context) {
  /** The resulting content we're displaying */
  private var subView: ViewRef<*, *>? = null

  override val children get() = sequenceOf(subView).filterNotNull()

  // The currently generated content's state of what is measured.
  private var measuredModels: List<UiModel<Unit>>? = null
  private var measuredStates: List<ResponsiveState>? = null

  /** The context state we last generated results for. */
  private var generatedForState: ResponsiveState? = null

  override fun createView(context: Context, model: ResponsiveModel<*>): FrameLayout {
    val androidView = FrameLayout(context)
    val postToUiService = androidView.postToUiService
    // The update is handed to postToUiService rather than run inside the layout callback.
    androidView.addOnLayoutChangeListener { view, left, top, right, bottom, _, _, _, _ ->
      if (!updatingContent) {
        postToUiService.post {
          maybeUpdateContent(
            this.model!!,
            ResponsiveState(view.context, right - left, bottom - top)
          )
        }
      }
    }
    return androidView
  }

  /** Ignores layout changes caused by our own content updates. */
  private var updatingContent = false

  internal fun maybeUpdateContent(model: ResponsiveModel<*>, newState: ResponsiveState) {
    updatingContent = true
    // States compare as data classes, so a second 300x200 layout on the same context does nothing.
    if (generatedForState != newState) {
      generatedForState = newState

      // Build the models to measure from each provider.
      val modelPerState: List<UiModel<Unit>> =
        model.measuredModelsProviders.map { modelAndState ->
          OneUiModelContext(model.locals) { }
            .also(modelAndState.block)
            .model
        }

      if (modelPerState != measuredModels) {
        measuredStates =
          modelPerState
            .map { model ->
              measureModel(model)
            }
      }

      // zip pairs providers with measured sizes by index, so every state is assigned before the
      // generator below reads it.
      model.measuredModelsProviders
        .asSequence()
        .zip(measuredStates!!.asSequence())
        .forEach { (modelProvider, state) -> modelProvider.state = state }

      // Run the content generator to replace the full tree we're showing.
      val generator = model.contentProvider!!
      val childModel =
        OneUiModelContext(model.locals) { }
          .also { generator(it, generatedForState!!) }
          .model
      // The existing subview is updated in place when possible; only when it is replaced is the
      // frame emptied and the new view added.
      subView = subView.updateOrReplace(context, childModel) { _, newView ->
        androidView.removeAllViews()
        androidView.addView(newView)
      }
    }
    updatingContent = false
  }

  private fun measureModel(model: UiModel<*>): ResponsiveState {
    // Builds a separate view for the model and measures it with UNSPECIFIED in both directions,
    // which gives its unconstrained size.
    val androidView = model.toView(this.androidView.context).androidView
    androidView.measure(
      MeasureSpec.UNSPECIFIED,
      MeasureSpec.UNSPECIFIED
    )

    return ResponsiveState(this.androidView.context, androidView.measuredWidth, androidView.measuredHeight)
  }

  override fun doBind(oldModel: ResponsiveModel<*>?, newModel: ResponsiveModel<*>) {
    super.doBind(oldModel, newModel)
    // Always regenerate content on the next layout when a model is bound.
    generatedForState = null
    androidView.requestLayout()
  }
}
