/*
 * Message-carrying marker annotation, stored in compiled output but not visible to reflection.
 */
package com.squareup.ui.market

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMarketApi(val message: String)
