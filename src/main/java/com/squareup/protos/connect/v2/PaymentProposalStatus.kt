package com.squareup.protos.connect.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Wire enum whose constants carry their protobuf numbers; those numbers, not the declaration
 * order, are what gets encoded.
 */
public enum class PaymentProposalStatus(
  override val value: Int,
) : WireEnum {
  /**
   * Value 0 is the default the adapter uses for this enum.
   */
  PAYMENT_PROPOSAL_STATUS_DO_NOT_USE(0),
  /**
   * Proposal is ready to be submitted.
   */
  READY(1),
  /**
   * Proposal has expired.
   */
  EXPIRED(2),
  /**
   * Proposal permanently failed
   */
  FAILED_NONRETRYABLE(3),
  /**
   * Payment for the proposal has been submitted.
   */
  PAYMENT_SUBMITTED(4),
  /**
   * Payment for the proposal has been accepted.
   */
  PAYMENT_ACCEPTED(5),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentProposalStatus> = object :
        EnumAdapter<PaymentProposalStatus>(
      PaymentProposalStatus::class, 
      PROTO_2, 
      PAYMENT_PROPOSAL_STATUS_DO_NOT_USE
    ) {
      public override fun fromValue(value: Int): PaymentProposalStatus? = PaymentProposalStatus.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): PaymentProposalStatus? = when (value) {
      0 -> PAYMENT_PROPOSAL_STATUS_DO_NOT_USE
      1 -> READY
      2 -> EXPIRED
      3 -> FAILED_NONRETRYABLE
      4 -> PAYMENT_SUBMITTED
      5 -> PAYMENT_ACCEPTED
      else -> null
    }
  }
}
