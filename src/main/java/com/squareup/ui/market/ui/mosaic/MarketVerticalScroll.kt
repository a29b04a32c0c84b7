/*
 * Models a vertically scrolling container that holds at most one child in the Mosaic tree. The
 * Model collects the child through add and carries fillViewport and an optional Style. Ref builds
 * the ScrollView from the style once, at creation. On each bind it applies fillViewport and
 * updates or replaces the single child view. Because the style is only read in createView,
 * canUpdateTo refuses an update when the style changes.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.ui.views.ScrollView
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketVerticalScroll {

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Style(
    val showScrollBar: Boolean? = null,
    val scrollBarFading: Boolean? = null
  )

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    val fillViewport: Boolean,
    val style: Style?,
    /** There's only one child, this is it. */
    internal var subModel: UiModel<Unit>? = null
  ) : StandardUiModel<ScrollView, P>(),
    UiModelContext<Unit>,
    LateLocals {

    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * the marketVerticalScroll builder sets it before running block.
     */
    override lateinit var locals: Locals

    override fun createParams() = Unit

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    /**
     * Each call overwrites the previous child, so only the last model added inside block is kept.
     */
    override fun add(model: UiModel<Unit>) {
      subModel = model
    }
  }

  class Ref(context: Context) : StandardViewRef<Model<*>, ScrollView>(context) {
    /** There's only one child, this is it. */
    private var subView: ViewRef<*, *>? = null

    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean {
      return super.canUpdateTo(currentModel, newModel) &&
        currentModel.style == newModel.style
    }

    override fun createView(
      context: Context,
      model: Model<*>
    ): ScrollView {
      val style = model.style
      // Only an explicit false hides the bar; a null style or a null flag leaves it shown.
      val scrollbarVertical = style?.showScrollBar == false
      // With the bar hidden, 0 is passed as the third constructor argument; otherwise the
      // scrollBarVertical theme attribute is passed.
      val styleRes = if (scrollbarVertical) {
        0
      } else {
        R.attr.scrollBarVertical
      }
      return ScrollView(context, null, styleRes).also { scrollView ->
        if (!scrollbarVertical) {
          // Fading defaults to on when the style or its flag is null.
          val scrollBarFading = model.style?.scrollBarFading ?: true
          @Suppress("DEPRECATION")
          scrollView.isScrollbarFadingEnabled = scrollBarFading
        }
      }
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)

      androidView.isFillViewport = newModel.fillViewport

      // subModel!! throws if block added no child. When the child is replaced, the old view is
      // removed before the new one is added, so the container keeps a single child.
      subView = subView.updateOrReplace(
        context = androidView.context,
        newModel = newModel.subModel!!,
        replaceAndroidViewsBlock = { oldView, newView ->
          oldView?.let(androidView::removeView)

          androidView.addView(newView)
        }
      )
    }

    /**
     * Yields no refs before the first bind and exactly one afterwards.
     */
    override val children: Sequence<ViewRef<*, *>>
      get() = subView?.let { sequenceOf(it) } ?: emptySequence()
  }
}
