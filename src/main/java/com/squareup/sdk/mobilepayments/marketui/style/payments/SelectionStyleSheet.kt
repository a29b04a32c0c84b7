/*
 * Provides styles for a set of selectable options, all taken from the shared MarketStylesheet: the
 * vertical spacing between options, the padding around them and a button style for them. The
 * stylesheet fetches the MarketStylesheet from its SlicingContext when it is constructed. It then
 * bundles the three values into one OptionsStyles object, which callers read as a single unit. The
 * theme at the end ties this class to the standard light, dark, animation and adaptive dimension
 * tokens.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Animations
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Colors
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Dimensions
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

class SelectionStyleSheet(
    override val colorTokens: Colors,
    override val dimenTokens: Dimensions,
    override val animationTokens: Animations,
    slicingContext: SlicingContext
) : Stylesheet<Colors, Dimensions, Animations> {

    private val marketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

    /**
     * This is built on first read. The two lazy spacing values are resolved at that point, while
     * the button style is already set during construction.
     */
    val optionsStyles: OptionsStyles by lazy {
        OptionsStyles(
            optionsVerticalSpacing = optionsVerticalSpacing,
            optionsPadding = optionsPadding,
            optionButtonStyle = optionButtonStyle
        )
    }

    private val optionsVerticalSpacing: DimenModel by lazy { marketStylesheet.spacings.spacing200 }

    /**
     * The same spacing200 value is applied to all four sides.
     */
    private val optionsPadding: FourDimenModel by lazy { FourDimenModel.of(marketStylesheet.spacings.spacing200) }

    /**
     * This is eager, not lazy, so it must stay declared after marketStylesheet. Otherwise that
     * field would still be unset when this initializer runs. The lookup key is large size, primary
     * rank and the default variant.
     */
    private val optionButtonStyle: MarketButtonStyle = marketStylesheet.buttonStyles[ButtonStyleInputs(
        size = Button.Size.LARGE,
        rank = Button.Rank.PRIMARY,
        variant = ButtonDefaults.variant
    )]

    /**
     * As a data class it compares and copies by these three fields.
     */
    data class OptionsStyles(
        val optionsVerticalSpacing: DimenModel,
        val optionsPadding: FourDimenModel,
        val optionButtonStyle: MarketButtonStyle
    )
}

val selectionMarketTheme = MarketTheme(
    lightThemeColors = lightMarketStyleDictionaryColors,
    darkThemeColors = darkMarketStyleDictionaryColors,
    animations = marketStyleDictionaryAnimations,
    themeDimensions = ::AdaptiveMarketStyleDictionaryDimensions,
    stylesheetKClazz = SelectionStyleSheet::class
)
