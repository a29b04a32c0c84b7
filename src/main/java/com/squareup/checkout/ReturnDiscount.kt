package com.squareup.checkout

/**
 * A wrapper for a returned discount, containing the discount and the final
 * amount applied by the discount before the return.
 */
data class ReturnDiscount(val discount: Discount, val appliedAmount: Long)
