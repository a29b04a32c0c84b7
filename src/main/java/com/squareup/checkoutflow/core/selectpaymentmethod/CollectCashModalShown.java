/*
 * Qualifier that separates one injected binding from others sharing its type.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod;

import javax.inject.Qualifier;

@Qualifier public @interface CollectCashModalShown {
}
