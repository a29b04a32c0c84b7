package com.squareup.user

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifies the Merchant Token String used to identify the merchant.
 */
@Qualifier
@Retention(RUNTIME)
annotation class MerchantToken
