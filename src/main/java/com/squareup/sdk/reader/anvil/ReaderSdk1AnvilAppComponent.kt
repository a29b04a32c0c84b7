/*
 * Merges all interfaces contributed to the app scope into this interface.
 */
package com.squareup.sdk.reader.anvil

import com.squareup.dagger.AppScope
import shadow.com.squareup.anvil.annotations.compat.MergeInterfaces

@MergeInterfaces(AppScope::class)
interface ReaderSdk1AnvilAppComponent
