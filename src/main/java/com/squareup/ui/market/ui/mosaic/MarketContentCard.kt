/*
 * Wraps one child model in a FrameLayout whose background and padding come from a content-card
 * style. The model also acts as the builder context, so the child is added through add. Ref builds
 * the frame, creates and attaches the child view on the first bind, and rebinds that same child on
 * later binds.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.widget.FrameLayout
import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.model.resources.setPadding
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.toView

/**
 * This component is a style wrapper that can be used to style other components in a card-like
 * container.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketContentCard {
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P>(
    override val params: P,
    internal var style: MarketContentCardStyle,
    internal var subModel: UiModel<Unit>? = null
  ) : StandardUiModel<FrameLayout, P>(), UiModelContext<Unit>, LateLocals {
    override lateinit var locals: Locals

    override fun createParams() {}

    override fun add(model: UiModel<Unit>) {
      // A second add throws IllegalStateException, so the card holds at most one child.
      check(subModel == null) { "Only one submodel can be added to the ContentCard" }
      subModel = model
    }

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)
  }

  class Ref(context: Context) : StandardViewRef<Model<*>, FrameLayout>(context) {
    private var subRef: ViewRef<*, *>? = null

    override fun createView(context: Context, model: Model<*>): FrameLayout {
      return FrameLayout(context).apply {
        background = model.style.background.toDrawableModel().toDrawable(context)
        setPadding(model.style.padding)
      }
    }

    /**
     * Style is applied only in createView, so a changed style must produce a new view instead of
     * an update; both subRef and the new subModel must be non-null here.
     */
    override fun canUpdateTo(currentModel: Model<*>, newModel: Model<*>): Boolean {
      return super.canUpdateTo(currentModel, newModel) &&
          currentModel.style == newModel.style &&
          subRef!!.canAccept(newModel.subModel!!)
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      val subModel = newModel.subModel!!
      // With no previous model, the child view is created and added to the frame; otherwise the
      // existing child ref is rebound.
      if (oldModel == null) {
        subRef = subModel.toView(context).also {
          androidView.addView(it.androidView)
        }
      } else {
        subRef!!.castAndBind(subModel)
      }
    }

    /**
     * Throws before the first bind, since subRef is only set there.
     */
    override val children: Sequence<ViewRef<*, *>> get() = sequenceOf(subRef!!)
  }
}
