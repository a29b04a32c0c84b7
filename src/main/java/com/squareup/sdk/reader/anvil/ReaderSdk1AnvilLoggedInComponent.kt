/*
 * Merges all interfaces contributed to the logged-in scope into this interface.
 */
package com.squareup.sdk.reader.anvil

import com.squareup.dagger.LoggedInScope
import shadow.com.squareup.anvil.annotations.compat.MergeInterfaces

@MergeInterfaces(LoggedInScope::class)
interface ReaderSdk1AnvilLoggedInComponent
