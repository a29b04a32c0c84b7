package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Styles of field elements.
 *
 * @param textStyle Style of the text input by the user
 * @param textStateColors Colors of the input text when the field is and isn't in error state
 * @param cursorColor Color of the input cursor
 * @param background Styles of the background rectangle when the field is and isn't focused
 * @param titleStyle Styles of the text label when the field is and isn't expanded
 * @param hintStyle Style of the hint text shown when the field is in editing mode
 * @param hintColor Color of the hint text
 * @param layout Layout properties for the field
 * @param clearIconColors Colors of the "clear" icon which is shown when the field is editable
 */
public data class MarketFieldStyle(
  public val textStyle: MarketTextStyle,
  public val textStateColors: MarketStateColors,
  public val cursorColor: MarketColor,
  public val background: BackgroundStyle,
  public val titleStyle: TitleStyle,
  public val hintStyle: MarketTextStyle,
  public val hintColor: MarketColor,
  public val layout: MarketFieldStyleLayout,
  public val clearIconColors: MarketStateColors? = null
) {
  /**
   * Background rectangle for the field. Exactly one of the two applies at a time: normal while the
   * field lacks focus, focused while it has focus.
   */
  public data class BackgroundStyle(
    public val normal: RectangleStyle,
    public val focused: RectangleStyle
  )

  /**
   * Title text for the field. The floating pair applies while the label sits above entered text,
   * and the expanded pair applies while it fills the empty field. Each pair keeps style and state
   * colors separate, so colors can vary by state while size stays fixed.
   */
  public data class TitleStyle(
    public val floatingTextStyle: MarketTextStyle,
    public val floatingTextColors: MarketStateColors,
    public val expandedTextStyle: MarketTextStyle,
    public val expandedTextColors: MarketStateColors
  )
}
