package com.squareup.refund

import com.squareup.util.allMethodsThrowUnsupportedOperation
import javax.inject.Inject

/**
 * Implementation of [CardPresentRefundFactory] whose methods all throw
 * [UnsupportedOperationException].
 */
class NoCardPresentRefundFactory @Inject constructor()
  : CardPresentRefundFactory by allMethodsThrowUnsupportedOperation(
    CardPresentRefundFactory::class.java, null
)
