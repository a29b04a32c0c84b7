/*
 * Creates the ReceiptService API through the ServiceCreator qualified @RetrofitAuthenticated; the
 * static method needs no module instance.
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.api.RetrofitAuthenticated;
import com.squareup.api.ServiceCreator;

import dagger.Provides;

@dagger.Module
public class ReceiptServiceCommonModule {
    @Provides
    static ReceiptService provideReceiptService(
            @RetrofitAuthenticated ServiceCreator serviceCreator
    ) {
        return serviceCreator.create(ReceiptService.class);
    }
}
