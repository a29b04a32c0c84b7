/*
 * Builds a multi-line text area on top of a single text field. The marketTextArea extension
 * creates a Model, lets the caller change it in a block, then adds it to the context. On
 * rendering, ViewRef builds a market text field from the model, then uses its custom hook to make
 * the EditText multi-line, top-aligned, with the style's line count. Caller blocks stored by
 * custom and customOnce run after that setup.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import android.view.Gravity
import android.widget.EditText
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.styles.MarketTextAreaStyle
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.mosaic.core.locals

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
@Suppress("DEPRECATION")
object MarketTextArea {

  @Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  @Suppress("DEPRECATION")
  data class Model<P : Any>(
    override val params: P,
    var title: TextModel<String>,
    var isError: Boolean,
    var style: MarketTextAreaStyle,
    var textFormatter: MarketTextFormatter?,
    var fieldState: MarketFieldState?,
    var onChange: ((MarketFieldState) -> Unit) = {}
  ) : CompositionUiModel<P>() {
    // Hooks set through custom and customOnce; while null, no caller code runs for that hook.
    internal var customBlock: (EditText.() -> Unit)? = null
    internal var customOnceBlock: (EditText.() -> Unit)? = null

    override fun createViewRef(context: Context): ViewRef {
      return ViewRef(context)
    }

    @Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    @Suppress("DEPRECATION")
    fun custom(block: EditText.() -> Unit) {
      // Each call replaces any earlier block, so only the last block set is applied.
      customBlock = block
    }

    @Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    @Suppress("DEPRECATION")
    fun customOnce(block: EditText.() -> Unit) {
      customOnceBlock = block
    }
  }

  @Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  @Suppress("DEPRECATION")
  class ViewRef(
    context: Context
  ) : CompositionViewRef<Model<*>>(context) {

    /**
     * Forwards the model's values to a text field, using the text field style held inside the area
     * style.
     */
    override fun UiModelContext<*>.generate(model: Model<*>) {
      (this as UiModelContext<Any>).marketTextField(
        title = model.title,
        isError = model.isError,
        fieldState = model.fieldState,
        textFormatter = model.textFormatter,
        style = model.style.textFieldStyle,
        onChange = model.onChange
      ) {
        custom {
          this.apply {
            isSingleLine = false
            setLines(model.style.lines)
            gravity = Gravity.TOP
            // Runs after the multi-line defaults, so a caller block can override the line count or
            // gravity.
            model.customBlock?.also { it.invoke(this) }
          }
        }

        customOnce {
          model.customOnceBlock?.invoke(this)
        }
      }
    }
  }
}

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public fun <P : Any> UiModelContext<P>.marketTextArea(
  title: TextModel<String> = TextModel.empty,
  isError: Boolean = false,
  fieldState: MarketFieldState? = null,
  textFormatter: MarketTextFormatter? = null,
  style: MarketTextAreaStyle = marketStylesheet().fieldStyles.textAreaStyle,
  onChange: (MarketFieldState) -> Unit = {},
  block: MarketTextArea.Model<P>.() -> Unit = {}
) {
  // Params come from createParams, and the context's locals are attached before the caller's block
  // runs.
  val model = MarketTextArea.Model(createParams(), title, isError, style, textFormatter, fieldState, onChange)
      .locals(locals)
  model.block()
  // Added only after the block, so any fields or hooks the block sets are part of the added model.
  add(model)
}
