/*
 * Defines a UI model that collects child models and a view reference that shows them as children
 * of a vertical LinearLayout. Builder code calls add to append children to elements in order.
 * Binding hands that list to a ModelsList. The ModelsList reports insertions and removals through
 * the callback, which applies them to the layout's child views.
 */
package com.squareup.ui.market.ui.mosaic.modals

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.lists.IdParams
import com.squareup.ui.mosaic.lists.ModelsList

/**
 * A vertical stack of child models, laid out in a vertical [LinearLayout].
 */
object SameWidthVerticalStack {

  /**
   * Duplicate child models are kept, and every child is rendered in the order it was added.
   */
  data class Model<P : Any>(
    override val params: P,
    internal val elements: MutableList<UiModel<Model.Params>> = mutableListOf()
  ) : StandardUiModel<LinearLayout, P>(),
    UiModelContext<Model.Params>,
    LateLocals {
    data class Params(
      override var itemId: Int = 0
    ) : IdParams

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var locals: Locals

    override fun createParams(): Params = Params()

    override fun add(model: UiModel<Params>) {
      elements += model
    }

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)
  }

  class Ref(
    context: Context
  ) : StandardViewRef<Model<*>, LinearLayout>(context) {
    /**
     * Only removals and insertions change the layout; changed, unchanged and cleared notifications
     * leave its child views as they are.
     */
    private val callback = object : ModelsList.Changes<UiModel<Model.Params>> {
      override fun onChanged(
        position: Int,
        newItems: List<UiModel<Model.Params>>
      ) {
        // Not Implemented
      }

      override fun onUnchanged(
        oldPosition: Int,
        oldItem: UiModel<Model.Params>,
        newPosition: Int,
        newItem: UiModel<Model.Params>
      ) {
        // Not Implemented
      }

      override fun onRemoved(
        position: Int,
        count: Int
      ) {
        androidView.removeViews(position, count)
      }

      override fun onCleared() {
        // Noop.
      }

      override fun onInserted(
        position: Int,
        newItems: List<UiModel<Model.Params>>,
        newAndroidViews: Sequence<View>
      ) {
        // Offsetting by position keeps the new views together: two views inserted at position 3
        // land at indexes 3 and 4.
        newAndroidViews.forEachIndexed { index, view ->
          androidView.addView(view, index + position)
        }
      }
    }

    private val modelsList = ModelsList<UiModel<Model.Params>, Model.Params>(
      context,
      callback
    )

    override val children: Sequence<ViewRef<*, *>> = modelsList.subViews.asSequence()

    override fun createView(
      context: Context,
      model: Model<*>
    ): LinearLayout {
      val linearLayout = LinearLayout(context)
      linearLayout.orientation = LinearLayout.VERTICAL
      return linearLayout
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      // The parent binding runs first, then the current child list is passed on so that ModelsList
      // can update the child views.
      modelsList.bind(newModel.elements)
    }
  }
}
