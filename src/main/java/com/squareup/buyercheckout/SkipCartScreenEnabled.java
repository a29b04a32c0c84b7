/*
 * Qualifier annotation that separates one binding from others of the same type.
 */
package com.squareup.buyercheckout;

import javax.inject.Qualifier;

@Qualifier
public @interface SkipCartScreenEnabled {
}
