package com.squareup.cdp

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier for the "automatic" logging `CdpClient`.
 */
@Qualifier @Retention(AnnotationRetention.RUNTIME)
internal annotation class AutomaticLoggingCdpClient
