/*
 * Marker type for buyer-link views, adding no members to WorkflowViewFactory.
 */
package com.squareup.externalpayments.paywithsquarecash.buyerlink

import shadow.com.squareup.workflow.WorkflowViewFactory

interface CashAppBuyerLinkViewFactory : WorkflowViewFactory
