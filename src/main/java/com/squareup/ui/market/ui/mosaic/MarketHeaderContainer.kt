/*
 * Renders a HeaderLayout with a collapsible header in one slot and a scrollable model in the
 * other. The Model collects both child models through header() and scrollable(), and both of these
 * need locals to be set first. header() requires the header to be a MarketCollapsibleHeader and
 * forwards its collapsed-height updates into a value carrier. On each bind, the Ref subscribes to
 * that carrier so that height changes reach setHeaderCollapsedHeight. It then updates the header
 * child at index 0 and the scrollable child at index 1, and keeps their refs for the next bind.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.market.ui.views.HeaderLayout
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateView

/**
 * This component is responsible of rendering a header with scrollable content below it.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
object MarketHeaderContainer {
  class Ref internal constructor(context: Context) : StandardViewRef<Model<*>, HeaderLayout>(context) {
    /**
     * Generated once per Ref, so each slot keeps the same view id across every rebind.
     */
    private val headerViewId: Int = View.generateViewId()
    private val scrollableViewId: Int = View.generateViewId()

    private var headerViewRef: ViewRef<*, *>? = null
    private var scrollableViewRef: ViewRef<*, *>? = null

    /**
     * Yields only the slots that currently hold a ref, header first.
     */
    override val children: Sequence<ViewRef<*, *>>
      get() = sequenceOf(headerViewRef, scrollableViewRef).filterNotNull()

    override fun createView(
      context: Context,
      model: Model<*>
    ): HeaderLayout {
      return HeaderLayout(context)
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)

      // Registered on every bind against the new model's carrier, so heights the header reports
      // later reach the current view.
      newModel.collapsedHeightCarrier.setOnChanged {
        androidView.setHeaderCollapsedHeight(it)
      }

      headerViewRef = updateView(
        context = context,
        viewRef = headerViewRef,
        oldModel = oldModel?.header,
        newModel = newModel.header,
        viewId = headerViewId,
        index = 0
      )

      scrollableViewRef = updateView(
        context = context,
        viewRef = scrollableViewRef,
        oldModel = oldModel?.scrollable,
        newModel = newModel.scrollable,
        viewId = scrollableViewId,
        index = 1
      )
    }
  }

  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
  data class Model<P : Any>(
    override val params: P,
    @PublishedApi internal var header: MarketHeader.Model<Unit>? = null,
    @PublishedApi internal var scrollable: UiModel<Unit>? = null
  ) : StandardUiModel<ConstraintLayout, P>(), LateLocals {

    /**
     * Must be assigned before header() or scrollable() is called, as the builder does with
     * locals(); reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var locals: Locals

    /**
     * Holds null until the header reports a collapsed height.
     */
    @PublishedApi internal val collapsedHeightCarrier = valueCarrierOf<Int?>(null)

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    @Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
    public fun header(block: OneUiModelContext<Unit>.() -> Unit) {
      OneUiModelContext.getModelInternal(
        locals = locals,
        modelType = MarketHeader.Model::class,
        block = block
      ).apply {
        header = this

        // Any other header type throws IllegalArgumentException; the check also smart-casts, so
        // setOnCollapsedHeightUpdated below compiles.
        if (this !is MarketCollapsibleHeader) {
          throw IllegalArgumentException("The header should be a MarketCollapsibleHeader")
        }

        setOnCollapsedHeightUpdated(collapsedHeightCarrier::setValue)
      }
    }

    @Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
    public fun scrollable(block: OneUiModelContext<Unit>.() -> Unit) {
      OneUiModelContext.getModelInternal(
        locals = locals,
        modelType = UiModel::class,
        block = block
      ).apply {
        scrollable = this
      }
    }
  }
}
