/*
 * Builds a select field that opens a popover of options and reports which value was picked. The
 * DSL function builds a MarketSelectField model with a placeholder click handler. It wraps that
 * model, plus a list of options, in a Model whose RefWithPopover generates the field inside
 * withPopover. At generation, clicking the field calls refreshWith with a copy marked expanded.
 * While expanded, a popover of option items is shown. Choosing an option sets the field's text,
 * collapses it, then runs the option's callback and onValueSelected.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import com.squareup.ui.market.ui.mosaic.MarketClickableOptionItem
import com.squareup.ui.market.ui.mosaic.modals.marketSelectionModalContent
import com.squareup.ui.market.ui.mosaic.modals.withPopover
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.mosaic.core.locals

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketSelectFieldWithOptions {
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P : Any, V>(
    override val params: P,
    var onValueSelected: (V) -> Unit,
    @PublishedApi internal var fieldModel: MarketSelectField.Model<Unit>,
    @PublishedApi internal val options: MutableList<Option<V>> = mutableListOf(),
  ) : CompositionUiModel<P>() {
    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun field(block: MarketSelectField.Model<Unit>.() -> Unit) {
      // Runs the block on the stored field model itself, so its changes reach the field that
      // generation later adds.
      block(fieldModel)
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun option(
      value: V,
      text: TextModel<String>,
      onClick: (() -> Unit)? = null
    ) {
      // Options keep call order, which is the order the popover lists them; equal values are not
      // merged.
      options.add(Option(value, text, onClick))
    }

    override fun createViewRef(context: Context): ViewRef<*, *> = RefWithPopover<V>(context)

    data class Option<V>(
      val value: V,
      val text: TextModel<String>,
      val onClick: (() -> Unit)?,
    )
  }

  class RefWithPopover<V>(context: Context) : CompositionViewRef<Model<*, V>>(context) {
    override fun UiModelContext<*>.generate(model: Model<*, V>) {
      // Dismissing the popover collapses the field again.
      (this as UiModelContext<Any>).withPopover(onDismiss = {
        refreshWith {
          // Only the expanded flag changes, so text from an earlier pick stays shown.
          fieldModel = fieldModel.copy(isExpanded = false)
        }
      }) {
        model.fieldModel.apply {
          // Replaces the placeholder handler from marketSelectFieldWithOptions, whose error call
          // would otherwise throw on the first click.
          onClick = {
            refreshWith {
              fieldModel = fieldModel.copy(isExpanded = true)
            }
          }
        }

        add(model.fieldModel)

        // The popover is added only while the flag is set, so collapsing removes it on the next
        // generation.
        if (model.fieldModel.isExpanded) {
          popover(
            content = {
              marketSelectionModalContent(
                options = model.options.map { option ->
                  MarketClickableOptionItem(option.text) {
                    // The field update is requested before the option's own callback and
                    // onValueSelected run. For example, picking "Large" makes "Large" the field
                    // text and clears isExpanded.
                    refreshWith {
                      fieldModel = fieldModel.copy(
                        text = option.text,
                        isExpanded = false
                      )
                    }
                    option.onClick?.invoke()
                    model.onValueSelected(option.value)
                  }
                }
              )
            }
          )
        }
      }
    }
  }
}

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P : Any, V> UiModelContext<P>.marketSelectFieldWithOptions(
  title: TextModel<String>,
  text: TextModel<CharSequence> = TextModel.empty,
  isError: Boolean = false,
  isEnabled: Boolean = true,
  style: MarketSelectFieldStyle = marketStylesheet().fieldStyles.selectFieldStyle,
  onValueSelected: (value: V) -> Unit = {},
  block: MarketSelectFieldWithOptions.Model<P, V>.() -> Unit = {}
) {
  val params = createParams()

  // The click handler is replaced when the smart select field is generated.
  val smartSelectField = MarketSelectField.Model<Unit>(
    params = Unit,
    text = text,
    isExpanded = false,
    title = title,
    isError = isError,
    isEnabled = isEnabled,
    style = style,
    onClick = {
      error("This will be set when generating the smart select field.")
    }
  )

  // Locals are attached before block runs, so any options and field settings from block go onto
  // the model that is added.
  val model = MarketSelectFieldWithOptions.Model<P, V>(
      params = params,
      onValueSelected = onValueSelected,
      fieldModel = smartSelectField
    ).locals(
    locals
  ).also(block)
  add(model)
}

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <V> MarketSelectFieldWithOptions.Model<*, V?>.option(
  text: TextModel<String>,
  onClick: () -> Unit
) {
  // Adds an option whose value is null, so onValueSelected receives null when it is chosen; this
  // works only where V is nullable.
  option(value = null, text = text, onClick = onClick)
}
