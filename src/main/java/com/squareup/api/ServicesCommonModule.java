/*
 * Dagger module that creates two service interfaces from a ServiceCreator.
 */
package com.squareup.api;

import com.squareup.server.ImageService;
import com.squareup.server.transaction_ledger.TransactionLedgerService;

import dagger.Provides;

@dagger.Module
public abstract class ServicesCommonModule {

  @Provides static ImageService provideImageService(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(ImageService.class);
  }

  /**
   * Unlike the image service, this takes the unqualified ServiceCreator binding, which is a
   * separate Dagger key from the qualified ones.
   */
  @Provides static TransactionLedgerService provideTransactionLedgerService(ServiceCreator serviceCreator) {
    return serviceCreator.create(TransactionLedgerService.class);
  }
}
