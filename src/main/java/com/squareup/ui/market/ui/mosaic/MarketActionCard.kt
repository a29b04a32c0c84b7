/*
 * Defines a clickable, checkable card that wraps exactly one child UI model. The Model collects
 * its child through add. The Ref builds a CardLayout whose state-based background and padding come
 * from the style, adds the child's view on the first bind and rebinds that child in place
 * afterwards. Because the background is built only in createView, canUpdateTo refuses a model
 * whose style differs, which forces a new view. A model must have its submodel added before it is
 * bound.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.widget.FrameLayout
import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.market.core.graphics.drawable.STATES_CHECKED
import com.squareup.ui.market.core.graphics.drawable.STATE_DISABLED
import com.squareup.ui.market.core.graphics.drawable.STATE_NORMAL
import com.squareup.ui.market.core.graphics.drawable.STATE_PRESSED
import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.model.resources.setPadding
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.toView

/**
 * An actionCard component that implements [StandardUiModel] interface.
 * ActionCard wraps a subModel.
 *
 * @param <P> The Model.params type.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public object MarketActionCard {
  /**
   * A data class for `ActionCard`.
   *
   * This expects only a single submodel element.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  public data class Model<P : Any>(
    override val params: P,
    var style: MarketActionCardStyle,
    var isChecked: Boolean,
    var onClick: (() -> Unit)?,
    var isEnabled: Boolean,
    internal var subModel: UiModel<Unit>? = null
  ) : StandardUiModel<FrameLayout, P>(), UiModelContext<Unit>, LateLocals {

    override lateinit var locals: Locals

    override fun createViewRef(context: Context): ViewRef<*, *> {
      return Ref(context)
    }

    override fun createParams() {}

    /**
     * Accepts a single child; a second call fails with IllegalStateException through check.
     */
    override fun add(model: UiModel<Unit>) {
      val m = subModel
      check(m == null) {
        "Only one submodel can be added to the ActionCard"
      }
      subModel = model
    }
  }

  /**
   * Class that creates the ActionCard view for the given model.
   */
  public class Ref(context: Context) : StandardViewRef<Model<*>, CardLayout>(context) {
    /**
     * Ref for the wrapped child, null until the first bind creates it. The children property and
     * canUpdateTo dereference it with !!.
     */
    private var subRef: ViewRef<*, *>? = null

    override fun createView(
      context: Context,
      model: Model<*>
    ): CardLayout {
      return CardLayout(context).apply {
        with(model.style) {
          // A StateListDrawable uses the first entry whose state set matches, so disabled is
          // listed before pressed and checked, and normal comes last.
          background = StateListDrawable().apply {
            // Order matters: disabled should go first.
            addState(STATE_DISABLED, disabledBackgroundStyle.toDrawableModel().toDrawable(context))
            addState(STATE_PRESSED, pressedBackgroundStyle.toDrawableModel().toDrawable(context))
            addState(STATES_CHECKED, selectedBackgroundStyle.toDrawableModel().toDrawable(context))
            addState(STATE_NORMAL, normalBackgroundStyle.toDrawableModel().toDrawable(context))
          }

          setPadding(this@with.padding)
        }
      }
    }

    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean {
      // Returns false when the style changed, because the background drawables and padding were
      // built from the old style and doBind never rebuilds them. The child ref must also accept
      // the new submodel.
      return super.canUpdateTo(currentModel, newModel) && currentModel.style == newModel.style &&
        subRef!!
          .canAccept(newModel.subModel!!)
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)

      androidView.apply {
        // Wraps the new callback in a debounced click listener, and the trailing block removes the
        // listener.
        ifChangedOrNew(oldModel?.onClick, newModel.onClick, { newValue ->
          onClickDebounced { newValue() }
        }) {
          setOnClickListener(null)
        }

        // Writes isChecked only when it differs, so rebinding the same value leaves the view's
        // checked state untouched.
        if (isChecked != newModel.isChecked) {
          isChecked = newModel.isChecked
        }

        isEnabled = newModel.isEnabled
      }.also {
        val newSubModel = newModel.subModel!!
        // On the first bind the child view is created and added to the card. Later binds reuse the
        // same child ref, which canUpdateTo has already confirmed can accept the new submodel.
        if (oldModel == null) {
          subRef = newSubModel.toView(context).also {
            androidView.addView(it.androidView)
          }
        } else {
          subRef!!.castAndBind(newSubModel)
        }
      }
    }

    override val children: Sequence<ViewRef<*, *>> get() = sequenceOf(subRef!!)
  }
}
