/*
 * Binds a model with hint, title, error, style, enabled flag, formatter and field state to a
 * TextField view. createView installs one text listener that turns each user edit into a
 * MarketFieldState with a fresh guard token and passes it to the latest model's onChange. doBind
 * pushes the model back into the view and writes fieldState's text and selection through the
 * guard. While it writes, binding is set so the write is not echoed back as an edit.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.text.state.AsyncGuard
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.ui.views.textfield.TextField
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.ifChangedOrNew
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketTextField {

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    var textFormatter: MarketTextFormatter?,
    var fieldState: MarketFieldState?,
    var hint: TextModel<String>,
    override var title: TextModel<String>,
    override var isError: Boolean,
    override var style: MarketTextFieldStyle,
    override var isEnabled: Boolean,
    var onChange: (MarketFieldState) -> Unit = {},
  ) : MarketFieldBaseModel<P, MarketTextFieldStyle>() {
    override fun createViewRef(context: Context): com.squareup.ui.mosaic.core.ViewRef<*, *> = ViewRef(context)
  }

  class ViewRef(context: Context) : MarketFieldViewRef<Model<*>>(context) {
    override val children: Sequence<com.squareup.ui.mosaic.core.ViewRef<*, *>>
      get() = emptySequence()

    override fun isPublicFocusable(): Boolean = true

    /** The last fired text change wins over a model built from an older state. */
    private val guard = AsyncGuard()
    /** Set on every bind so the listener, installed once, calls the current model's onChange. */
    private var latestModel: Model<*>? = null
    /** True while bind writes the model's text, so that write is not reported back as a change. */
    private var binding = false

    override fun createView(
      context: Context,
      model: Model<*>,
    ): TextField {
      val textField = super.createView(context, model)
      // Set here as well as in doBind, so the listener has a model as soon as the view exists.
      latestModel = model
      // The listener is installed only once per view; it reads latestModel when an edit fires, so
      // a rebind changes which onChange receives edits.
      textField.onTextStateChanged = { editable ->
        if (!binding) {
          // A new token for each edit travels in the state, so doBind can hand it back to the
          // guard.
          val token = guard.fireChange()
          latestModel?.onChange?.invoke(
            MarketFieldState(
              token = token,
              text = editable.toString(),
              start = textField.selectionStart,
              end = textField.selectionEnd
            )
          )
        }
      }
      return textField
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>,
    ) {
      super.doBind(oldModel, newModel)
      latestModel = newModel
      // Assigned on every bind, including null, with no change check.
      androidView.formatter = newModel.textFormatter
      // The hint is evaluated against the view's context on the first bind and again only when the
      // hint differs from the old model's.
      ifChangedOrNew(oldModel?.hint, newModel.hint) {
        androidView.hint = it.evaluate(androidView.context)
      }
      androidView.isEnabled = newModel.isEnabled
      newModel.fieldState?.let { state ->
        guard.update(state.token) {
          binding = true
          // Text that already matches is not set again.
          if (androidView.text?.toString() != state.text) androidView.setText(state.text)
          // The selection is clamped to the current length, so setSelection never gets an index
          // out of range. For example, start 7 and end 9 on a 5-character text become 5 and 5.
          val length = androidView.text?.length ?: 0
          androidView.setSelection(state.start.coerceIn(0, length), state.end.coerceIn(0, length))
          binding = false
        }
      }
    }
  }
}
