/*
 * Maps the receipt view factory and checkout-complete glyph interfaces to their Real
 * implementations; both ReceiptModule and BillReceiptModule include it.
 */
package com.squareup.checkoutflow.receipt;

import dagger.Binds;

@dagger.Module
public abstract class ReceiptViewModule {
    @Binds
    abstract ReceiptViewFactory provideReceiptViewFactory(RealReceiptViewFactory viewFactory);

    @Binds
    abstract CheckoutCompleteGlyphData provideCheckoutCompleteGlyphData(RealCheckoutCompleteGlyphData checkoutCompleteGlyphData);
}
