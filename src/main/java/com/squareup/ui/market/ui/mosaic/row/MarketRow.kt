/*
 * Builds a deprecated Mosaic row: marketRow turns icon, avatar, text and accessory arguments into
 * a MarketRow.Model, lets the caller's block change it, then adds it to the enclosing context.
 * When the model is rendered, Ref fills a marketCustomRow in a fixed order: left padding, leading
 * accessory, title (with or without secondary text), optional side text, trailing accessory and
 * right padding, followed by the click handler and enabled state. The leading and trailing
 * accessories are sealed types whose generateIn writes their content into that MarketRowBlock. The
 * model's icon, avatar and image helpers each replace the leading accessory, so the last call
 * wins.
 */
package com.squareup.ui.market.ui.mosaic.row

import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals
import android.content.Context
import android.view.ViewGroup
import com.squareup.ui.blueprint.mosaic.model
import com.squareup.ui.internal.utils.doOnceWhenAttached
import com.squareup.ui.market.ui.mosaic.MarketRadio
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.ViewRef

/**
 * [UiModelContext] function that creates a [MarketRow]
 *
 * [marketRow] allows a user to provide icons, text, or button accessories to define an instance
 * of a row in a portable fashion. If [icon] or [avatar] is given, it replaces [leadingAccessory].
 *
 * Example Usage
 *
 * ```
 *  marketRow(
 *    icon = iconModel,
 *    title = titleModel,
 *    sideText = sideTextModel,
 *    onClick = { ... }
 *  )
 * ```
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-migration")
fun <P : Any> UiModelContext<P>.marketRow(
  leadingAccessory: MarketRow.LeadingAccessory = MarketRow.LeadingAccessory.NONE,
  icon: DrawableModel? = null,
  avatar: DrawableModel? = null,
  /**
   * The top left row component, typically a display string.
   */
  title: TextModel<CharSequence> = TextModel.empty,
  /**
   * The bottom left text row component. This will render below the title.
   */
  secondaryText: TextModel<CharSequence>? = null,
  /**
   * The text component on the right side of the row.
   */
  sideText: TextModel<CharSequence>? = null,
  /**
   * Trailing actions.
   */
  trailingAccessory: MarketRow.TrailingAccessory = MarketRow.TrailingAccessory.NONE,
  /**
   * Control the disabled state of the component.
   */
  isEnabled: Boolean = true,
  style: MarketRowStyle = marketStylesheet().rowStyle[RowStyleInputs(RowDefaults.size)],
  onClick: (() -> Unit)? = null,
  block: MarketRow.Model<P>.() -> Unit = {}
) {
  // An icon or avatar replaces leadingAccessory, and icon wins if both are set. Only an icon sets
  // titleTinted and titleAligned: with icon = null and avatar = a, this gives ImageData(false,
  // false, null, a). The avatar!! is reached only when icon is null, and this branch needs one of
  // the two.
  val accessory = if (icon != null || avatar != null) {
    MarketRow.LeadingAccessory.Image(
      MarketRow.Model.ImageData(
        icon != null,
        icon != null,
        null,
        icon ?: avatar!!,
      )
    )
  } else {
    leadingAccessory
  }
  // hasNaturalSize always starts false here; like the other fields it is a var, so block may
  // change it.
  val model = MarketRow.Model(
    createParams(),
    accessory,
    title,
    secondaryText,
    sideText,
    trailingAccessory,
    isEnabled,
    style,
    onClick,
    false
  ).locals(locals)
  // block runs before add, so changes made inside it (icon {}, onClick and so on) are part of the
  // model that gets added.
  block(model)
  add(model)
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketRow {
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    var leadingAccessory: LeadingAccessory,
    var title: TextModel<CharSequence>,
    var secondaryText: TextModel<CharSequence>?,
    var sideText: TextModel<CharSequence>?,
    var trailingAccessory: TrailingAccessory,
    var isEnabled: Boolean,
    var style: MarketRowStyle,
    var onClick: (() -> Unit)?,
    var hasNaturalSize: Boolean,
  ) : CompositionUiModel<P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> {
      return Ref(context)
    }

    /**
     * An icon is tinted and aligned to the title; an avatar (below) is neither.
     */
    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun icon(block: DrawableModelContext.() -> Unit) {
      image(
        titleTinted = true,
        titleAligned = true,
        block = block
      )
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun avatar(block: DrawableModelContext.() -> Unit) {
      image(
        titleTinted = false,
        titleAligned = false,
        block = block
      )
    }

    /**
     * The drawable is built from block right away. The result replaces any leading accessory,
     * including one set through the icon or avatar parameter of marketRow.
     */
    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun image(
      titleTinted: Boolean,
      titleAligned: Boolean,
      customSize: DimenModel? = null,
      block: DrawableModelContext.() -> Unit
    ) {
      leadingAccessory =
        LeadingAccessory.Image(ImageData(titleTinted, titleAligned, customSize, DrawableModels.drawable(block)))
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    data class ImageData(
      val titleTinted: Boolean,
      val titleAligned: Boolean,
      val customSize: DimenModel?,
      val model: DrawableModel,
    )
  }

  /**
   * Call order inside generate matters: MarketRowBlock gives each new element the spacing set by
   * the latest spacing() call, and resets it after every add.
   */
  class Ref(context: Context) : CompositionViewRef<Model<*>>(context) {
    override fun UiModelContext<*>.generate(model: Model<*>) {
      (this as UiModelContext<Any>).marketCustomRow(model.style.rowBlockStyle, model.style.elementsStyle) {
        // Horizontal padding becomes spacing inside the row rather than view padding. The left
        // value is the gap before the first element. The right value, set after the last element,
        // becomes the row's trailing margin.
        val leftPadding = model.style.rowBlockStyle.padding.left(this@Ref.context)!!
        val rightPadding = model.style.rowBlockStyle.padding.right(this@Ref.context)!!

        spacing(leftPadding)
        model.leadingAccessory.generateIn(this)
        // With secondary text the title and that text go into one combined element; otherwise only
        // the title element is added.
        model.secondaryText?.let {
          titleAndSecondaryText(model.title, it, model.hasNaturalSize)
        } ?: titleOnly(model.title, model.hasNaturalSize)
        model.sideText?.let { sideText(it) }
        model.trailingAccessory.generateIn(this)
        spacing(rightPadding)
        // MarketRowBlock holds this callback; marketCustomRowInternal later installs it as a
        // debounced listener or clears the listener when it is null.
        onClick = model.onClick
        custom {
          isEnabled = model.isEnabled
          // Once attached, let the parent draw children outside their bounds.
          if (!isAttachedToWindow) {
            doOnceWhenAttached {
              (parent as? ViewGroup)?.apply {
                clipChildren = false
              }
            }
          }
        }
      }
    }
  }

  /**
   * Each subtype writes its content, if any, into the row block where Ref calls generateIn,
   * between the left padding and the title.
   */
  sealed class LeadingAccessory {
    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    abstract fun generateIn(context: MarketRowBlock<*>)

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    object NONE : LeadingAccessory() {
      override fun generateIn(context: MarketRowBlock<*>) = Unit
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    class Image(val imageData: Model.ImageData) : LeadingAccessory() {
      override fun generateIn(context: MarketRowBlock<*>) {
        context.image(imageData)
      }
    }

    /**
     * generateIn runs block straight on the row block, so block may add several elements or call
     * spacing().
     */
    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    data class Custom(
      val alignToLabel: Boolean = false,
      val block: MarketRowBlock<*>.() -> Unit
    ) : LeadingAccessory() {
      override fun generateIn(context: MarketRowBlock<*>) {
        context.block()
      }
    }
  }

  /**
   * Generated after the side text, just before the right padding spacing.
   */
  sealed class TrailingAccessory {
    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    abstract fun generateIn(context: MarketRowBlock<*>)

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    object NONE : TrailingAccessory() {
      override fun generateIn(context: MarketRowBlock<*>) = Unit
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    object DRILLIN : TrailingAccessory() {
      override fun generateIn(context: MarketRowBlock<*>) {
        context.drillIn()
      }
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    data class Radio(val block: MarketRadio.Model<*>.() -> Unit) : TrailingAccessory() {
      override fun generateIn(context: MarketRowBlock<*>) {
        context.radio(block)
      }
    }

    /**
     * The secondary constructor wraps a UiModelContext block in a single model element. It sets
     * params.alignToLabel before running the caller's block. With false, MarketRowBlock centers
     * the element between the row's padded top and bottom instead of the label's edges.
     */
    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    data class Custom(val block: MarketRowBlock<*>.() -> Unit) : TrailingAccessory() {
      constructor(alignToLabel: Boolean = false, block: UiModelContext<*>.() -> Unit)
        : this({
        model {
          params.alignToLabel = alignToLabel
          block()
        }
      })

      override fun generateIn(context: MarketRowBlock<*>) {
        context.block()
      }
    }
  }
}
