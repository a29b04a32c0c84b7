/*
 * Injection qualifier that uses Kotlin's default retention and targets, unlike Pos.
 */
package com.squareup.cardreaders

import javax.inject.Qualifier

@Qualifier
annotation class R6AudioThread
