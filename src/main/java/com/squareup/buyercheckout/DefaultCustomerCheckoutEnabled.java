package com.squareup.buyercheckout;

import javax.inject.Qualifier;

/** Used for when Customer Checkout is enabled for the account by default. */
@Qualifier
public @interface DefaultCustomerCheckoutEnabled {}
