/*
 * A Dagger qualifier for telling bindings apart; internal to this module.
 */
package com.squareup.cardreaders

import javax.inject.Qualifier

@Qualifier
internal annotation class ReaderStoredSerialNumbers
