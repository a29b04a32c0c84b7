/*
 * Describes a select field for a Mosaic-style model tree: Model holds the displayed text, expanded
 * state, title, error and enabled flags, style, click callback and optional add-ons, and ViewRef
 * turns it into a TextField that cannot be edited. Taps reach the most recently bound model's
 * onClick through one of two paths: a touch listener for quick taps, or a debounced click listener
 * when the view is accessibility focused. Each bind rebuilds the side plugins only when add-ons
 * change, and the expanded flag drives both focus and the drop-down icon.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.MotionEvent
import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.ui.views.textfield.DropDownPlugin
import com.squareup.ui.market.ui.views.textfield.IconPlugin
import com.squareup.ui.market.ui.views.textfield.SidePlugin
import com.squareup.ui.market.ui.views.textfield.TextField
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.ifChangedOrNew
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
object MarketSelectField {
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  data class AddOns(@PublishedApi internal var leftIconModel: DrawableModel? = null) {
    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
    fun leftIcon(block: DrawableModelContext.() -> Unit) {
      // Each call replaces any earlier left icon with a model built from the block.
      leftIconModel = DrawableModels.drawable(block)
    }
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    var text: TextModel<CharSequence>,
    var isExpanded: Boolean,
    override var title: TextModel<String>,
    override var isError: Boolean,
    override var isEnabled: Boolean,
    override var style: MarketSelectFieldStyle,
    var onClick: () -> Unit,
    @PublishedApi internal var _addons: AddOns? = null,
  ) : MarketFieldBaseModel<P, MarketSelectFieldStyle>() {
    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
    fun addons(block: AddOns.() -> Unit) {
      (_addons ?: AddOns().also {
        _addons = it
      }).block()
    }

    override fun createViewRef(context: Context): com.squareup.ui.mosaic.core.ViewRef<*, *> = ViewRef(context)
  }

  class ViewRef(context: Context) : MarketFieldViewRef<Model<*>>(context) {
    override val children: Sequence<com.squareup.ui.mosaic.core.ViewRef<*, *>>
      get() = emptySequence()

    /** Informs that this [TextField] is actually not focusable. */
    override fun isPublicFocusable(): Boolean = false

    /**
     * Time in milliseconds of the last ACTION_DOWN, compared against ACTION_UP to tell a tap from
     * a long press.
     */
    private var lastTouchDown: Long = 0L
    /**
     * Set by createView and every doBind; both click paths read it when the click happens, so they
     * call the current onClick without registering listeners again.
     */
    private var latestModel: Model<*>? = null
    /**
     * Kept so later expanded changes can update the icon; it stays null until the first add-on
     * rebuild.
     */
    private var dropDownPlugin: DropDownPlugin? = null

    override fun createView(
      context: Context,
      model: Model<*>,
    ): TextField {
      val textField = super.createView(context, model)
      latestModel = model
      textField.apply {
        // Prevent keyboard and painting cursor.
        isCursorVisible = false
        // TYPE_NULL together with the null key listener keeps the soft keyboard hidden and the
        // text read-only.
        inputType = InputType.TYPE_NULL
        keyListener = null
        setOnTouchListener { view, event ->
          if (event.action == MotionEvent.ACTION_DOWN) {
            lastTouchDown = System.currentTimeMillis()
          } else if (event.action == MotionEvent.ACTION_UP) {
            // For example, a down at 1000 and an up at 1250 gives 250, which is under 300, so
            // onClick fires; an up at 1400 does not.
            val isDebounceEvent = System.currentTimeMillis() - lastTouchDown < 300
            val isAccessibilityFocused = view.isAccessibilityFocused
            // Accessibility-focused taps are left to the debounced click listener below, so
            // onClick is not called twice.
            if (isDebounceEvent && !isAccessibilityFocused) {
              latestModel?.onClick?.invoke()
            }
          }
          // Forwarding keeps the default touch handling, and its result is returned as the
          // consumed flag.
          view.onTouchEvent(event)
        }
        // Invokes onClick when clicked while accessibility focused.
        onClickDebounced {
          if (isAccessibilityFocused) {
            latestModel?.onClick?.invoke()
          }
        }
        ellipsize = TextUtils.TruncateAt.END
      }
      return textField
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>,
    ) {
      super.doBind(oldModel, newModel)
      latestModel = newModel
      // The text is evaluated again only when it differs from the previous model's text.
      ifChangedOrNew(oldModel?.text, newModel.text) {
        // Display value of the model.
        androidView.setText(it.evaluate(context))
      }
      // AddOns is a data class, so it compares by its left icon model; a null oldModel means this
      // is the first bind.
      val addOnsAreChanged = oldModel == null || oldModel._addons != newModel._addons
      if (addOnsAreChanged) {
        // Add drop down plugin.
        newModel.style.expandIconStyle.let { style ->
          val dropDownPlugin = DropDownPlugin(
            context = androidView.context,
            colors = style.colors,
            marginBefore = style.marginBefore,
          )
          androidView.apply {
            // Remove old side plugins.
            removeAllSidePlugins()
            addSidePlugin(dropDownPlugin)
            this@ViewRef.dropDownPlugin = dropDownPlugin
            // The new plugin needs the current state now, because the isExpanded block below only
            // runs when that value changes.
            dropDownPlugin.setExpanded(newModel.isExpanded)
          }
        }
        newModel._addons?.leftIconModel?.let { selectDropDownLeftIconModel ->
          val drawable = selectDropDownLeftIconModel.toDrawable(androidView.context)
          // If the drawable is null, no left icon plugin is added.
          if (drawable != null) {
            newModel.style.leftIconStyle.run {
              androidView.addSidePlugin(
                IconPlugin(
                  side = SidePlugin.Side.START,
                  drawable = drawable,
                  marginBefore = marginBefore.toOffset(androidView.context),
                ),
              )
            }
          }
        }
      }
      androidView.isEnabled = newModel.isEnabled
      // The listener is registered again on each bind so that it captures newModel; when focus
      // moves away from isExpanded, it is forced back, so the model decides focus.
      androidView.setOnFocusChangeListener { view, _ ->
        if (view == null || view.isFocused != newModel.isExpanded) {
          updateFocus(isExpanded = newModel.isExpanded)
        }
      }
      // Focus and the drop-down arrow follow a change in isExpanded.
      ifChangedOrNew(oldModel?.isExpanded, newModel.isExpanded) {
        updateFocus(isExpanded = newModel.isExpanded)
        // Update drop down plugin icon.
        dropDownPlugin?.setExpanded(newModel.isExpanded)
      }
    }

    private fun updateFocus(isExpanded: Boolean) {
      // Expanded requests focus, and collapsed clears it.
      if (isExpanded) androidView.requestFocusInternal()
      else androidView.clearFocus()
    }
  }
}
