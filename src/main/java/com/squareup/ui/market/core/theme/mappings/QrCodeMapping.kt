package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.QrCode
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketQrCodeStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Builds the QR code style from the normal variant's QR code tokens: the data bits take the
 * foreground color and the center logo the icon color. The bordered type sits on the variant's
 * background inside a divider-colored border with spacing 200 around the code; the borderless type
 * keeps the background and has neither border nor padding.
 */
internal fun mapQrCodeStyle(
  stylesheet: MarketStylesheet,
  type: QrCode.Type
): MarketQrCodeStyle {
  val background = MarketStateColors(MarketColor(stylesheet.colorTokens.qrcodeNormalVariantBackgroundColor))
  return MarketQrCodeStyle(
    dataBitColor = MarketColor(stylesheet.colorTokens.qrcodeNormalVariantForegroundColor),
    centerLogoColor = MarketColor(stylesheet.colorTokens.qrcodeNormalVariantIconColor),
    padding = when (type) {
      QrCode.Type.Bordered -> FourDimenModel.of(stylesheet.spacings.spacing200)
      QrCode.Type.Borderless -> FourDimenModel.of(0.mdp)
    },
    borderStyle = when (type) {
      QrCode.Type.Bordered -> RectangleStyle(
        color = background,
        borderColor = MarketStateColors(MarketColor(stylesheet.colorTokens.coreDivider10Color)),
        borderWidth = stylesheet.dimenTokens.coreBorder10.toInt().mdp,
        borderRadius = stylesheet.dimenTokens.coreRadius10.toInt().mdp,
      )
      QrCode.Type.Borderless -> RectangleStyle(color = background)
    },
  )
}
