/*
 * Wraps a single Card in a data class, giving it value equality.
 */
package com.squareup.cdx.payment

import shadow.com.squareup.Card

data class CardSwipeData(val card: Card)
