/*
 * Props for the processing screen: the data workflow's state, with any response type, plus the
 * display data. That display data covers the tendered amount, tip and gratuity choices, locale,
 * and texts for the processing and complete phases.
 */
package com.squareup.checkoutflow.core.networkprocessingui

import com.squareup.CountryCode
import com.squareup.checkoutflow.core.networkprocessing.NetworkProcessingState
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.protos.common.Money
import com.squareup.ui.resources.TextModel
import java.util.Locale

data class NetworkProcessingScreenProps(
  val networkProcessingData: NetworkProcessingState<*>,
  val networkProcessingScreenData: NetworkProcessingScreenData
) {
  data class NetworkProcessingScreenData(
    val tenderedAmount: Money,
    val tipSelection: PaymentTypeInfo.PaymentInfo.TipSelection,
    val autoGratuity: PaymentTypeInfo.AutoGratuity,
    val countryCode: CountryCode,
    val buyerLocale: Locale,
    val processingText: GlyphText,
    val completeText: GlyphText
  ) {
    /**
     * Title and optional message, with the message allowed to be null.
     */
    data class GlyphText constructor(
      val title: TextModel<CharSequence>,
      val message: TextModel<CharSequence>?
    )
  }
}
