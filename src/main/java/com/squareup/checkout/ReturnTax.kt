package com.squareup.checkout

/**
 * A wrapper for a returned tax, containing the tax and the final
 * amount applied by the tax before the return.
 */
data class ReturnTax(val tax: Tax, val appliedAmount: Long)
