/*
 * Declares a contract for reporting a module name, which may be null.
 */
package com.squareup.sdk.mobilepayments.refund.engine

public interface Feature {
    public fun provideModuleName(): String?
}
