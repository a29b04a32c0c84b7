package com.squareup.sdk.reader2.shared

import javax.inject.Qualifier

/**
 * Identifies the encryption key used for manual entry.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class ManualEntryEncryptionKey
