package com.squareup.checkout.util

import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode
import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.ALLERGY
import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.EXTRA
import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.NO

/**
 * Returns the modifier quantity implied by these conversational modes and the given flags.
 */
fun List<ConversationalMode>.modifierQuantityForModes(
  isPreselectedModifier: Boolean,
  isQuantityForPricing: Boolean
): Int {
  if (isEmpty()) {
    // no special modes attached to this modifier, default it to 1
    return 1
  }

  val modeTypes = map { it.type }
  // EXTRA wins over NO and ALLERGY when both are present.
  return if (EXTRA in modeTypes) {
    // 2 when preselected or combined with other modes, otherwise 1
    if (isPreselectedModifier || size != 1) {
      2
    } else 1
  } else if (NO in modeTypes || ALLERGY in modeTypes) {
    // A preselected NO or ALLERGY modifier still counts once when pricing, so its price stays;
    // otherwise it counts as 0.
    if (isPreselectedModifier && isQuantityForPricing) {
      1
    } else {
      0
    }
  } else {
    // none of EXTRA, NO or ALLERGY, default it to 1
    1
  }
}
