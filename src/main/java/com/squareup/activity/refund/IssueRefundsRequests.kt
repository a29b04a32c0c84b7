package com.squareup.activity.refund

import com.squareup.payment.Order
import com.squareup.protos.client.BatchAdjustVariationInventoryRequest
import com.squareup.protos.client.CreatorDetails
import com.squareup.protos.client.InventoryAdjustment
import com.squareup.protos.client.InventoryAdjustmentReason
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.IssueRefundsRequest
import com.squareup.protos.client.bills.ReturnCartDetails
import java.util.UUID
import kotlin.jvm.JvmStatic
import shadow.com.squareup.Card

class IssueRefundsRequests private constructor() {
  /**
   * Delegate responsible for creating a [CardData] from a [Card].
   */
  interface CardDataFactory {
    fun getCardData(card: Card): CardData?
  }

  companion object {
    @JvmStatic fun createIssueRefundRequest(
      userToken: String,
      creatorDetails: CreatorDetails?,
      refundData: RefundData,
      cardDataFactory: CardDataFactory
    ): IssueRefundsRequest {
      // Refunds are built from the tender details regardless of whether return cart details exist.
      val refunds = refundData.createRefundsFromTenderDetails(cardDataFactory)
      val returnCartDetails = refundData.createReturnCartDetailsOrNull()

      return IssueRefundsRequest.Builder()
          .unit_token(userToken)
          .creator_details(creatorDetails)
          .request_uuid(refundData.clientToken)
          .refund_request(refunds)
          .return_cart_details(returnCartDetails)
          .build()
    }

    @JvmStatic fun createExchangeRequest(
      userToken: String,
      creatorDetails: CreatorDetails?,
      refundData: RefundData,
      order: Order,
      cardDataFactory: CardDataFactory
    ): IssueRefundsRequest {
      val refunds = refundData.createRefundsFromTenderDetails(cardDataFactory)
      // An exchange always sends the order's exchange cart as the return cart, unlike a plain
      // refund, which may send none.
      val returnCartDetails = ReturnCartDetails.Builder()
          .cart(order.cartProtoForExchange)
          .build()

      return IssueRefundsRequest.Builder()
          .unit_token(userToken)
          .creator_details(creatorDetails)
          .request_uuid(refundData.clientToken)
          .refund_request(refunds)
          .return_cart_details(returnCartDetails)
          .build()
    }

    /**
     * Builds one inventory adjustment per catalog variation, summing the quantities of the
     * restocked itemizations that share it.
     */
    @JvmStatic fun createRestockRequest(
      userToken: String,
      refundBillToken: String,
      refundData: RefundData
    ): BatchAdjustVariationInventoryRequest {
      // A fresh idempotency token per call means retrying this builder produces a request the
      // server treats as new.
      return BatchAdjustVariationInventoryRequest.Builder()
          .idempotency_token(UUID.randomUUID().toString())
          .adjustments(
              refundData.restockIndices
                  .map { restockIndex ->
                    refundData.itemizationDetails[refundData.selectedIndices[restockIndex]]
                  }
                  .groupBy { it.merchantCatalogToken }
                  .filterKeys { it != null }
                  .map { (variationToken, refundedItemizations) ->
                    val refundedQuantity = refundedItemizations.map {
                      it.quantity
                    }.reduce { acc, next -> acc + next }
                    InventoryAdjustment.Builder()
                        .unit_token(userToken)
                        .variation_token(variationToken)
                        .adjust_quantity_decimal(refundedQuantity.toPlainString())
                        .reason(InventoryAdjustmentReason.RETURNED)
                        .refund_bill_server_token(refundBillToken)
                        .catalog_version(refundData.catalogVersion)
                        .build()
                  }
          )
          .build()
    }
  }
}
