/*
 * Supplies the store-and-forward encryption key in the logged-in scope, taking it from the
 * authentication holder's latest account status. The payment key and the bill key are the same
 * value.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.LoggedInScope
import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.StoreAndForwardKeyProvider
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The [QueueBertStoreAndForwardKey] provider.
 */
@ContributesBinding(LoggedInScope::class)
internal class MobilePaymentsSdkStoreAndForwardKeyProvider @Inject constructor(
  private val authHolder: MobilePaymentsSdkAuthenticationHolder
) : StoreAndForwardKeyProvider {
  override fun provideStoreAndForwardKey(): QueueBertStoreAndForwardKey? {
    return provideEncryptionKey()
  }

  override fun provideStoreAndForwardBillKey(): QueueBertStoreAndForwardKey? {
    return provideEncryptionKey()
  }

  private fun provideEncryptionKey(): QueueBertStoreAndForwardKey? {
    // Null when the holder has no account status yet or the status carries no key, so callers must
    // handle a missing key.
    return authHolder.lastAccountStatusInfo()?.storeAndForwardKey
  }
}
