package com.squareup.sdk.mobilepayments.authorization

import javax.inject.Qualifier

/**
 * Qualifier for the store-and-forward user credential provider.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StoreAndForwardUserCredentialProvider
