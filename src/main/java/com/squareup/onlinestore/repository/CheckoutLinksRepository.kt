/*
 * Declares the calls as RxJava sources. Most answer with a Single of a sealed result type, so
 * callers can handle every outcome in an exhaustive when, while yes-or-no operations answer with
 * Single<Boolean>. createItemLink and getCustomerFacingName answer with Maybe, which may complete
 * without a value. The result types carry failure cases such as NetworkError, Error and
 * OtherError, so a failure can arrive as a value on the stream.
 */
package com.squareup.onlinestore.repository

import com.squareup.onlinestore.api.squaresync.MerchantSquareSyncStatusResponse
import com.squareup.onlinestore.api.squaresync.PayLinkType
import com.squareup.protos.common.Money
import com.squareup.shared.catalog.synthetictables.LibraryCursor
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Checkout links of the online store: pay links, donation links, item links and the store's
 * direct-to-customer settings, each call answering with one of the results below.
 */
interface CheckoutLinksRepository {

  fun getMerchant(): Single<MerchantInfoResult>

  fun syncItemWithSquareSync(merchantCatalogObjectToken: String): Single<Boolean>

  fun createPayLink(amount: Amount, name: String?): Single<CreatePayLinkResult>

  fun createDonationLink(name: String): Single<CreatePayLinkResult>

  fun updatePayLink(payLink: PayLink): Single<UpdatePayLinkResult>

  fun deletePayLink(payLinkId: String): Single<Boolean>

  /**
   * page and perPageCount select one page; PayLinksResult.Success reports currentPage and
   * hasNextPage, so a caller can ask for the following page while hasNextPage is true.
   */
  fun getPayLinks(
    page: Int,
    perPageCount: Int,
    linkTypes: List<PayLinkType>
  ): Single<PayLinksResult>

  fun merchantExists(): Single<MerchantExistsResult>

  fun getDTCSettings(): Single<DTCSettingsResult>

  /**
   * Answers with the same DTCSettingsResult as getDTCSettings, whose Success carries the four
   * settings.
   */
  fun setDTCSettings(
    chargeUsTaxes: Boolean,
    flatShippingFee: Long,
    locationId: String,
    hasValidAddress: Boolean
  ): Single<DTCSettingsResult>

  fun getItemizedLinks(eligibleOnly: Boolean, searchKeyword: String): Single<ItemizedLinksResult>

  /**
   * The link type chooses between making a new item from a name and an amount and linking an
   * existing catalog object by its token.
   */
  fun createItemLink(itemLinkType: ItemLinkType): Maybe<String>

  fun disableItemLink(merchantCatalogObjectToken: String): Single<Boolean>

  fun getCustomerFacingName(): Maybe<String>

  fun saveCustomerFacingName(name: String): Single<Boolean>

  sealed class MerchantInfoResult {
    data class Success(val merchantSquareSyncStatusResponse: MerchantSquareSyncStatusResponse) :
      MerchantInfoResult()

    object NetworkError : MerchantInfoResult()
  }

  /**
   * AlreadyExists is kept apart from OtherError, so a caller can tell an existing link from any
   * other failure.
   */
  sealed class CreatePayLinkResult {
    data class Success(val payLinkId: String, val generatedName: String) : CreatePayLinkResult()

    object AlreadyExists : CreatePayLinkResult()

    object OtherError : CreatePayLinkResult()
  }

  sealed class UpdatePayLinkResult {
    data class Success(val payLink: PayLink) : UpdatePayLinkResult()

    object AlreadyExists : UpdatePayLinkResult()

    object OtherError : UpdatePayLinkResult()
  }

  sealed class PayLinksResult {
    data class Success(
      val payLinks: List<PayLink>,
      val currentPage: Int,
      val hasNextPage: Boolean
    ) : PayLinksResult()

    object Error : PayLinksResult()
  }

  /**
   * Exists, Eligible and NotEligible are separate cases, so an eligible merchant is a different
   * answer from an existing one; Error covers a failed check.
   */
  sealed class MerchantExistsResult {
    object Exists : MerchantExistsResult()

    object Eligible : MerchantExistsResult()

    object NotEligible : MerchantExistsResult()

    object Error : MerchantExistsResult()
  }

  sealed class DTCSettingsResult {
    data class Success(
      val chargeUsTaxes: Boolean,
      val flatShippingFee: Long,
      val locationId: String,
      val hasValidAddress: Boolean
    ) : DTCSettingsResult()

    object Error : DTCSettingsResult()
  }

  sealed class ItemizedLinksResult {
    /** The cursor stays open; whoever reads it closes it. */
    data class Success(val cursor: LibraryCursor) : ItemizedLinksResult()

    object Error : ItemizedLinksResult()
  }

  sealed class ItemLinkType {
    data class NewItem(val name: String, val amount: Money) : ItemLinkType()

    data class ExistingItem(val merchantCatalogObjectToken: String) : ItemLinkType()
  }
}
