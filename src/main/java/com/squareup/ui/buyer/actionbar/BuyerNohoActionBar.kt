/*
 * A buyer-facing action bar view that picks a condensed or full layout once, at construction, and
 * is then driven either by whole BuyerNohoActionBarRendering objects or by its individual setters.
 * updateRendering turns each rendering field into a setter call that shows or hides a child view
 * and attaches a debounced click handler. Title, subtitle and ticket name are evaluated against
 * buyerContext, which setBuyerLocale rebuilds from a private Configuration copy. Button labels are
 * evaluated against the view's own context. Text already on screen is not re-evaluated when the
 * locale changes, so the locale must be set before the text for it to apply.
 */
package com.squareup.ui.buyer.actionbar

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.squareup.debounce.Debouncers
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.glyph.SquareGlyphView
import com.squareup.noho.NohoButton
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftGlyphButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftUpButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarRightUpButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarUpGlyphButton
import com.squareup.ui.resources.TextModel
import com.squareup.util.LocaleTextModel
import com.squareup.util.VectorFriendly
import com.squareup.util.Views
import com.squareup.util.exhaustive
import com.squareup.util.getScreenSize
import java.util.Locale

class BuyerNohoActionBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = R.attr.nohoActionBarStyle
) : RelativeLayout(
    VectorFriendly.ensureContext(context),
    attrs,
    defStyleAttr
) {

    /**
     * These child lookups run on first use, which always comes after init has inflated one of the
     * two layouts, so they resolve against whichever layout was chosen.
     */
    private val upGlyphButton by lazy { Views.findById<SquareGlyphView>(this, R.id.noho_buyer_action_bar_up_button) }
    private val leftButton by lazy { Views.findById<NohoButton>(this, R.id.noho_buyer_action_bar_left_button) }
    private val leftGlyphButton by lazy { Views.findById<SquareGlyphView>(this, R.id.noho_buyer_action_bar_left_glyph_button) }
    private val rightButton by lazy { Views.findById<NohoButton>(this, R.id.noho_buyer_action_bar_right_button) }
    private val ticketName by lazy { Views.findById<TextView>(this, R.id.noho_buyer_action_bar_ticket_name) }
    private val title by lazy { Views.findById<TextView>(this, R.id.noho_buyer_action_bar_title) }
    private val subtitle by lazy { Views.findById<TextView>(this, R.id.noho_buyer_action_bar_subtitle) }
    /**
     * init reads this lazy value while the view is still being constructed, so it is evaluated
     * once, from the resources in effect at that moment.
     */
    private val isLandscape by lazy { !resources.getBoolean(R.bool.sq_is_portrait) }
    private val isLargeTablet by lazy { context.getScreenSize().isLargeTablet }
    /**
     * Only init assigns this, so a view built in portrait keeps the full layout and subtitle
     * format even if the device later rotates.
     */
    private var useCondensed: Boolean
    private val configuration: Configuration
    private var buyerContext: Context

    init {
        // Landscape screens that are not large tablets get the condensed layout.
        useCondensed = isLandscape && !isLargeTablet
        if (useCondensed) {
            inflate(context, R.layout.buyer_noho_action_bar_condensed, this)
        } else {
            inflate(context, R.layout.buyer_noho_action_bar, this)
        }
        // A copy of the resources configuration, so that setBuyerLocale can change its locale
        // without touching the configuration the view's own resources use.
        configuration = Configuration(resources.configuration)
        // Until setBuyerLocale is called, buyer texts are evaluated in the view's own context and
        // locale.
        buyerContext = context
    }

    /**
     * Every field defaults to absent: null texts hide their views and Hidden buttons are hidden. A
     * null colour leaves the current background as it is, so a colour set by an earlier rendering
     * stays until another colour replaces it.
     */
    data class BuyerNohoActionBarRendering(
      val title: LocaleTextModel<CharSequence>? = null,
      val subtitle: LocaleTextModel<CharSequence>? = null,
      val ticketName: TextModel<CharSequence>? = null,
      val upGlyphButton: BuyerNohoActionBarUpGlyphButton = BuyerNohoActionBarUpGlyphButton.Hidden,
      val leftUpButton: BuyerNohoActionBarLeftUpButton = BuyerNohoActionBarLeftUpButton.Hidden,
      val leftGlyphButton: BuyerNohoActionBarLeftGlyphButton = BuyerNohoActionBarLeftGlyphButton.Hidden,
      val rightUpButton: BuyerNohoActionBarRightUpButton = BuyerNohoActionBarRightUpButton.Hidden,
      @ColorRes val backgroundColor: Int? = null,
      @ColorRes val buttonBackgroundColor: Int? = null
    ) {
        /**
         * Each button slot is either Hidden or Showing with its content and the callback run on
         * tap.
         */
        sealed class BuyerNohoActionBarUpGlyphButton {
            object Hidden : BuyerNohoActionBarUpGlyphButton()
            data class Showing(val glyph: Glyph, val onSelected: () -> Unit) :
              BuyerNohoActionBarUpGlyphButton()
        }

        sealed class BuyerNohoActionBarLeftUpButton {
            object Hidden : BuyerNohoActionBarLeftUpButton()
            data class Showing(
              val text: TextModel<CharSequence>,
              val onClicked: () -> Unit
            ) : BuyerNohoActionBarLeftUpButton()
        }

        sealed class BuyerNohoActionBarLeftGlyphButton {
            object Hidden : BuyerNohoActionBarLeftGlyphButton()
            data class Showing(val glyph: Glyph, val onSelected: () -> Unit) :
              BuyerNohoActionBarLeftGlyphButton()
        }

        sealed class BuyerNohoActionBarRightUpButton {
            object Hidden : BuyerNohoActionBarRightUpButton()
            data class Showing(
              val text: TextModel<CharSequence>,
              val onSelected: () -> Unit
            ) : BuyerNohoActionBarRightUpButton()
        }
    }

    /**
     * The order of the steps matters. The up glyph is handled before the left text button, and
     * setUpLeftButton hides the up glyph. So a rendering where both are Showing ends with the
     * glyph hidden.
     */
    fun updateRendering(rendering: BuyerNohoActionBarRendering): Unit = with(rendering) {
        setTitle(title)
        setSubtitle(subtitle)
        setTicketName(ticketName)
        // exhaustive turns the when into an expression, so the compiler rejects it if a new
        // subclass of the sealed class is left unhandled.
        when (val upGlyphButton = upGlyphButton) {
            BuyerNohoActionBarUpGlyphButton.Hidden -> hideUpGlyph()
            is BuyerNohoActionBarUpGlyphButton.Showing ->
                setupUpGlyph(
                    upGlyphButton.glyph,
                    upGlyphButton.onSelected
                )
        }.exhaustive
        when (val leftUpButton = leftUpButton) {
            BuyerNohoActionBarLeftUpButton.Hidden -> hideUpLeftButton()
            is BuyerNohoActionBarLeftUpButton.Showing ->
                setUpLeftButton(
                    leftUpButton.text,
                    leftUpButton.onClicked
                )
        }.exhaustive
        when (val leftGlyphButton = leftGlyphButton) {
            BuyerNohoActionBarLeftGlyphButton.Hidden -> hideLeftGlyphButton()
            is BuyerNohoActionBarLeftGlyphButton.Showing ->
                setLeftGlyphButton(
                    leftGlyphButton.glyph,
                    leftGlyphButton.onSelected
                )
        }.exhaustive
        when (val rightUpButton = rightUpButton) {
            is BuyerNohoActionBarRightUpButton.Showing -> setUpRightButton(
                rightUpButton.text, rightUpButton.onSelected
            )
            is BuyerNohoActionBarRightUpButton.Hidden -> hideRightButton()
        }.exhaustive
        // The colour resource id is resolved to an ARGB value here. setButtonBackground takes the
        // resource id directly instead.
        backgroundColor?.let { setBackgroundColor(ContextCompat.getColor(context, it)) }
        buttonBackgroundColor?.let { setButtonBackground(it) }
    }

    fun setBuyerLocale(buyerLocale: Locale) {
        configuration.setLocale(buyerLocale)
        // A new Context carrying the buyer locale. Only later setTitle, setSubtitle and
        // setTicketName calls pick it up.
        buyerContext = context.createConfigurationContext(configuration)
    }

    fun setTitle(model: TextModel<CharSequence>?) {
        val text = model?.evaluate(buyerContext)
        title.setText(text)
        // Null and empty text both remove the title from the layout.
        Views.setVisibleOrGone(title, !text.isNullOrEmpty())
    }

    fun setSubtitle(model: TextModel<CharSequence>?) {
        val text = model?.evaluate(buyerContext)
        // The condensed layout puts the subtitle on the title line in parentheses, for example
        // "Table 4" becomes " (Table 4)".
        subtitle.text = if (useCondensed) " ($text)" else text
        // With no subtitle, the full layout keeps the row's space (INVISIBLE) only when the ticket
        // name is also empty; otherwise the row collapses. The check reads ticketName as it is
        // currently shown, and inside updateRendering that is still the previous value, because
        // setTicketName runs after this.
        subtitle.visibility = if (TextUtils.isEmpty(text)) {
            if (!useCondensed && TextUtils.isEmpty(ticketName.text)) INVISIBLE else GONE
        } else {
            VISIBLE
        }
    }

    fun hideSubtitle() {
        subtitle.visibility = GONE
    }

    /**
     * The label uses the view's own context, not buyerContext. An empty label hides the button,
     * but the click listener is still replaced.
     */
    fun setUpRightButton(text: TextModel<CharSequence>, command: () -> Unit) {
        rightButton.text = text.evaluate(context)
        Views.setVisibleOrGone(rightButton, !TextUtils.isEmpty(text.evaluate(context)))
        // Each call replaces the previous listener, so only the latest command runs. The tap goes
        // through Debouncers.debounce before the command is invoked.
        rightButton.setOnClickListener(Debouncers.debounce { command() })
    }

    fun hideRightButton() {
        rightButton.visibility = GONE
    }

    fun setLeftGlyphButton(
      glyph: Glyph,
      command: () -> Unit
    ) {
        // A later hideLeftGlyphButton hides the view but keeps this glyph and listener until the
        // next set.
        showLeftGlyphButton()
        leftGlyphButton.setGlyph(glyph)
        leftGlyphButton.setOnClickListener(Debouncers.debounce { command() })
    }

    fun hideLeftGlyphButton() {
        leftGlyphButton.visibility = GONE
    }

    fun showLeftGlyphButton() {
        leftGlyphButton.visibility = VISIBLE
    }

    fun setUpLeftButton(text: TextModel<CharSequence>, command: () -> Unit) {
        leftButton.text = text.evaluate(context)
        Views.setVisibleOrGone(leftButton, !TextUtils.isEmpty(text.evaluate(context)))
        // Showing a left text button always hides the up glyph, even when the label is empty and
        // the left button itself ends up gone.
        hideUpGlyph()
        leftButton.setOnClickListener(Debouncers.debounce { command() })
    }

    fun hideUpLeftButton() {
        Views.setGone(leftButton)
    }

    fun setTicketName(text: TextModel<CharSequence>?) {
        ticketName.text = text?.evaluate(buyerContext)
        // The model is evaluated twice, once for the text and once for the visibility check.
        Views.setVisibleOrGone(ticketName, !TextUtils.isEmpty(text?.evaluate(buyerContext)))
    }

    fun setupUpGlyph(
      glyph: Glyph,
      command: () -> Unit
    ) {
        // The glyph is made visible before its content is set. Visibility, glyph and listener are
        // all replaced on each call.
        showUpGlyph()
        upGlyphButton.setGlyph(glyph)
        upGlyphButton.setOnClickListener(
          Debouncers.debounce { command() }
        )
        // Only X and BACK_ARROW map to a content description. For any other glyph the button keeps
        // whatever description it had before.
        val contentDescription = when (glyph) {
            Glyph.X -> R.string.content_description_navigate_x_button
            Glyph.BACK_ARROW -> R.string.content_description_navigate_up_button
            else -> null
        }
        contentDescription?.let {
            upGlyphButton.contentDescription = resources.getString(it)
        }
    }

    fun hideUpGlyph() {
        upGlyphButton.visibility = GONE
    }

    fun showUpGlyph() {
        upGlyphButton.visibility = VISIBLE
    }

    /**
     * The same colour resource is applied as the background drawable of all four buttons, whether
     * they are visible or not.
     */
    fun setButtonBackground(@ColorRes backgroundColor: Int) {
        leftButton.setBackgroundResource(backgroundColor)
        leftGlyphButton.setBackgroundResource(backgroundColor)
        rightButton.setBackgroundResource(backgroundColor)
        upGlyphButton.setBackgroundResource(backgroundColor)
    }
}
