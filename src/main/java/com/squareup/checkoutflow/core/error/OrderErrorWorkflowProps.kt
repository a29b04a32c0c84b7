/*
 * Input to the order error workflow: the tendered amount with its tip selection and auto-gratuity,
 * the country code and buyer locale, the glyph text to show, and the error's action.
 */
package com.squareup.checkoutflow.core.error

import com.squareup.CountryCode
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.protos.common.Money
import com.squareup.ui.resources.TextModel
import java.util.Locale

data class OrderErrorWorkflowProps(
  val tenderedAmount: Money,
  val tipSelection: PaymentTypeInfo.PaymentInfo.TipSelection,
  val autoGratuity: PaymentTypeInfo.AutoGratuity,
  val countryCode: CountryCode,
  val glyphTitle: TextModel<String>,
  val glyphMessage: TextModel<String>,
  val buyerLocale: Locale,
  val action: ErrorAction
)
