/*
 * Binds RealToastFactory as the injected ToastFactory implementation.
 */
package com.squareup.android.activity

import com.squareup.util.ToastFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ToastFactoryModule {
  @Binds
  abstract fun bindToastFactory(toastFactory: RealToastFactory): ToastFactory
}
