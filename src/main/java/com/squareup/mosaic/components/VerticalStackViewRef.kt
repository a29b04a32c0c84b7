/*
 * Renders a vertical stack model as a vertical LinearLayout whose children are kept in step with
 * the model's sub-models. doBind sets the padding, then passes the sub-models to a ModelsList,
 * which compares them with the previous list and reports insertions, removals, changes and clears
 * through the Changes callbacks. Those callbacks add, remove or re-lay-out child views at matching
 * indexes. Each child's top margin comes from its spacing and its height from its params. Child
 * view refs and saved state both come from the same ModelsList.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.lists.ModelsList

class VerticalStackViewRef(context: Context) : StandardViewRef<VerticalStackUiModel<*>, LinearLayout>(context) {

  private val viewListChanges = object : ModelsList.Changes<UiModel<VerticalStackUiModel.Params>> {
    private fun configure(
      item: UiModel<VerticalStackUiModel.Params>,
      androidView: View,
    ) {
      // Reuses the view's existing LinearLayout params so their other settings survive; otherwise
      // it starts from match-parent width and wrap-content height, and the height rule then
      // adjusts them.
      val params = (androidView.layoutParams as? LinearLayout.LayoutParams) ?: verticalItemLayout()
      item.params.height.configure(params)
      params.topMargin = item.params.spacing.toOffset(context)
      androidView.layoutParams = params
    }

    override fun onInserted(
      position: Int,
      newItems: List<UiModel<VerticalStackUiModel.Params>>,
      newAndroidViews: Sequence<View>,
    ) {
      var currentPosition = position
      // zip stops at the shorter of the two sequences. For example, inserting two items at
      // position 3 adds their views at child indexes 3 and then 4, which keeps model order.
      newItems.asSequence().zip(newAndroidViews).forEach { (newItem, newAndroidView) ->
        configure(newItem, newAndroidView)
        androidView.addView(newAndroidView, currentPosition)
        currentPosition++
      }
    }

    override fun onRemoved(
      position: Int,
      count: Int,
    ) {
      androidView.removeViews(position, count)
    }

    override fun onChanged(
      position: Int,
      newItems: List<UiModel<VerticalStackUiModel.Params>>,
    ) {
      newItems.forEachIndexed { index, newItem ->
        val view = androidView.getChildAt(index + position)
        configure(newItem, view)
      }
    }

    override fun onUnchanged(
      oldPosition: Int,
      oldItem: UiModel<VerticalStackUiModel.Params>,
      newPosition: Int,
      newItem: UiModel<VerticalStackUiModel.Params>,
    ) {
    }

    override fun onCleared() {
      androidView.removeAllViews()
    }
  }

  private val viewList = ModelsList(context, viewListChanges)

  override fun createView(
    context: Context,
    model: VerticalStackUiModel<*>,
  ): LinearLayout =
    LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
    }

  override fun doBind(
    oldModel: VerticalStackUiModel<*>?,
    newModel: VerticalStackUiModel<*>,
  ) {
    super.doBind(oldModel, newModel)

    androidView.run {
      val context = androidView.context
      setPadding(
        newModel.horizontalPadding.toOffset(context),
        newModel.verticalPadding.toOffset(context),
        newModel.horizontalPadding.toOffset(context),
        newModel.verticalPadding.toOffset(context),
      )
    }

    viewList.bind(newModel.subModels)
  }

  override val children: Sequence<ViewRef<*, *>> get() = viewList.subViews.asSequence()

  override fun saveInstanceState(): ModelsList.State = viewList.saveInstanceState()

  override fun restoreInstanceState(parcelable: Parcelable) {
    viewList.restoreInstanceState(parcelable)
  }

  private fun verticalItemLayout() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
