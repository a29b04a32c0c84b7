/*
 * Builds a buyer-facing action panel from an inflated layout whose child views are looked up
 * lazily on first use. Assigning config rebuilds everything: both button groups are emptied, a
 * group is hidden when its list is empty, and one button is created per action in list order. On
 * tablets, primary actions become primary-styled buttons sharing one row. On phones, they become
 * full-width secondary-styled buttons stacked in a vertical container. Secondary actions are
 * always stacked that way, and each button runs its command from a debounced click stream.
 */
package com.squareup.ui.buyer

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.squareup.marketfont.MarketFont
import com.squareup.noho.NohoButton
import com.squareup.noho.NohoButtonType
import com.squareup.sdk.reader.api.R
import com.squareup.text.span
import com.squareup.ui.fonts.utils.FontSpan
import com.squareup.ui.resources.TextModel
import com.squareup.util.VectorFriendly
import com.squareup.util.findById
import com.squareup.util.rx2.debouncedOnClicked
import com.squareup.util.setVisibleOrGone
import com.squareup.widgets.MessageView

/**
 * A Noho action bar used in the buyer-facing device app. Contains a message view for an action
 * call-to-action, as well as optional helper text message below that, and can display zero or more
 * action button across two orientation-sensitive button groups (one "primary" and one "secondary").
 */
class BuyerActionContainer : RelativeLayout {
  constructor(context: Context, attrs: AttributeSet?) : this(
      context, attrs, R.attr.nohoActionBarStyle
  )
  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
  ) : super(VectorFriendly.ensureContext(context), attrs, defStyle) {
    // Inflation must come before the orientation change below, because the lazy lookups can only
    // find views once the layout is attached.
    View.inflate(context, R.layout.buyer_action_container, this)
    if (!isTablet) {
      primaryActionContainer.orientation = LinearLayout.VERTICAL
    }
  }

  /**
   * Read once from a resource boolean; it decides both the orientation set in the constructor and
   * which builder applyConfig uses for primary actions.
   */
  private val isTablet by lazy {
    resources.getBoolean(R.bool.sq_is_tablet)
  }

  private val primaryActionContainer: LinearLayout by lazy {
    findById(R.id.primary_action_container)
  }

  private val secondaryActionContainer: LinearLayout by lazy {
    findById(R.id.secondary_action_container)
  }

  private val callToAction: MessageView by lazy {
    findById(R.id.noho_buyer_action_container_call_to_action)
  }

  private val helperText: TextView by lazy {
    findById(R.id.helper_text)
  }

  fun setCallToAction(text: TextModel<CharSequence>) {
    val callToActionText = text.evaluate(context)
    callToAction.text = callToActionText
    // An empty or null evaluated text hides the view, so an empty model removes its space from the
    // layout.
    callToAction.setVisibleOrGone(!TextUtils.isEmpty(callToActionText))
  }

  fun setHelperText(text: TextModel<CharSequence>) {
    helperText.text = text.evaluate(context)
    helperText.setVisibleOrGone(helperText.text.isNotEmpty())
  }

  /**
   * Only the visibility changes and the old text stays; a later setHelperText evaluates the text
   * again and shows or hides the view from that result.
   */
  fun hideHelperText() {
    helperText.visibility = View.GONE
  }

  /** Buttons shown in the primary and secondary action groups. */
  data class Config(
    val primaryActions: List<PrimaryButtonInfo> = listOf(),
    val secondaryActions: List<SecondaryButtonInfo> = listOf()
  )

  sealed class TitleSize {
    object Small: TitleSize()
    object Large: TitleSize()
  }

  /**
   * The information necessary to turn [ButtonInfo] into a real button.
   * @param title Required string that is always present on the button
   * @param command Invoked when the button is clicked.
   */
  abstract class ButtonInfo(
    val title: TextModel<CharSequence>,
    val command: () -> Unit,
    val subtitle: TextModel<CharSequence>?,
    val titleSize: TitleSize?
  )

  class PrimaryButtonInfo(
    title: TextModel<CharSequence>,
    command: () -> Unit,
    subtitle: TextModel<CharSequence>?,
    titleSize: TitleSize = TitleSize.Large
  ) : ButtonInfo(title, command, subtitle, titleSize)

  class SecondaryButtonInfo(
    title: TextModel<CharSequence>,
    command: () -> Unit
  ) : ButtonInfo(title, command, null, null)

  /**
   * Every assignment rebuilds the buttons, even when the new value equals the old one, so
   * reassigning also replaces the click subscriptions.
   */
  var config: Config = Config()
    set(value) {
      field = value
      applyConfig(value)
    }

  private fun applyConfig(config: Config) {
    // Clearing first keeps buttons from piling up across repeated assignments.
    primaryActionContainer.removeAllViews()
    secondaryActionContainer.removeAllViews()

    primaryActionContainer.setVisibleOrGone(config.primaryActions.isNotEmpty())
    if (isTablet) {
      config.primaryActions.forEachIndexed { index, actionInfo ->
        createPrimaryButton(actionInfo, index == 0)
      }
    } else {
      // On phones, primary actions reuse the secondary builder, so titleSize is ignored and any
      // subtitle is shown inline in parentheses.
      config.primaryActions.forEachIndexed { index, actionInfo ->
        createSecondaryButton(actionInfo, index == 0, primaryActionContainer)
      }
    }

    secondaryActionContainer.setVisibleOrGone(config.secondaryActions.isNotEmpty())
    config.secondaryActions.forEachIndexed { index, actionInfo ->
      createSecondaryButton(actionInfo, index == 0, secondaryActionContainer)
    }
  }

  private fun createPrimaryButton(
    info: PrimaryButtonInfo,
    isFirstElement: Boolean
  ) {
    // PrimaryButtonInfo only accepts a non-null titleSize and defaults it to Large, so this
    // assertion holds for every value reaching this method.
    val theme = when (info.titleSize!!) {
      TitleSize.Small -> R.style.Theme_BuyerFacing_SmallTitle
      TitleSize.Large -> R.style.Theme_BuyerFacing_LargeTitle
    }
    val button = NohoButton(ContextThemeWrapper(context, theme), null)
    button.apply(NohoButtonType.PRIMARY)

    // Each button gets weight 1 with this base width, so the row's remaining width is divided
    // equally among the primary buttons.
    val buttonWidth = button.context.resources.getDimensionPixelOffset(R.dimen.noho_gap_0)
    val lp = LinearLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
    lp.gravity = Gravity.CENTER
    // Only buttons after the first get a left gap, so three buttons have two gaps and the first
    // sits flush with the edge.
    lp.leftMargin = if (isFirstElement) 0 else button.context.resources.getDimensionPixelOffset(
        R.dimen.noho_gap_big_not_converted_from_marin
    )
    button.layoutParams = lp

    // Evaluated against the themed context, so resources resolve under the small or large title
    // theme.
    button.text = info.title.evaluate(button.context)
    info.subtitle?.let { button.subText = it.evaluate(button.context) }
    button.debouncedOnClicked()
        .subscribe { info.command() }
    primaryActionContainer.addView(button)
  }

  private fun createSecondaryButton(
    info: ButtonInfo,
    isFirstElement: Boolean,
    container: LinearLayout
  ) {
    val button = NohoButton(ContextThemeWrapper(context, R.style.Theme_BuyerFacing), null)
    button.apply(NohoButtonType.SECONDARY)

    val lp = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Vertical spacing goes only between stacked buttons, so the first button has no top margin.
    lp.topMargin = if (isFirstElement) 0 else button.context.resources.getDimensionPixelOffset(
        R.dimen.buyer_facing_bar_button_margin
    )
    button.layoutParams = lp

    // The subtitle is appended to the title in parentheses, in the regular font weight.
    fun applyFontSpan(subtitle: CharSequence) = SpannableString(" ($subtitle)").span(
        FontSpan(
            button.context, MarketFont.Weight.resourceIdFor(MarketFont.Weight.REGULAR, 0)
        )
    )

    // With title "Card" and subtitle "Visa", this produces "Card (Visa)". The title goes through
    // toString, which drops any spans it carried. Without a subtitle, the evaluated title is used
    // unchanged.
    button.text = info.subtitle?.let {
      SpannableStringBuilder().append(
          info.title.evaluate(button.context)
              .toString()
      )
          .append(applyFontSpan(it.evaluate(button.context)))
    } ?: info.title.evaluate(button.context)

    button.debouncedOnClicked()
        .subscribe { info.command() }
    // The container argument lets this one builder fill either group.
    container.addView(button)
  }
}
