package com.squareup.giftcardactivation

import com.squareup.protos.client.giftcards.GiftCard
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.util.allMethodsThrowUnsupportedOperation

/** A workflow for activation of gift cards  */
interface GiftCardActivationFlow {
  /** The screen to start the activation flow at.  */
  fun activationScreen(): RegisterTreeKey?

  /** The screen to show when checking the balance of an activated gift card. */
  fun checkBalanceFor(
    giftCard: GiftCard,
    parentKey: RegisterTreeKey
  ): RegisterTreeKey?

  object NOT_SUPPORTED : GiftCardActivationFlow {
    // Every call on this delegate throws UnsupportedOperationException, so NOT_SUPPORTED fails
    // loudly instead of returning null.
    private val delegate = allMethodsThrowUnsupportedOperation(
        GiftCardActivationFlow::class.java,
        null
    )

    // Does not return null despite the nullable type; the delegate throws.
    override fun activationScreen(): RegisterTreeKey? {
      return delegate.activationScreen()
    }

    override fun checkBalanceFor(
      giftCard: GiftCard,
      parentKey: RegisterTreeKey
    ): RegisterTreeKey? {
      // Throws like activationScreen; the arguments are passed only to satisfy the signature.
      return delegate.checkBalanceFor(giftCard, parentKey)
    }
  }
}
