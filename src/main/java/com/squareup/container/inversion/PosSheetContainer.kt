/*
 * Sheet form of the modal container: each modal becomes a Dialog in the SheetDialog style, and its
 * decor view gets root_fullsheet_container as id. The companion binding builds a full-size
 * instance for PosSheetContainerScreen renderings and sends each new rendering into update.
 */
package com.squareup.container.inversion

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.workflow.ui.BuilderBinding
import shadow.com.squareup.workflow.ui.ViewBinding
import shadow.com.squareup.workflow.ui.bindShowRendering

class PosSheetContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : PosModalViewContainer(context, attrs, defStyleAttr, defStyleRes) {
  override val windowId: Int get() = R.id.root_fullsheet_container

  override fun buildDialog(contentView: View): Dialog =
    Dialog(context, R.style.SheetDialog)
        .apply {
          setContentView(contentView)

          val backgroundTypedValue = TypedValue()
          // The true flag resolves references, so a theme attribute that points at a color
          // resource yields the final color value.
          this@PosSheetContainer.context.theme.resolveAttribute(
              android.R.attr.windowBackground, backgroundTypedValue, true
          )
          // Only values typed as color ints pass. For a drawable or any other kind of value, the
          // window is left as the style set it.
          if (backgroundTypedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
              backgroundTypedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            window!!.setBackgroundDrawable(ColorDrawable(backgroundTypedValue.data))
          }
        }

  /**
   * The fourth builder argument is ignored.
   */
  companion object : ViewBinding<PosSheetContainerScreen<*, *>>
  by BuilderBinding(PosSheetContainerScreen::class, { initialRendering, initialHints, contextForNewView, _ ->
    PosSheetContainer(contextForNewView).apply {
      // Every instance built through this binding gets the same id.
      id = R.id.sheet_container
      layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT)
      // Records the first rendering and hints, then routes each later rendering and environment to
      // ModalContainer's update.
      bindShowRendering(
          initialRendering, initialHints
      ) { newRendering, viewEnvironment ->
        update(
            newRendering, viewEnvironment
        )
      }
    }
  })
}
