package com.squareup.checkoutflow

import com.squareup.checkoutapplet.CheckoutAppletScope
import com.squareup.container.ContainerTreeKey
import com.squareup.ui.buyer.BuyerScope
import com.squareup.ui.permissions.PermissionDeniedScreen
import com.squareup.ui.tender.TenderScope

/**
 * A key is allowed if it is in the tender, buyer or checkout applet scope. PermissionDeniedScreen
 * is also allowed, matched by equality instead of by scope.
 */
internal fun ContainerTreeKey.allowedInCheckoutflow(): Boolean {
  return isInScopeOf(TenderScope::class.java) ||
    isInScopeOf(BuyerScope::class.java) ||
    isInScopeOf(CheckoutAppletScope::class.java) ||
    this == PermissionDeniedScreen
}
