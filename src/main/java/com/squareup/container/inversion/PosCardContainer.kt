/*
 * Shows modal content as a card-styled Dialog, extending PosModalViewContainer with its own window
 * id and dialog builder. buildDialog reads the ScreenSizeHint from the content view's hints and
 * gives the content the card background. On phones the content becomes the dialog's content view
 * directly. On tablets it is first wrapped in a CardCenteringLayout that fills the dialog. The
 * binding creates the container filling its parent and passes each rendering to update.
 */
package com.squareup.container.inversion

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.squareup.container.ContainerBackgroundsService
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.workflow.ui.BuilderBinding
import shadow.com.squareup.workflow.ui.ViewBinding
import shadow.com.squareup.workflow.ui.bindShowRendering
import shadow.com.squareup.workflow.ui.hints

class PosCardContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : PosModalViewContainer(context, attrs, defStyleAttr, defStyleRes) {
  override val windowId: Int
    get() = R.id.root_card_container

  override fun buildDialog(contentView: View): Dialog {
    val context = context
    val dialog = Dialog(context, R.style.CardDialog)

    // The content view must already carry view environment hints; null hints throw here.
    val screenSize = contentView.hints!![ScreenSizeHint]
    val background = ContainerBackgroundsService.getCardBackground(context)
    contentView.background = background

    if (screenSize.isPhone) {
      dialog.setContentView(contentView)
    } else {
      // Tablets center the card inside a full-size CardCenteringLayout instead of letting it fill
      // the window.
      val row = CardCenteringLayout(context).apply { addView(contentView) }
      dialog.setContentView(row, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    return dialog
  }

  companion object : ViewBinding<PosCardContainerScreen<*, *>> by BuilderBinding(
    type = PosCardContainerScreen::class,
    viewConstructor = { initialRendering, initialViewEnvironment, contextForNewView, _ ->
      PosCardContainer(contextForNewView).apply {
        id = R.id.card_container
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // The inherited update handles the first rendering and every later one.
        bindShowRendering(initialRendering, initialViewEnvironment, ::update)
      }
    }
  )
}
