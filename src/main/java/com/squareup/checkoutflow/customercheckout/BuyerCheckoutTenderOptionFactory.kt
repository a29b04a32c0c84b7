/*
 * Tender option factory type for buyer checkout, adding no members of its own.
 */
package com.squareup.checkoutflow.customercheckout

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionFactory

interface BuyerCheckoutTenderOptionFactory : TenderOptionFactory
