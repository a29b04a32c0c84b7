/*
 * Collects every interface contributed to the activity scope into this one interface.
 */
package com.squareup.sdk.reader.anvil

import com.squareup.dagger.ActivityScope
import shadow.com.squareup.anvil.annotations.compat.MergeInterfaces

@MergeInterfaces(ActivityScope::class)
interface ReaderSdk1AnvilActivityComponent
