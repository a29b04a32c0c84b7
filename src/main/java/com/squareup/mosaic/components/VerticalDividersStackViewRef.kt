/*
 * Renders the divider stack model as a vertical NohoLinearLayout. Each bind applies padding and
 * hands the child models to a ModelsList. The list reports clears, inserts, changes and removals
 * through viewListChanges, which mirrors them onto the layout's children and gives each child
 * layout params built from its divider edges. Child view refs and saved instance state are taken
 * from the same list.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.squareup.mosaic.components.VerticalDividersStackUiModel.Params
import com.squareup.noho.NohoLinearLayout
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.lists.ModelsList

class VerticalDividersStackViewRef(context: Context) :
  StandardViewRef<VerticalDividersStackUiModel<*>, NohoLinearLayout>(context) {

  /**
   * Every child is full width, wraps its height and carries the divider flags from its edges'
   * value.
   */
  private class FixedLayoutParams(dividerEdge: DividerEdge) :
    NohoLinearLayout.DividerLinearLayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
      dividerEdge.value
    )

  private val viewListChanges =
    object : ModelsList.Changes<UiModel<Params>> {
      override fun onCleared() {
        androidView.removeAllViews()
      }

      override fun onInserted(
        position: Int,
        newItems: List<UiModel<Params>>,
        newAndroidViews: Sequence<View>
      ) {
        // Items and views are paired in order, and child i goes to position + i, so the inserted
        // block keeps the model order.
        newItems.asSequence().zip(newAndroidViews).forEachIndexed { i, pair ->
          val (item, view) = pair
          configure(item, view)
          androidView.addView(view, position + i)
        }
      }

      override fun onChanged(position: Int, newItems: List<UiModel<Params>>) {
        // Reuses the child already at that index; if no child exists there, the !! throws.
        newItems.forEachIndexed { i, item ->
          configure(item, androidView.getChildAt(position + i)!!)
        }
      }

      /**
       * Left empty, so unchanged items keep the layout params they already have.
       */
      override fun onUnchanged(
        oldPosition: Int,
        oldItem: UiModel<Params>,
        newPosition: Int,
        newItem: UiModel<Params>
      ) {
      }

      override fun onRemoved(position: Int, count: Int) {
        androidView.removeViews(position, count)
      }

      private fun configure(item: UiModel<Params>, androidView: View) {
        // Replacing layoutParams is what makes the layout pick up new divider edges for this
        // child.
        androidView.layoutParams = FixedLayoutParams(item.params.edges)
      }
    }

  private val viewList = ModelsList(context, viewListChanges)

  override fun createView(context: Context, model: VerticalDividersStackUiModel<*>): NohoLinearLayout {
    // Built purely in code with no attribute set; vertical orientation stacks the children top to
    // bottom.
    return NohoLinearLayout(context, null).apply { orientation = android.widget.LinearLayout.VERTICAL }
  }

  override val children: Sequence<ViewRef<*, *>>
    get() = viewList.subViews.asSequence()

  override fun doBind(
    oldModel: VerticalDividersStackUiModel<*>?,
    newModel: VerticalDividersStackUiModel<*>
  ) {
    super.doBind(oldModel, newModel)
    val ctx = androidView.context
    val hpad = newModel.horizontalPadding.toOffset(ctx)
    val vpad = newModel.verticalPadding.toOffset(ctx)
    // Horizontal padding goes on left and right, vertical on top and bottom; for example, 8 and 4
    // give left 8, top 4, right 8, bottom 4 after conversion.
    androidView.setPadding(hpad, vpad, hpad, vpad)
    // Binding the list fires the viewListChanges callbacks, so child views are added, updated or
    // removed here.
    viewList.bind(newModel.subModels)
  }

  override fun saveInstanceState(): ModelsList.State = viewList.saveInstanceState()

  override fun restoreInstanceState(parcelable: Parcelable) {
    viewList.restoreInstanceState(parcelable)
  }
}
