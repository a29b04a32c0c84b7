/*
 * Supplies the payment prompt styles, grouped into bundles for the prompt body, the
 * pay-another-way button and the tap-to-pay area. The theme names PaymentPromptStylesheet, which
 * takes the Market stylesheet from its slicing context once. It derives every value from that
 * stylesheet's spacings, colors and typographies, or from fixed sizes. Each public bundle is lazy,
 * and reading it first forces the private lazy values it wraps, so callers use the bundles rather
 * than the single styles.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.text.font.squareSansTextMarketFontFamily
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp

internal val paymentPromptMarketTheme = MarketTheme(
  lightMarketStyleDictionaryColors,
  darkMarketStyleDictionaryColors,
  marketStyleDictionaryAnimations,
  ::AdaptiveMarketStyleDictionaryDimensions,
  PaymentPromptStylesheet::class,
)

internal class PaymentPromptStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  slicingContext: SlicingContext,
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations> {

  // The reified stylesheet() lookup infers MarketStylesheet from the declared type; every lazy
  // value below reads from this one instance.
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet()

  // Being lazy, this is built only on first read after construction, when the delegates of the
  // private values declared below it already exist; reading it from an initializer placed above
  // them would hit delegates not yet set.
  val paymentPromptBodyStyles: PaymentPromptBodyStyles by lazy {
    PaymentPromptBodyStyles(
        paymentPromptScreenPadding = paymentPromptScreenPadding,
        paymentPromptBodyVerticalPadding = paymentPromptBodyVerticalPadding,
        amountTextStyle = amountTextStyle,
        connectHardwarePromptTextStyle = connectHardwarePromptTextStyle,
        cardPromptTextStyle = cardPromptTextStyle,
        ecrPadding = ecrPadding,
        promptTextPadding = promptTextPadding
    )
  }

  private val paymentPromptBodyVerticalPadding: DimenModel by lazy {
    marketStylesheet.spacings.spacing100
  }

  private val paymentPromptScreenPadding: DimenModel by lazy {
    marketStylesheet.spacings.spacing200
  }

  private val ecrPadding: DimenModel by lazy {
    marketStylesheet.spacings.spacing500
  }

  private val promptTextPadding: DimenModel by lazy {
    marketStylesheet.spacings.spacing400
  }

  // The largest text here: 64 mdp at weight 600, centered, in text10.
  private val amountTextStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
        textStyle = MarketTextStyle(
            fontFamily = squareSansTextMarketFontFamily,
            fontSize = MarketFontSize(64.mdp),
            fontWeight = MarketFontWeight.W_600,
            textAlign = MarketTextAlignment.Center
        ),
        textColor = MarketStateColors(normal = marketStylesheet.colors.text10),
    )
  }

  // 28 mdp in text20 with no weight given here, so it is smaller and differently colored than the
  // amount.
  private val connectHardwarePromptTextStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
        textStyle = MarketTextStyle(
            fontFamily = squareSansTextMarketFontFamily,
            fontSize = MarketFontSize(28.mdp),
            textAlign = MarketTextAlignment.Center
        ),
        textColor = MarketStateColors(normal = marketStylesheet.colors.text20)
    )
  }

  // Colored with emphasisFill, the same token that starts the tap-to-pay border gradient, at 32
  // mdp.
  private val cardPromptTextStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
        textStyle = MarketTextStyle(
            fontFamily = squareSansTextMarketFontFamily,
            fontSize = MarketFontSize(32.mdp),
            textAlign = MarketTextAlignment.Center
        ),
        textColor = MarketStateColors(normal = marketStylesheet.colors.emphasisFill)
    )
  }

  val payAnotherWayButtonStyles: PayAnotherWayButtonStyles by lazy {
    PayAnotherWayButtonStyles(
        payAnotherWayButtonStyle = payAnotherWayButtonStyle,
        payAnotherWayButtonPadding = payAnotherWayButtonPadding,
    )
  }

  // The same LARGE size as the manual entry charge button, but SECONDARY rank.
  private val payAnotherWayButtonStyle: MarketButtonStyle by lazy {
    marketStylesheet.buttonStyle(
        size = Button.Size.LARGE,
        rank = Button.Rank.SECONDARY
    )
  }

  // A fixed 20 mdp, not taken from the spacing tokens.
  private val payAnotherWayButtonPadding: FixedDimen by lazy {
    20.mdp
  }

  // The border gradient runs from emphasisFill to a fixed ARGB color. Compose resolves an infinite
  // end offset to the far corner of the drawn area, so the gradient runs from top-left to
  // bottom-right at any size.
  val tapToPayStyles: TapToPayStyles by lazy {
    // Arguments are positional and must follow TapToPayStyles' field order: 2 dp border, brush,
    // 280 dp height, 400 dp width, 48 dp corners, a centered paragraph30 label, 200 dp text max
    // width, spacing400 between items and 72 dp top image padding. The Dp fields share one type,
    // so swapping two would still compile.
    TapToPayStyles(
      2.dp,
      Brush.linearGradient(
        colors = listOf(
          marketStylesheet.colors.emphasisFill.toComposeColor(),
          Color(0xFF85B6FF)
        ),
        start = Offset(0f, 0f),
        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
      ),
      280.dp,
      400.dp,
      RoundedCornerShape(48.dp),
      MarketLabelStyle(
        textStyle = marketStylesheet.typographies.paragraph30,
        textColor = MarketStateColors(
          normal = marketStylesheet.colors.text10
        ),
        MarketTextAlignment.Center
      ),
    200.dp,
      marketStylesheet.spacings.spacing400,
      72.dp

    )
  }

  data class TapToPayStyles(
    val squirqleBorderWidth: Dp,
    val squirqleBorderBrush: Brush,
    val height: Dp,
    val width: Dp,
    val cornerShape: Shape,
    val promptTextStyle: MarketLabelStyle,
    val promptTextMaxWidth: Dp,
    val spacingBetweenItems: DimenModel,
    val topImagePadding: Dp,
)
  // Filled only by paymentPromptBodyStyles from the private lazy values above, so callers get all
  // seven values together.
  data class PaymentPromptBodyStyles internal constructor(
    val paymentPromptScreenPadding: DimenModel,
    val paymentPromptBodyVerticalPadding: DimenModel,
    val amountTextStyle: MarketLabelStyle,
    val connectHardwarePromptTextStyle: MarketLabelStyle,
    val cardPromptTextStyle: MarketLabelStyle,
    val ecrPadding: DimenModel,
    val promptTextPadding: DimenModel
  )

  // Built only by payAnotherWayButtonStyles, pairing the secondary button style with its fixed 20
  // mdp padding.
  data class PayAnotherWayButtonStyles internal constructor(
    val payAnotherWayButtonStyle: MarketButtonStyle,
    val payAnotherWayButtonPadding: FixedDimen,
  )
}
