/*
 * Runtime-retained javax.inject qualifier that tells apart bindings of one type.
 */
package com.squareup.sdk.mobilepayments.shared

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
internal annotation class ManualEntryEncryptionKey
