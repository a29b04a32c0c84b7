/*
 * Answers gift-card capability questions from the account status most recently cached by the
 * authentication holder. Each supported getter rereads that status on every access, so values
 * follow the holder with no local copy. Before any status exists, the getters fall back to false
 * or an empty list. Three flags are fixed at false whatever the account says.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.giftcard.EGiftCardSellInStoreEnablement
import com.squareup.giftcard.GiftCardSettings
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.settings.server.Features
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
internal class MobilePaymentsSdkGiftCardSettingsProvider @Inject constructor(
  private val authHolder: MobilePaymentsSdkAuthenticationHolder
) : GiftCardSettings {
  /**
   * Read fresh on each access, with no caching, and null whenever the holder has no account
   * status, for example before login.
   */
  private val accountStatusInfo: AccountStatusInfo?
    get() = authHolder.lastAccountStatusInfo()

  /**
   * A feature map that lacks the key returns null from get, which the elvis also turns into false.
   */
  override val canUseGiftCards: Boolean
    get() = accountStatusInfo?.features?.get(Features.Feature.USE_GIFT_CARDS_V2) ?: false

  override val canAcceptImportedThirdPartyGiftCards: Boolean
    get() = accountStatusInfo?.features?.get(Features.Feature.ACCEPT_THIRD_PARTY_GIFT_CARDS) ?: false

  override val giftCardBins: List<String>
    get() = accountStatusInfo?.giftCards?.bins ?: emptyList()

  override val giftCardNames: List<String>
    get() = accountStatusInfo?.giftCards?.cardNames ?: emptyList()

  override val canRefundToNonOriginalTenderGiftCard: Boolean
    get() = false

  override val shouldShowGiftCardReport: Boolean
    get() = false

  override val isThirdPartyGiftCardMerchant: Boolean
    get() = false

  override suspend fun isEGiftCardSellInStoreEnabled(): EGiftCardSellInStoreEnablement {
    TODO("Not used in R2 yet!")
  }

  override val doesUseGiftCards: Boolean
    get() = TODO("Not used in R2 yet!")

  override val giftCardTotalPurchaseMaximum: Long?
    get() = TODO("Not used in R2 yet!")

  override val giftCardActivationMaximum: Long?
    get() = TODO("Not used in R2 yet!")

  override val giftCardActivationMinimum: Long?
    get() = TODO("Not used in R2 yet!")

  override val giftCardTransactionMinimum: Long
    get() = TODO("Not used in R2 yet!")
}
