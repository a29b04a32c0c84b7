package com.squareup.checkoutflow.readersdkintegration

import com.squareup.sdk.reader2.authorization.MerchantLocationProvider
import com.squareup.user.MaybeUserToken
import javax.inject.Inject
import javax.inject.Provider

/**
 * Returns whatever the MaybeUserToken provider yields as the location id.
 */
class PosMerchantLocationProvider @Inject constructor(
    @MaybeUserToken private val userToken: Provider<String>
): MerchantLocationProvider {
  /**
   * The user token is read from the provider each time the api is called instead of once in the
   * constructor.
   */
  override fun merchantLocationId(): String = userToken.get()
}
