package com.squareup.ui.market.ui.mosaic.modals

import android.app.Dialog
import android.content.Context
import android.os.Parcelable
import android.view.View
import com.squareup.ui.market.modal.MarketDialogRunner
import com.squareup.ui.market.modal.runnerForPopover
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.toView

/**
 * Shows one model in place and, while the model holds one, a popover anchored to that model's
 * view. Built with [withPopover].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object WithDialogs {

  /**
   * The model shown in place is the one [add]ed; [popover] gives the content of the popover shown
   * next to it. [onDismiss] runs when the user dismisses the popover.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    val onDismiss: () -> Unit,
  ) : UiModel<P>(), UiModelContext<Unit>, LateLocals {
    override lateinit var locals: Locals

    internal var subModel: UiModel<Unit>? = null
      private set

    internal var popoverModel: UiModel<Unit>? = null
      private set

    override fun createParams() = Unit

    override fun add(model: UiModel<Unit>) {
      require(subModel == null) { "WithDialogs cannot receive more than one item." }
      subModel = model
    }

    /** Sets the content of the popover; a later call replaces it. */
    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun popover(content: UiModelContext<Unit>.() -> Unit) {
      val context = OneUiModelContext(locals) {}
      context.content()
      popoverModel = context.model
    }

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)
  }

  internal class Ref(
    private val context: Context
  ) : ViewRef<Model<*>, View>() {
    private var subViewRef: ViewRef<*, *>? = null
    private var popoverViewRef: ViewRef<*, *>? = null
    private var popoverRunner: MarketDialogRunner? = null
    private var popoverDialog: Dialog? = null
    private var onDismiss: () -> Unit = {}

    override val androidView: View
      get() = subViewRef!!.androidView

    override val children: Sequence<ViewRef<*, *>>
      get() = sequenceOf(subViewRef!!) + listOfNotNull(popoverViewRef)

    override fun canUpdateTo(currentModel: Model<*>, newModel: Model<*>): Boolean =
      subViewRef!!.canAccept(newModel.subModel!!)

    override fun doBind(oldModel: Model<*>?, newModel: Model<*>) {
      if (oldModel == null) {
        subViewRef = newModel.subModel!!.toView(context)
      } else {
        subViewRef!!.castAndBind(newModel.subModel!!)
      }
      onDismiss = newModel.onDismiss

      val popover = newModel.popoverModel
      val shownRef = popoverViewRef
      when {
        popover == null -> closePopover()
        shownRef != null && shownRef.canAccept(popover) -> shownRef.castAndBind(popover)
        else -> {
          closePopover()
          openPopover(popover)
        }
      }
    }

    private fun openPopover(popover: UiModel<Unit>) {
      val contentRef = popover.toView(context)
      val runner = context.runnerForPopover()
      // A touch outside reports a dismissal: the popover closes and the model's callback runs.
      runner.onDismiss = {
        if (popoverRunner === runner) {
          closePopover()
          onDismiss()
        }
      }
      val dialog = runner.createDialog(context)
      runner.contentView = contentRef.androidView
      runner.setAnchorView(subViewRef!!.androidView)
      popoverViewRef = contentRef
      popoverRunner = runner
      popoverDialog = dialog
      dialog.show()
    }

    /** Closes the popover shown, if any, without running the model's callback. */
    private fun closePopover() {
      val dialog = popoverDialog
      popoverRunner = null
      popoverDialog = null
      popoverViewRef = null
      dialog?.dismiss()
    }

    override fun saveInstanceState(): Parcelable? = subViewRef!!.saveInstanceState()

    override fun restoreInstanceState(parcelable: Parcelable) {
      subViewRef!!.restoreInstanceState(parcelable)
    }
  }
}
