/*
 * Binds MobilePaymentsSdkStoreAndForwardKeyProvider as the StoreAndForwardKeyProvider for the
 * LoggedInScope Dagger graph. Any consumer of that interface in LoggedInScope receives this
 * implementation. The @Binds method has no body: Dagger sends requests for the return type to the
 * parameter's type.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.LoggedInScope
import com.squareup.settings.StoreAndForwardKeyProvider

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    isMultibinding = false,
    originClass = MobilePaymentsSdkStoreAndForwardKeyProvider::class,
    rank = -2147483648
)
@Module
@ContributesTo(scope = LoggedInScope::class)
internal interface MobilePaymentsSdkStoreAndForwardKeyProvider_StoreAndForwardKeyProvider_LoggedInScope_BindingModule_7f7aa9ad
{
    @Binds
    public abstract fun bindStoreAndForwardKeyProvider(real: MobilePaymentsSdkStoreAndForwardKeyProvider):
                StoreAndForwardKeyProvider
}
