/*
 * Request body naming a pay link id to delete and its merchant.
 */
package com.squareup.onlinestore.api.squaresync

data class DeletePayLinkReqBody(val id: String, val squareMerchantId: String)
