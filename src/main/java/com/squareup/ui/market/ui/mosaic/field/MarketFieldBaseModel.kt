package com.squareup.ui.market.ui.mosaic.field

import android.widget.EditText
import com.squareup.ui.market.core.theme.styles.MarketFieldBaseStyle
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel

/**
 * Base class for every Market field models.
 * These models are backed by an [EditText] view.
 *
 * @param FieldStyleType Type of the style used by this field.
 * @see [MarketTextField]
 * @see [MarketTextArea]
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
abstract class MarketFieldBaseModel<P : Any, FieldStyleType: MarketFieldBaseStyle> :
  StandardUiModel<EditText, P>() {

  /**
   * Current field style. [MarketFieldViewRef] can only update an existing view to a new model
   * when both models have equal styles.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  public abstract var style: FieldStyleType

  /**
   * Field title model, displayed as the title of the field.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  public abstract var title: TextModel<String>

  /**
   * The view state is enabled/disabled.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  public abstract var isEnabled: Boolean

  /**
   * The view state is normal/error.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  public abstract var isError: Boolean
}
