/*
 * Wraps a subtree's model in a ViewRef whose views are inflated with a Market context built from
 * the model's themes and traits. doBind builds that context on the first bind, then either rebinds
 * the existing inner ref or creates one from the inner model. Every other member delegates to the
 * inner ref, so doBind must run before any of them.
 */
package com.squareup.ui.market.ui.mosaic.theme

import android.content.Context
import android.content.res.Configuration
import android.os.Parcelable
import android.view.View
import com.squareup.ui.market.core.theme.createMarketContextAndWrap
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.toView

/**
 * A [ViewRef] implementation that delegates to a ui model provided
 * by its mosaic subtree, while sticking in a Market context with the given MarketThemes and
 * MarketTraits attached.
 */
internal class ThemeViewRef(private val context: Context) : ViewRef<ThemeModel<*>, View>() {
  private var innerViewRef: ViewRef<*, *>? = null
  /**
   * Built once on the first bind and reused afterwards, which is why canUpdateTo demands unchanged
   * themes and traits.
   */
  private var themeContext: Context? = null

  override val androidView: View get() = innerViewRef!!.androidView

  override val children: Sequence<ViewRef<*, *>> get() = sequenceOf(innerViewRef!!)

  /**
   * Differing themes or traits give false, so a fresh ref with a new context replaces this one;
   * otherwise the inner ref decides whether it accepts the new inner model.
   */
  override fun canUpdateTo(currentModel: ThemeModel<*>, newModel: ThemeModel<*>): Boolean {
    return (currentModel.marketThemes == newModel.marketThemes &&
      currentModel.marketTraits == newModel.marketTraits
    && innerViewRef!!.canAccept(newModel.innerModel!!))
  }

  override fun doBind(
    oldModel: ThemeModel<*>?,
    newModel: ThemeModel<*>
  ) {
    if (themeContext == null) {
      // Read from the base context so the override copies its settings and changes only uiMode.
      val configuration = context.resources.configuration
      themeContext = context.createMarketContextAndWrap(newModel.marketTraits, newModel.marketThemes)
        .also {
          // Update the configuration to be dark when asked to.
          when (val colorModeChoice = newModel.marketTraits.colorModeChoice) {
            is ColorModeChoice.Apply -> {
              // DARK maps to UI_MODE_NIGHT_YES and any other mode maps to NO; choices other than
              // Apply leave the configuration as it is.
              val uiMode = if (colorModeChoice.colorMode == ColorMode.DARK) {
                Configuration.UI_MODE_NIGHT_YES
              } else {
                Configuration.UI_MODE_NIGHT_NO
              }
              it.applyOverrideConfiguration(
                Configuration(configuration).apply {
                  this.uiMode = uiMode
                }
              )
            }
            else -> {}
          }
        }
    }

    // On later binds the existing inner ref is rebound in place; only the first bind creates a
    // view, using the themed context.
    innerViewRef = innerViewRef?.also {
      it.castAndBind(newModel.innerModel!!)
    } ?: newModel.innerModel!!.toView(themeContext!!)
  }

  /**
   * Saving and restoring state pass straight through to the inner ref.
   */
  override fun saveInstanceState(): Parcelable? = innerViewRef!!.saveInstanceState()

  override fun restoreInstanceState(parcelable: Parcelable) {
    innerViewRef!!.restoreInstanceState(parcelable)
  }
}
