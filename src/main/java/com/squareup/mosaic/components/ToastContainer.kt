/*
 * Builds a FrameLayout that shows one content view and, optionally, a toast view over it. Model
 * gathers the two child models through its toasts and content builders, which read locals, so
 * locals must be set before either is called. Ref creates the FrameLayout once. On every bind it
 * updates the content child at index 0 and then the toast child at sub-view index 1. The
 * LayoutTransition animates the toast as it is added or removed.
 */
package com.squareup.mosaic.components

import android.animation.LayoutTransition
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateView

/**
 * A FrameLayout which can host an arbitrary "content" view, and optionally toast messages on top of
 * the content view.
 *
 * As toasts come and go, the toast views will animate in a FrameLayout.
 */
object ToastContainer {
  data class Model<P : Any>(
      override val params: P,
      @PublishedApi internal var extendToastHorizontally: Boolean = true,
      @PublishedApi internal var toasts: UiModel<Unit>? = null,
      @PublishedApi internal var content: StandardUiModel<View, Unit>? = null
  ) : StandardUiModel<FrameLayout, P>(), LateLocals {
    /**
     * This is lateinit, so calling toasts() or content() before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var locals: Locals

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    fun toasts(
      extendHorizontally: Boolean = true,
      block: OneUiModelContext<Unit>.() -> Unit
    ) {
      // This is only stored here; Ref reads it at bind time to choose MATCH_PARENT or WRAP_CONTENT
      // for the toast width.
      extendToastHorizontally = extendHorizontally
      toasts = OneUiModelContext.getModelInternal(locals, UiModel::class, block) as UiModel<Unit>
    }

    fun content(
      block: OneUiModelContext<Unit>.() -> Unit,
    ) {
      // Each call replaces any earlier content model, so only the last block is kept.
      this.content = OneUiModelContext.getModelInternal(
          locals,
          StandardUiModel::class,
          block
      ) as StandardUiModel<View, Unit>
    }
  }

  class Ref(context: Context) : StandardViewRef<Model<*>, FrameLayout>(context) {
    /**
     * These refs are kept across binds so updateView can reuse a child or drop it; each is null
     * while its model is absent.
     */
    private var contentViewRef: ViewRef<*, *>? = null
    private var toastViewRef: ViewRef<*, *>? = null

    /**
     * The ids are generated once per Ref, so they stay the same across rebinds of the same
     * container.
     */
    private val toastViewId = View.generateViewId()
    private val contentViewId = View.generateViewId()

    /**
     * Absent children are left out, so callers see zero, one or two refs.
     */
    override val children: Sequence<ViewRef<*, *>>
      get() = sequenceOf(contentViewRef, toastViewRef).filterNotNull()

    override fun createView(context: Context, model: Model<*>) = FrameLayout(context).apply {
      layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
      // With this set, adding or removing the toast child animates instead of appearing or
      // vanishing at once.
      layoutTransition = LayoutTransition()
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      // On the first bind oldModel is null, so updateView gets no previous content model to
      // compare against.
      this.contentViewRef =
        updateView(context, contentViewRef, oldModel?.content, newModel.content, contentViewId, 0)

      // The layout params are rebuilt from newModel on every bind, so a change to
      // extendToastHorizontally takes effect at the next bind.
      this.toastViewRef =
        updateView(
            context,
            toastViewRef,
            oldModel?.toasts,
            newModel.toasts,
            toastViewId,
            subViewIndex = 1,
            layoutParams =
                LayoutParams(
                    if (newModel.extendToastHorizontally) MATCH_PARENT else WRAP_CONTENT,
                    WRAP_CONTENT
                )
                    .apply {
                      // With 20mdp margins on the left, right and bottom and bottom gravity, the
                      // toast sits inset above the container's bottom edge.
                      leftMargin = 20.mdp.toSize(context)
                      rightMargin = 20.mdp.toSize(context)
                      bottomMargin = 20.mdp.toSize(context)
                      gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    }
        )
    }
  }
}
