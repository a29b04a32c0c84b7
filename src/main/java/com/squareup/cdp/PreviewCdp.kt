package com.squareup.cdp

/**
 * Marks the former preview API of the CDP client; deprecated now that the client is GA.
 */
@Deprecated(message = "CDP Client now in GA.")
@Retention(AnnotationRetention.BINARY)
annotation class PreviewCdp
