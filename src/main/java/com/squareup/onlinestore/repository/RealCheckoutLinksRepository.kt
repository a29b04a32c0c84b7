/*
 * Connects the checkout-link features to the remote sync service, the multipass identity service
 * and the local catalog. Each method that calls the sync service directly first reads the merchant
 * token captured at construction. When that token is null, the method returns a fixed failure
 * value (an error result, false or an empty Maybe) without making a request. Responses wrapped
 * with successOrFailure are turned into sealed result types, so most HTTP failures reach callers
 * as values rather than stream errors. The item-link methods change an item's ecom flag in the
 * local catalog, sync the catalog, and then notify the remote service, in that order.
 */
package com.squareup.onlinestore.repository

import com.squareup.api.multipassauth.MultipassService
import com.squareup.cogs.Cogs
import com.squareup.money.of
import com.squareup.onlinestore.api.squaresync.DTCSettingsRequestBody
import com.squareup.onlinestore.api.squaresync.DTCSettingsValidations
import com.squareup.onlinestore.api.squaresync.DeletePayLinkReqBody
import com.squareup.onlinestore.api.squaresync.EnableEcomAvailableRequestBody
import com.squareup.onlinestore.api.squaresync.MerchantExistsReqBody
import com.squareup.onlinestore.api.squaresync.MerchantExistsResponse
import com.squareup.onlinestore.api.squaresync.PayLinkReqBody
import com.squareup.onlinestore.api.squaresync.PayLinkResponse
import com.squareup.onlinestore.api.squaresync.PayLinkType
import com.squareup.onlinestore.api.squaresync.PayLinkType.DONATION
import com.squareup.onlinestore.api.squaresync.PayLinkType.PAYMENT
import com.squareup.onlinestore.api.squaresync.SocSettingsReqBody
import com.squareup.onlinestore.api.squaresync.WeeblySquareSyncService
import com.squareup.onlinestore.repository.Amount.BuyerControlled
import com.squareup.onlinestore.repository.Amount.Fixed
import com.squareup.onlinestore.repository.CheckoutLinksRepository.CreatePayLinkResult
import com.squareup.onlinestore.repository.CheckoutLinksRepository.DTCSettingsResult
import com.squareup.onlinestore.repository.CheckoutLinksRepository.ItemLinkType
import com.squareup.onlinestore.repository.CheckoutLinksRepository.ItemLinkType.ExistingItem
import com.squareup.onlinestore.repository.CheckoutLinksRepository.ItemLinkType.NewItem
import com.squareup.onlinestore.repository.CheckoutLinksRepository.ItemizedLinksResult
import com.squareup.onlinestore.repository.CheckoutLinksRepository.MerchantExistsResult
import com.squareup.onlinestore.repository.CheckoutLinksRepository.MerchantExistsResult.Eligible
import com.squareup.onlinestore.repository.CheckoutLinksRepository.MerchantExistsResult.Exists
import com.squareup.onlinestore.repository.CheckoutLinksRepository.MerchantExistsResult.NotEligible
import com.squareup.onlinestore.repository.CheckoutLinksRepository.MerchantInfoResult
import com.squareup.onlinestore.repository.CheckoutLinksRepository.MerchantInfoResult.NetworkError
import com.squareup.onlinestore.repository.CheckoutLinksRepository.PayLinksResult
import com.squareup.onlinestore.repository.CheckoutLinksRepository.UpdatePayLinkResult
import com.squareup.onlinestore.repository.PayLink.CustomAmount
import com.squareup.onlinestore.repository.PayLink.Donation
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.receiving.ReceivedResponse.Error.ClientError
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.CatalogTask
import com.squareup.shared.catalog.models.CatalogItem
import io.reactivex.Maybe
import io.reactivex.Maybe.empty
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.Single.just
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * accountStatusSettings is not stored; only its merchant token is read, once. cogs is internal
 * rather than private, so it is visible to other code in the same module.
 */
class RealCheckoutLinksRepository @Inject constructor(
  accountStatusSettings: AccountStatusSettings,
  private val weeblySquareSyncService: WeeblySquareSyncService,
  private val multipassService: MultipassService,
  private val currencyCode: CurrencyCode,
  internal val cogs: Cogs
) : CheckoutLinksRepository {

  /**
   * Read only at construction, so this instance never sees a later change in the settings. If it
   * is null, every method guarded on it short-circuits to its failure value.
   */
  private val merchantToken: String? = accountStatusSettings.userSettings.merchantToken

  /**
   * With no token, the result is NetworkError even though no request is made.
   */
  override fun getMerchant(): Single<MerchantInfoResult> = merchantToken?.let { token ->
    weeblySquareSyncService.getMerchant(token)
        .successOrFailure()
        .map(MerchantInfoMapper)
  } ?: just(NetworkError)

  /**
   * The call is not wrapped with successOrFailure and has no onErrorReturn, so a request failure
   * reaches the caller as a Single error rather than false.
   */
  override fun syncItemWithSquareSync(merchantCatalogObjectToken: String): Single<Boolean> =
    merchantToken?.let { token ->
      weeblySquareSyncService.syncItemWithWeebly(
          merchantCatalogObjectToken, EnableEcomAvailableRequestBody(token)
      )
          .map(SyncItemResponseChecker)
    } ?: just(false)

  override fun createPayLink(
    amount: Amount,
    name: String?
  ): Single<CreatePayLinkResult> {
    // Only a Fixed amount passes a price. BuyerControlled becomes null, which the helper sends as
    // hasBuyerControlledPrice = true with no amountMoney.
    return createPayLinkHelper(
        name = name,
        linkType = PAYMENT,
        amount = (amount as? Fixed)?.price
    )
  }

  override fun createDonationLink(name: String): Single<CreatePayLinkResult> {
    // A donation never carries a price, so it is always sent as buyer-controlled.
    return createPayLinkHelper(
        name = name,
        linkType = DONATION,
        amount = null
    )
  }

  private fun createPayLinkHelper(
    name: String?,
    linkType: PayLinkType,
    amount: Money?
  ): Single<CreatePayLinkResult> {
    // The currency comes from the price when one is given and otherwise from the injected
    // currencyCode. hasGeneratedName is true only for a PAYMENT with a null name; for example,
    // createPayLink(BuyerControlled, null) sends it as true. If the Maybe ends empty, toSingle
    // still yields OtherError, so the Single always emits a value.
    return merchantToken?.let { token ->
      weeblySquareSyncService
          .createPayLink(
              PayLinkReqBody(
                  name = name,
                  amountCurrency = amount?.currency_code?.name ?: currencyCode.name,
                  amountMoney = amount?.amount,
                  enabled = true,
                  squareMerchantId = token,
                  hasBuyerControlledPrice = amount == null,
                  linkType = linkType,
                  hasGeneratedName = name == null && linkType == PAYMENT
              )
          )
          .successOrFailure()
          .toMaybe()
          .map { successOrFailure ->
            when (successOrFailure) {
              is HandleSuccess -> CreatePayLinkResult.Success(
                  payLinkId = successOrFailure.response.id,
                  generatedName = successOrFailure.response.name
              )
              is ShowFailure -> processCreatePayLinkError(successOrFailure)
            }
          }
          .toSingle(CreatePayLinkResult.OtherError)
    } ?: just(CreatePayLinkResult.OtherError)
  }

  // A 422 client error means a link with this name already exists.
  private fun processCreatePayLinkError(failure: ShowFailure<PayLinkResponse>): CreatePayLinkResult {
    val error = failure.received as? ClientError
    // Only a client error with status exactly 422 maps to AlreadyExists. A 404 client error, any
    // server error, or any other failure kind falls through to OtherError.
    return error?.takeIf { it.statusCode == 422 }?.let {
      CreatePayLinkResult.AlreadyExists
    } ?: CreatePayLinkResult.OtherError
  }

  override fun updatePayLink(payLink: PayLink): Single<UpdatePayLinkResult> {
    // The request body is built from the caller's PayLink by toPayLinkReqBody. On success, the
    // PayLink is rebuilt from the server's response, so the caller gets the server's values back
    // and not its own input.
    return merchantToken?.let { token ->
      weeblySquareSyncService.updatePayLink(
          payLinkId = payLink.id, payLinkReqBody = payLink.toPayLinkReqBody(token)
      )
          .successOrFailure()
          .toMaybe()
          .map { successOrFailure ->
            when (successOrFailure) {
              is HandleSuccess -> {
                with(successOrFailure.response) {
                  when (linkType) {
                    PAYMENT -> {
                      // For a fixed price, amountMoney must be present and amountCurrency must
                      // name a CurrencyCode constant. Otherwise return@map leaves the map lambda
                      // early with OtherError, which becomes the Single's value.
                      val amount = if (hasBuyerControlledPrice) {
                        BuyerControlled
                      } else {
                        amountMoney
                            ?.let {
                              try {
                                Fixed(
                                    CurrencyCode.valueOf(amountCurrency).of(it)
                                )
                              } catch (e: IllegalArgumentException) {
                                // CurrencyCode.valueOf throws IllegalArgumentException when
                                // amountCurrency is not one of the enum's constant names.
                                return@map UpdatePayLinkResult.OtherError
                              }
                            } ?: return@map UpdatePayLinkResult.OtherError
                      }

                      UpdatePayLinkResult.Success(
                          CustomAmount(
                              id = id,
                              name = name,
                              amount = amount,
                              enabled = enabled,
                              hasGeneratedName = hasGeneratedName
                          )
                      )
                    }
                    DONATION -> {
                      // A donation response that is not buyer-controlled does not match what
                      // toPayLinkReqBody sends for a Donation, so it is reported as OtherError.
                      if (hasBuyerControlledPrice) {
                        UpdatePayLinkResult.Success(
                            Donation(
                                id = id,
                                name = name,
                                enabled = enabled,
                                hasGeneratedName = hasGeneratedName
                            )
                        )
                      } else {
                        UpdatePayLinkResult.OtherError
                      }
                    }
                  }
                }
              }
              is ShowFailure -> processUpdatePayLinkError(successOrFailure)
            }
          }
          .toSingle(UpdatePayLinkResult.OtherError)
    } ?: just(UpdatePayLinkResult.OtherError)
  }

  // A 422 client error means a link with this name already exists.
  private fun processUpdatePayLinkError(failure: ShowFailure<PayLinkResponse>): UpdatePayLinkResult {
    val error = failure.received as? ClientError
    return error?.takeIf { it.statusCode == 422 }?.let {
      UpdatePayLinkResult.AlreadyExists
    } ?: UpdatePayLinkResult.OtherError
  }

  /**
   * The link id is sent both as the path argument and inside the request body. onErrorReturn turns
   * any stream error into the value from DeletePayLinkErrorToFalse, so callers receive a Boolean
   * rather than an error.
   */
  override fun deletePayLink(payLinkId: String): Single<Boolean> {
    return merchantToken?.let { token ->
      weeblySquareSyncService.deletePayLink(
          payLinkId = payLinkId,
          deletePayLinkReqBody = DeletePayLinkReqBody(
              id = payLinkId,
              squareMerchantId = token
          )
      )
          .map(NoContentResponseCheck)
          .onErrorReturn(DeletePayLinkErrorToFalse)
    } ?: just(false)
  }

  /**
   * The link types are joined with commas, so [PAYMENT, DONATION] is sent as "PAYMENT,DONATION".
   * hasNextPage depends only on whether nextPageUrl is non-null, not on the page count.
   */
  override fun getPayLinks(
    page: Int,
    perPageCount: Int,
    linkTypes: List<PayLinkType>
  ): Single<PayLinksResult> {
    return merchantToken?.let { token ->
      weeblySquareSyncService.getPayLinks(
          merchantId = token,
          page = page,
          perPage = perPageCount,
          linkType = linkTypes.joinToString(",") { it.name }
      )
          .successOrFailure()
          .map result@{ successOrFailure ->
            when (successOrFailure) {
              is HandleSuccess -> PayLinksResult.Success(
                  payLinks = successOrFailure.response.data
                      .map {
                        // If any single link fails to parse, return@result leaves the outer map,
                        // and the whole page becomes Error; links already parsed are discarded.
                        processPayLinkResponse(it)
                            ?: return@result PayLinksResult.Error
                      }
                      .toList(),
                  currentPage = successOrFailure.response.currentPage,
                  hasNextPage = successOrFailure.response.nextPageUrl != null
              )
              is ShowFailure -> PayLinksResult.Error
            }
          }
    } ?: just(PayLinksResult.Error)
  }

  /**
   * Follows the success branch of updatePayLink but signals failure with null instead of
   * OtherError. One difference: a DONATION is accepted here whatever its hasBuyerControlledPrice
   * value.
   */
  private fun processPayLinkResponse(payLinkResponse: PayLinkResponse): PayLink? {
    with(payLinkResponse) {
      return when (linkType) {
        PAYMENT -> {
          val amount = if (hasBuyerControlledPrice) {
            BuyerControlled
          } else {
            amountMoney
                ?.let {
                  try {
                    Fixed(
                        CurrencyCode.valueOf(amountCurrency).of(it)
                    )
                  } catch (e: IllegalArgumentException) {
                    // A bad currency name yields null here, which the elvis below turns into a
                    // null result for the whole link.
                    null
                  }
                } ?: return null
          }
          CustomAmount(
              id = id, name = name, amount = amount, enabled = enabled,
              hasGeneratedName = hasGeneratedName
          )
        }
        DONATION -> {
          Donation(id = id, name = name, enabled = enabled, hasGeneratedName = hasGeneratedName)
        }
      }
    }
  }

  /**
   * amountCurrency always comes from the injected currencyCode, not from a Fixed price's own
   * currency. A BuyerControlled amount sends amountMoney as null. A Donation always sends
   * hasBuyerControlledPrice = true, which is what the DONATION branch of updatePayLink requires in
   * the reply.
   */
  private fun PayLink.toPayLinkReqBody(token: String): PayLinkReqBody {
    return when (this) {
      is CustomAmount -> PayLinkReqBody(
          name = name,
          amountCurrency = currencyCode.name,
          amountMoney = (amount as? Fixed)?.price?.amount,
          enabled = enabled,
          squareMerchantId = token,
          hasBuyerControlledPrice = amount is BuyerControlled,
          linkType = PAYMENT,
          hasGeneratedName = hasGeneratedName
      )
      is Donation -> PayLinkReqBody(
          name = name,
          amountCurrency = currencyCode.name,
          amountMoney = null,
          enabled = enabled,
          squareMerchantId = token,
          hasBuyerControlledPrice = true,
          linkType = DONATION,
          hasGeneratedName = hasGeneratedName
      )
    }
  }

  /**
   * The order of steps is needed because the second request uses the first one's output. First an
   * identity token is requested from the session. MerchantExistsMapper's output is then passed as
   * the paseto token to checkIfMerchantExists, together with the merchant token. If any step
   * leaves the Maybe empty, toSingle turns it into Error.
   */
  override fun merchantExists(): Single<MerchantExistsResult> {
    return merchantToken?.let {
      multipassService.createIdentityTokenFromSession()
          .successOrFailure()
          .toMaybe()
          .flatMap(MerchantExistsMapper)
          .flatMap { pasetoToken -> checkIfMerchantExists(it, pasetoToken) }
          .map { successOrFailure ->
            when (successOrFailure) {
              is HandleSuccess -> handleMerchantExistsSuccess(successOrFailure.response)
              is ShowFailure -> MerchantExistsResult.Error
            }
          }
          .toSingle(MerchantExistsResult.Error)
    } ?: just(MerchantExistsResult.Error)
  }

  private fun checkIfMerchantExists(
    merchantToken: String,
    pasetoToken: String
  ): Maybe<SuccessOrFailure<MerchantExistsResponse>> {
    // Wrapping the response lets the caller separate a failed request from a successful reply with
    // exists = false.
    return weeblySquareSyncService
        .merchantExists(MerchantExistsReqBody(merchantToken, pasetoToken))
        .successOrFailure()
        .toMaybe()
  }

  private fun handleMerchantExistsSuccess(response: MerchantExistsResponse): MerchantExistsResult {
    // exists is checked first, so an existing merchant is reported as Exists whatever eligible
    // says. Eligible is chosen only when exists is false and eligible is true.
    return if (response.exists) {
      Exists
    } else if (response.eligible) {
      Eligible
    } else {
      NotEligible
    }
  }

  /**
   * With no token, the result is Error without a request.
   */
  override fun getDTCSettings(): Single<DTCSettingsResult> {
    return merchantToken?.let {
      weeblySquareSyncService.getDTCSettings(it)
          .successOrFailure()
          .map(DtcSettingsMapper)
    } ?: just(DTCSettingsResult.Error)
  }

  override fun setDTCSettings(
    chargeUsTaxes: Boolean,
    flatShippingFee: Long,
    locationId: String,
    hasValidAddress: Boolean
  ): Single<DTCSettingsResult> {
    // hasValidAddress is not sent as a top-level field; it is nested in the validations object.
    // The merchant token is added as squareMerchantId.
    return merchantToken?.let {
      weeblySquareSyncService.setDTCSettings(
          DTCSettingsRequestBody(
              chargeUsTaxes = chargeUsTaxes,
              flatShippingFee = flatShippingFee,
              locationId = locationId,
              validations = DTCSettingsValidations(hasValidAddress = hasValidAddress),
              squareMerchantId = it
          )
      )
          .successOrFailure()
          .map(SetDtcSettingsMapper)
    } ?: just(DTCSettingsResult.Error)
  }

  override fun getItemizedLinks(
    eligibleOnly: Boolean,
    searchKeyword: String
  ): Single<ItemizedLinksResult> {
    // The catalog is synced before any item is read, so the fetcher works on a freshly synced
    // catalog. onErrorReturn turns an error from any step into the value from
    // ItemizedLinksErrorMapper, so the Single does not fail.
    return cogs.syncAsSingle()
        .map(SyncResultChecker)
        .flatMap(ItemizedLinksFetcher(this, eligibleOnly, searchKeyword))
        .onErrorReturn(ItemizedLinksErrorMapper)
  }

  override fun createItemLink(itemLinkType: ItemLinkType): Maybe<String> {
    // For a new item, the order matters. First the item is created locally, then the catalog is
    // synced. SyncedItemIdMapper receives the creation result, and ResolveItemTokenFunction
    // resolves the final token.
    return when (itemLinkType) {
      is NewItem -> cogs.asSingle(CreateItemTask<Unit>(itemLinkType))
          .toMaybe()
          .flatMap {
            cogs.syncAsSingle()
                .toMaybe()
                .flatMap(SyncedItemIdMapper(it))
          }
          .flatMap(ResolveItemTokenFunction(this))
      is ExistingItem -> {
        // The existing item's ecom flag is set to true locally first. The Boolean from
        // updateEcomAvailable is false when no item has that token, and CreateItemLinkFirstFilter
        // is applied to it. Only a stream error reaches the rollback below; a step that filters
        // the value out ends the Maybe empty and does not undo the local change.
        val merchantCatalogObjectToken = itemLinkType.merchantCatalogObjectToken
        cogs.asSingle(object : CatalogTask<Boolean> {
          override fun perform(local: Catalog.Local): Boolean {
            return local.updateEcomAvailable(merchantCatalogObjectToken, true)
          }
        })
            .toMaybe()
            .filter(CreateItemLinkFirstFilter)
            .flatMap { cogs.syncAsSingle().toMaybe() }
            .map(CreateItemLinkSyncMapper)
            .filter(CreateItemLinkSecondFilter)
            .flatMap(SyncItemWithToken(this, merchantCatalogObjectToken))
            // On any failure, turn the item's ecom availability back off.
            .onErrorResumeNext(Function<Throwable, MaybeSource<out String>> { disableEcomAvailable(merchantCatalogObjectToken) })
      }
    }
  }

  /**
   * Follows the ExistingItem path of createItemLink with the flag set to false and no rollback. An
   * empty result from any filter becomes false through toSingle(false), and a stream error also
   * becomes a value through onErrorReturn.
   */
  override fun disableItemLink(merchantCatalogObjectToken: String): Single<Boolean> {
    return cogs.asSingle(object : CatalogTask<Boolean> {
      override fun perform(local: Catalog.Local): Boolean {
        return local.updateEcomAvailable(merchantCatalogObjectToken, false)
      }
    })
        .toMaybe()
        .filter(DisableItemLinkFirstFilter)
        .flatMap { cogs.syncAsSingle().toMaybe() }
        .map(DisableItemLinkSyncMapper)
        .filter(DisableItemLinkSecondFilter)
        .flatMap { syncItemWithSquareSync(merchantCatalogObjectToken).toMaybe() }
        .filter(DisableItemLinkNestedFilter)
        .toSingle(false)
        .onErrorReturn(DisableItemLinkErrorToFalse)
  }

  /**
   * Used as the rollback in createItemLink. It returns Maybe<String> so that it fits
   * onErrorResumeNext in that chain. The local flag is cleared and the catalog is synced, but the
   * remote service is not called here.
   */
  internal fun disableEcomAvailable(merchantCatalogObjectToken: String): Maybe<String> {
    return cogs.asSingle(object : CatalogTask<Boolean> {
      override fun perform(local: Catalog.Local): Boolean {
        return local.updateEcomAvailable(merchantCatalogObjectToken, false)
      }
    })
        .toMaybe()
        .filter(DisableEcomPassFilter)
        .flatMap { cogs.syncAsSingle().toMaybe() }
        .map(ExplodeSyncResult)
        .flatMap(EmptyStringMaybe)
  }

  /**
   * When no CatalogItem matches the token, nothing is written and false is returned. Otherwise, a
   * copy of the item with only its ecom flag changed is written, together with an empty second
   * list.
   */
  private fun Catalog.Local.updateEcomAvailable(
    merchantCatalogObjectToken: String,
    enabled: Boolean
  ): Boolean {
    val item =
      findByTokenOrNull(CatalogItem::class.java, merchantCatalogObjectToken)
    return item?.let {
      write(
          listOf(
              CatalogItem.Builder(it)
                  .setEcomAvailable(enabled)
                  .build()
          ),
          emptyList()
      )
      // This returns from updateEcomAvailable itself, not only from the let block, so the elvis
      // below runs only when the item is null.
      return true
    } ?: return false
  }

  override fun getCustomerFacingName(): Maybe<String> {
    // With no token, this gives an empty Maybe rather than an error. flatMapMaybe lets
    // CheckoutTitleMapper also complete without a value.
    return merchantToken?.let {
      weeblySquareSyncService.getSocSettings(it)
          .successOrFailure()
          .flatMapMaybe(CheckoutTitleMapper)
    } ?: empty()
  }

  override fun saveCustomerFacingName(name: String): Single<Boolean> {
    // onErrorReturn turns any stream error into the value from FailureToFalseMapper, so callers
    // always receive a Boolean.
    return merchantToken?.let {
      weeblySquareSyncService.saveSocSettings(
          SocSettingsReqBody(it, name)
      )
          .successOrFailure()
          .map(CustomerFacingNameSavedChecker)
          .onErrorReturn(FailureToFalseMapper)
    } ?: just(false)
  }
}
