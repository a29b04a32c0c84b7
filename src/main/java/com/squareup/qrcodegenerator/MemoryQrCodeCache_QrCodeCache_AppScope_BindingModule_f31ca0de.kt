/*
 * Dagger module contributed to AppScope that binds the QrCodeCache interface to MemoryQrCodeCache,
 * so any injection of QrCodeCache receives the MemoryQrCodeCache instance.
 */
package com.squareup.qrcodegenerator

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = MemoryQrCodeCache::class, rank = -2147483648)
public interface MemoryQrCodeCache_QrCodeCache_AppScope_BindingModule_f31ca0de {
  @Binds
  public
      /**
       * Dagger implements this bodiless method; the parameter type picks the implementation.
       */
      fun bindQrCodeCache(real: MemoryQrCodeCache):
      QrCodeCache
}
