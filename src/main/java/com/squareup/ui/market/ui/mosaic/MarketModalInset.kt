package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import com.squareup.ui.market.core.dimension.MarketSides
import com.squareup.ui.market.modal.MarketModalPaddings
import com.squareup.ui.market.ui.extensions.applyPaddings
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.VirtualUiModel
import com.squareup.ui.mosaic.core.VirtualViewRef
import kotlin.Unit

/**
 * Applies the modal paddings of the nearest [MarketModalPaddings] ancestor to its view, on the
 * sides given by [Model.applyTo].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketModalInset {
  class Ref(context: Context) : VirtualViewRef<MarketModalInset.Model<*>>(context) {
    private var onAttachStateChangeListener: View.OnAttachStateChangeListener? = null
    private var applyTo: MarketSides = MarketSides.BOTH

    override fun doBind(
      oldModel: MarketModalInset.Model<*>?,
      newModel: MarketModalInset.Model<*>
    ) {
      super.doBind(oldModel, newModel)
      applyTo = newModel.applyTo
      // The listener is added only once per Ref; rebinding with a new model reuses it, and it
      // reads applyTo from the field, so it always applies the most recent sides.
      if (onAttachStateChangeListener == null) {
        onAttachStateChangeListener = OnChildAttachStateChangeListener()
        androidView.addOnAttachStateChangeListener(onAttachStateChangeListener)
      }
      // Paddings are applied here only when the child or the sides changed while the view is
      // already attached; otherwise the attach listener applies them.
      if ((oldModel?.subModel != newModel.subModel ||
            (oldModel != null && oldModel.applyTo != newModel.applyTo)) &&
          androidView.isAttachedToWindow
      ) {
        androidView.applyModalPaddings(applyTo)
      }
    }

    inner class OnChildAttachStateChangeListener : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        androidView.applyModalPaddings(applyTo)
      }

      override fun onViewDetachedFromWindow(v: View) {
      }
    }

    // Looks for the closest ancestor (not the view itself) that provides modal paddings.
    private fun View.applyModalPaddings(applyTo: MarketSides) {
      var child: View? = this
      var paddings: MarketModalPaddings? = null
      while (child != null) {
        // The first step moves to the parent, so a view that is itself a MarketModalPaddings never
        // supplies its own paddings.
        child = child.parent as? View
        if (child is MarketModalPaddings) {
          paddings = child
          break
        }
      }

      // When no ancestor provides paddings, the view's padding is left unchanged.
      paddings
          ?.modalPaddings
          ?.also { applyPaddings(it, applyTo) }
    }
  }

  /**
   * @param applyTo The sides the modal paddings are applied to.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    val applyTo: MarketSides,
    override var subModel: UiModel<Unit>? = null,
  ) : VirtualUiModel<P>() {

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    override fun add(model: UiModel<Unit>) {
      // The inset wraps exactly one child, so adding a second one fails instead of silently
      // replacing the first.
      require(subModel == null) { "Cannot assign two elements." }
      subModel = model
    }
  }
}
