package com.squareup.ui.market.ui.mosaic.theme

import android.content.Context
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.viewportSize
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * View-inflating model that builds a [Ref] that can provide a ViewportSize based on the
 * context it is created with.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object WithViewportSize {
  /**
   * @property params used for diffing this [WithViewportSize] during updates.
   *
   * @property generateLambda the code to be invoked when constructing this composition model. This
   * receives the current [ViewportSize] and can construct more [UiModel]s as
   * though they were added inline to the context. This closure is invoked when this composition
   * is bound to a View Ref.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P: Any>(
    override val params: P,
    internal val generateLambda: UiModelContext<*>.(ViewportSize) -> Unit,
  ): CompositionUiModel<P>() {
    /**
     * Each model gets a fresh Ref bound to the context it is inflated in, so the viewport size
     * follows that context.
     */
    override fun createViewRef(context: Context): ViewRef<*, *> {
      return Ref(context)
    }
  }

  /**
   * Composition ref that runs the model's lambda to produce child models rather than inflating a
   * view itself.
   */
  internal class Ref(context: Context) : CompositionViewRef<Model<*>>(context) {
    override fun UiModelContext<*>.generate(model: Model<*>) {
      // Reads the viewport size from the ref's context on each generate, so the lambda always sees
      // the current size.
      return model.generateLambda(this, context.viewportSize)
    }
  }
}
