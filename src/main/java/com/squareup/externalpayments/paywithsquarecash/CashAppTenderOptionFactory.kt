/*
 * TenderOptionFactory subtype with no added members, giving Cash App bindings their own type.
 */
package com.squareup.externalpayments.paywithsquarecash

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionFactory

interface CashAppTenderOptionFactory : TenderOptionFactory
