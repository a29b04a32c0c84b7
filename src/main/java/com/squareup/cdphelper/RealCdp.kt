package com.squareup.cdphelper

import javax.inject.Qualifier

/**
 * Signifies access to the CdpAnalyticsFactory backed by the real CdpClient.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RealCdp
