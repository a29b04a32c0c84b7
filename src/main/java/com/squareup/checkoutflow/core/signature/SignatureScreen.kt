/*
 * Models the checkout signature step as a screen value: header text with a cancel action,
 * signature callbacks, agreement wording and an optional tipping block. A renderer reads these
 * values and sends user input back through the stored lambdas, such as setSignature and setTip.
 * KEY and isSignScreen let container code recognize this screen by its type name.
 */
package com.squareup.checkoutflow.core.signature

import com.squareup.container.ContainerTreeKey
import com.squareup.container.WorkflowTreeKey
import com.squareup.protos.common.Money
import com.squareup.signature.SignatureAsJson
import com.squareup.text.Formatter
import com.squareup.ui.resources.TextModel
import com.squareup.util.Res
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey

data class SignatureScreen(
  val res: Res,
  val headerInformation: HeaderInformation,
  val signatureConfig: SignatureConfig,
  val agreementPhrase: TextModel<CharSequence>,
  val tipConfig: Tipping
) : V2Screen {

  data class HeaderInformation(
    val title: TextModel<CharSequence>,
    val subtitle: TextModel<CharSequence>?,
    val onCancelButtonPressed: () -> Unit,
    val isRetreatable: Boolean = false
  )

  data class SignatureConfig(
    val setSignature: (SignatureAsJson) -> Unit,
    val submitSignature: (() -> Unit)?,
    val clearSignature: (() -> Unit)?,
    val isCustomerPresent: Boolean
  )

  /**
   * Either no tipping UI, or HasTip with the options, formatter and callbacks needed to pick a
   * preset tip, enter a custom one or clear it.
   */
  sealed class Tipping {
    object NoTip : Tipping()
    data class HasTip(
      val clearTip: () -> Unit,
      val setTip: (Int) -> Unit,
      val setCustomTip: (CharSequence) -> Unit,
      val tipInfo: List<TipOptionInfo>,
      val moneyFormatter: Formatter<Money>? = null,
      val customTipConfig: SignatureProps.TipOnSigConfig.ShowTipSelectionOnSig.CustomTipConfig,
      val noTipText: TextModel<CharSequence>,
      val customTipText: TextModel<CharSequence>
    ) : Tipping()
  }

  data class TipOptionInfo(
    val labelText: CharSequence,
    val ordinal: Int
  )

  companion object {
    @JvmStatic
    val KEY = SignatureScreen::class.asLegacyScreenKey()
    const val SHOWN = "Shown SignScreen"

    /**
     * The safe cast turns any key that is not a WorkflowTreeKey into null, and the match compares
     * only the screen key's type name.
     */
    @JvmStatic
    fun isSignScreen(key: ContainerTreeKey): Boolean =
      (key as? WorkflowTreeKey)?.screenKey?.typeName == KEY.typeName
  }
}
