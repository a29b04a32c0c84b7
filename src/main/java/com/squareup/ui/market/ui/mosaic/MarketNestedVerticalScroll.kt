/*
 * Wraps one child UI model in an Android NestedScrollView for the Mosaic model and view-ref
 * system. Model holds fillViewport, style and a single child set through add, and builds a Ref as
 * its view ref. Ref creates the scroll view with scroll bar settings taken from style. On each
 * bind, Ref applies fillViewport and then updates or replaces the child's view ref.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import androidx.core.widget.NestedScrollView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace

/**
 * Renders a vertical scrolling element implemented from Android's [NestedScrollView].
 */
@Deprecated(message = "Mosaic is deprecated. Use Market. See docs.example/deprecation")
object MarketNestedVerticalScroll {

  class Ref(context: Context) : StandardViewRef<Model<*>, NestedScrollView>(context) {
    private var subView: ViewRef<*, *>? = null

    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean {
      // Style is read only in createView, so a change of style must rebuild the view rather than
      // rebind it.
      return super.canUpdateTo(currentModel, newModel) && currentModel.style == newModel.style
    }

    override fun createView(
      context: Context,
      model: Model<*>
    ): NestedScrollView = NestedScrollView(
        context,
        null,
        if (model.style?.showScrollBar == false) {
          // Deliberately remove the scroll bar.
          0
        } else {
          R.attr.scrollBarVertical
        }
    ).apply {
      // Note: scroll bar fading can only be overridden if there is a scroll bar.
      if (model.style?.showScrollBar != false) {
        // Fading stays enabled when either style or scrollBarFading is null.
        isScrollbarFadingEnabled = model.style?.scrollBarFading ?: true
      }
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      androidView.isFillViewport = newModel.fillViewport

      // subModel must be set through add before binding, or the !! throws; the callback removes
      // any old child view before adding the new one, so the scroll view holds only one child.
      subView = subView.updateOrReplace(
          androidView.context,
          newModel.subModel!!
      ) { oldView, newView ->
        oldView?.let { androidView.removeView(it) }
        androidView.addView(newView)
      }
    }

    override val children: Sequence<ViewRef<*, *>>
      get() = subView?.let { sequenceOf(it) } ?: emptySequence()
  }

  @Deprecated(message = "Mosaic is deprecated. Use Market. See docs.example/deprecation")
  data class Model<P : Any>(
    override val params: P,
    val fillViewport: Boolean,
    val style: MarketVerticalScroll.Style?,
    internal var subModel: UiModel<Unit>? = null
  ) : StandardUiModel<NestedScrollView, P>(),
      UiModelContext<Unit>,
      LateLocals {
    override lateinit var locals: Locals

    override fun createParams() = Unit

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    /**
     * Each call overwrites the previous child, so only the last model added inside the builder
     * block is shown.
     */
    override fun add(model: UiModel<Unit>) {
      this.subModel = model
    }
  }
}
