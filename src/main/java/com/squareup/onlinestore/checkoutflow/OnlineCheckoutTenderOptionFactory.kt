/*
 * Narrows TenderOptionFactory to a module-internal type for online checkout.
 */
package com.squareup.onlinestore.checkoutflow

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionFactory

internal interface OnlineCheckoutTenderOptionFactory : TenderOptionFactory
