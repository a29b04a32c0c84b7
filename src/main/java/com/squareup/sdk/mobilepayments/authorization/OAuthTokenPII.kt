package com.squareup.sdk.mobilepayments.authorization

import javax.inject.Qualifier

/**
 * Binding for a String which is (or contains) a PII OAuth Token.
 *
 * @suppress
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME) annotation class OAuthTokenPII
