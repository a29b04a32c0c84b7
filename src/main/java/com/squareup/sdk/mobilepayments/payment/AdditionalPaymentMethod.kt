package com.squareup.sdk.mobilepayments.payment

/**
 * Represents an additional type of payment method.
 */
abstract class AdditionalPaymentMethod private constructor(
  /**
   * Label for the button triggering the payment method.
   */
  val label: Int,
  val type: Type
) {

  /**
   * The types of payment methods that can be triggered.
   */
  enum class Type {
    /**
     * The "keyed in" flow where the card number is manually entered by the seller.
     */
    KEYED
  }

  /**
   * A payment method whose flow is triggered by a click on the payment button.
   *
   * @property trigger A method that will trigger the payment flow.
   *
   * @param label Label for the button. See [AdditionalPaymentMethod.label] for more
   *   details.
   */
  class KeyedMethod(label: Int, val trigger: () -> Unit) :
    AdditionalPaymentMethod(label, Type.KEYED)

  /**
   * Lists the method types, not method instances. Each listed Type needs a matching subclass such
   * as KeyedMethod.
   */
  companion object {
    /**
     * All available additional payment methods.
     */
    val allPaymentMethods: List<Type> = listOf(Type.KEYED)
  }
}
