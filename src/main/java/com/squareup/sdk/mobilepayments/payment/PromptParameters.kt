package com.squareup.sdk.mobilepayments.payment

/**
 * Provides controls for the available activities that will be presented during a
 * payment prompt.
 *
 * @property mode Provides controls over the behavior of Payments.presentPaymentMethodForPayment.
 * @property additionalPaymentMethods list of AdditionalPaymentMethod.Type to include during a payment prompt.
 */
class PromptParameters(
    val mode: PromptMode = PromptMode.DEFAULT,
    val additionalPaymentMethods: List<AdditionalPaymentMethod.Type> = AdditionalPaymentMethod.allPaymentMethods
) {
    /**
     * Returns true if this object is equal to the other argument; false otherwise.
     *
     * @param other the reference object with which to compare.
     *
     * @return true if this object is equal to the other argument; false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Two prompts are equal only when both the mode and the method list match.
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            mode != (other as PromptParameters).mode -> false
            // List equality is ordered, so the same methods in a different order make the objects
            // unequal.
            additionalPaymentMethods != other.additionalPaymentMethods -> false
            else -> true
        }
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    override fun hashCode(): Int {
        // Hashes the same two fields equals compares; the list hash depends on element order,
        // matching the ordered list equality.
        var result = mode.hashCode()
        result = 31 * result + additionalPaymentMethods.hashCode()
        return result
    }

    /**
     * Returns a string representation of the object
     *
     * @return String representation of the object.
     */
    override fun toString(): String {
        return "PromptParameters(mode=$mode, additionalPaymentMethods=$additionalPaymentMethods)"
    }
}
