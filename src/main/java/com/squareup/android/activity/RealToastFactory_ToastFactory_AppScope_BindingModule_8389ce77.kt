/*
 * Dagger module contributed to AppScope whose @Binds method makes ToastFactory requests resolve to
 * the RealToastFactory binding, so callers that inject ToastFactory get the toast maker based on
 * the foreground activity.
 */
package com.squareup.android.activity

import com.squareup.dagger.AppScope
import com.squareup.util.ToastFactory
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(isMultibinding = false, originClass = RealToastFactory::class,
    rank = -2147483648)
@Module
@ContributesTo(AppScope::class)
public interface RealToastFactory_ToastFactory_AppScope_BindingModule_8389ce77 {
  @Binds
  public fun bindToastFactory(real: RealToastFactory): ToastFactory
}
