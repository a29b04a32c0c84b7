/*
 * Marks the tender option factory that the e-money module adds to checkout.
 */
package com.squareup.checkoutflow.emoney

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionFactory

interface EmoneyTenderOptionFactory : TenderOptionFactory
