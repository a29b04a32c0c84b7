package com.squareup.sdk.mobilepayments.authorization

import com.squareup.posencryption.CryptoPrimitive
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import java.security.InvalidKeyException

/** Supplies the primitive used to generate merchant auth codes. */
interface MerchantAuthCodeManager {
    /**
     * Reading the generator can throw when the merchant key cannot be used.
     */
    @get:Throws(InvalidKeyException::class)
    val authCodeGenerator: CryptoPrimitive<MerchantLocationInfo.MerchantKey>?
}
