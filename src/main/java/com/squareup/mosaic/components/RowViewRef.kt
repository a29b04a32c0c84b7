/*
 * Binds a RowUiModel to a NohoRow, creating a NohoCheckableRow instead when the model has a check
 * type. canUpdateTo refuses to reuse a view when the model's check presence changes, so the view
 * class picked in createView always matches the bound model. doBind pushes most fields only when
 * they differ from the previous model, evaluating text against the view's context.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.noho.NohoCheckableRow
import com.squareup.noho.NohoRow
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew

internal class RowViewRef(context: Context) : StandardViewRef<RowUiModel<*>, NohoRow>(context) {
  override val children: Sequence<ViewRef<*, *>>
    get() = emptySequence()

  private fun RowUiModel<*>.hasCheck(): Boolean = this.checkType != null

  override fun createView(
    context: Context,
    model: RowUiModel<*>,
  ): NohoRow {
    return if (model.hasCheck()) NohoCheckableRow(context) else NohoRow(context)
  }

  /**
   * The view class is fixed at creation, so a model switching between checked and unchecked needs
   * a new view rather than an update.
   */
  override fun canUpdateTo(
    currentModel: RowUiModel<*>,
    newModel: RowUiModel<*>,
  ): Boolean = super.canUpdateTo(currentModel, newModel) &&
      currentModel.hasCheck() == newModel.hasCheck()

  override fun doBind(
    oldModel: RowUiModel<*>?,
    newModel: RowUiModel<*>,
  ) {
    super.doBind(oldModel, newModel)

    val androidView = androidView

    // On first bind oldModel is null, so any non-null field counts as changed and gets set.
    if (oldModel?.icon != newModel.icon) {
      // Icon models other than the two listed, including null, clear the icon.
      androidView.icon = when (val iconModel = newModel.icon) {
        is RowUiModel.IconModel.SimpleIcon -> NohoRow.Icon.SimpleIcon(iconModel.drawableId)
        is RowUiModel.IconModel.SimpleText -> NohoRow.Icon.TextIcon(
            iconModel.text,
            iconModel.color
        )

        else -> null
      }
    }

    if (oldModel?.label != newModel.label) {
      androidView.label = newModel.label?.evaluate(androidView.context)
    }

    if (oldModel?.value != newModel.value) {
      androidView.value = newModel.value?.evaluate(androidView.context)
    }

    if (oldModel?.description != newModel.description) {
      androidView.description = newModel.description?.evaluate(androidView.context)
    }

    ifChangedOrNew(oldModel?.action, newModel.action) {
      androidView.action = it
    }

    // The accessory is assigned on every bind, with no change check.
    androidView.accessory = newModel.accessory

    if (androidView is NohoCheckableRow) {
      // The `!!` holds because a NohoCheckableRow is only created, and only kept by canUpdateTo,
      // while checkType is non-null.
      androidView.type = newModel.checkType!!
      androidView.isChecked = newModel.isChecked
      if (oldModel?.onCheckedChange != newModel.onCheckedChange) {
        // Changes made while binding are not reported back to the model's handler.
        androidView.onCheckedChange = newModel.onCheckedChange?.let { handler ->
          { _: NohoCheckableRow, checked: Boolean ->
            if (!isBinding) handler(checked)
          }
        }
      }
    } else {
      // Rows without a check type respond to clicks instead.
      androidView.setOnClickDebouncedIfChanged(oldModel?.onClick, newModel.onClick)
    }
  }
}
