/*
 * Runtime-retained Qualifier annotation that distinguishes one injected binding from others.
 */
package com.squareup.sdk.mobilepayments.authorization

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class MerchantKeyProvider
