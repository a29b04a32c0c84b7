/*
 * Renders the eMoney brand picker from props alone, keeping no state of its own. Each render
 * compares the amount to collect with the eMoney minimum to decide whether brand selection is
 * enabled. It builds one row per brand from EmoneyBrandUtil. It then wires the back, check-balance
 * and brand callbacks to actions that emit a Cancel, CheckBalance or SelectBrand output through
 * the context's action sink.
 */
package com.squareup.checkoutflow.emoney.brandselection

import com.squareup.checkoutflow.emoney.EmoneyBrandUtil
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.money.MoneyMath
import com.squareup.protos.common.Money
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

class RealEmoneyBrandSelectionWorkflow @Inject constructor() :
  StatelessWorkflow<EmoneyBrandSelectionProps, EmoneyBrandSelectionOutput, Screen<*, *>>(),
  EmoneyBrandSelectionWorkflow {

  override fun render(
    props: EmoneyBrandSelectionProps,
    context: RenderContext<Nothing, EmoneyBrandSelectionOutput>
  ): Screen<*, *> {
    // For example, with amounts of 500 and 1000 in the same currency, selection is Disabled; at
    // exactly 1000 it is Enabled, since the check is greater-than-or-equal.
    val canSelectBrand = isBrandSelectionEnabled(props.amountToCollect, props.emoneyMin)
    val brandSelection = when {
      canSelectBrand -> EmoneyBrandSelectionScreen.BrandSelection.Enabled {
        context.actionSink.send(setOutputSelectBrand(it))
      }
      else -> EmoneyBrandSelectionScreen.BrandSelection.Disabled
    }

    // Each row's enabled flag depends only on the brand and the amount, separately from the
    // screen-wide canSelectBrand. The list of brands itself depends on props.suicaMax.
    val brandList = EmoneyBrandUtil.getBrandList(props.suicaMax).map { brand ->
      EmoneyBrandSelectionScreen.EmoneyBrandRow(
          stringID = EmoneyBrandUtil.getDisplayNameForBrand(brand),
          brand = brand,
          enabled = brand.enabled(props.amountToCollect)
      )
    }

    return EmoneyBrandSelectionScreen(
        money = props.amountToCollect,
        brands = brandList,
        onBackPressed = { context.actionSink.send(setOutputCancel()) },
        onCheckBalance = { context.actionSink.send(setOutputCheckBalance()) },
        brandSelection = brandSelection
    ).asLegacyScreen()
  }

  /**
   * Each action only sets an output and changes no state, as the workflow is stateless.
   */
  private fun setOutputCancel() = action {
    setOutput(EmoneyBrandSelectionOutput.Cancel)
  }

  private fun setOutputCheckBalance() = action {
    setOutput(EmoneyBrandSelectionOutput.CheckBalance)
  }

  private fun setOutputSelectBrand(brand: EmoneyBrand) = action {
    setOutput(EmoneyBrandSelectionOutput.SelectBrand(brand))
  }

  /**
   * If the amount to collect is less than the eMoney minimum charge amount, selecting a brand is
   * disabled.
   */
  private fun isBrandSelectionEnabled(amountToCollect: Money, emoneyMin: Money): Boolean {
    return MoneyMath.greaterThanOrEqualTo(amountToCollect, emoneyMin)
  }
}
