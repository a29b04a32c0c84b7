package com.squareup.payment.ledger;

import com.squareup.payment.ledger.LoggedInTransactionLedgerManager.TransactionType;
import com.squareup.protos.common.Money;
import com.squareup.util.Times;
import java.util.Date;
import shadow.com.squareup.wire.Message;

/**
 * One entry of the transaction ledger: what happened ({@link TransactionType}), for which user,
 * the payment's keys, time and amount, and the request or response it concerns. The ledger
 * manager writes it to JSON with its gson and stores it encrypted, so its fields are the entry's
 * keys; a field left unset is left out.
 */
final class LedgerEntry {
  final TransactionType transactionType;
  final String userId;
  final String clientUniqueKey;
  final String serverUniqueKey;
  /** ISO 8601. */
  final String timestamp;
  /** In the currency's smallest unit. */
  final Long paymentAmount;
  final String cardBrand;
  final String cardPanSuffix;
  final String otherTenderName;
  final String failureReason;
  final String message;
  final Message<?, ?> details;

  private LedgerEntry(Builder builder) {
    transactionType = builder.transactionType;
    userId = builder.userId;
    clientUniqueKey = builder.clientUniqueKey;
    serverUniqueKey = builder.serverUniqueKey;
    timestamp = builder.timestamp;
    paymentAmount = builder.paymentAmount;
    cardBrand = builder.cardBrand;
    cardPanSuffix = builder.cardPanSuffix;
    otherTenderName = builder.otherTenderName;
    failureReason = builder.failureReason;
    message = builder.message;
    details = builder.details;
  }

  static final class Builder {
    private final TransactionType transactionType;
    private final String userId;
    private String clientUniqueKey;
    private String serverUniqueKey;
    private String timestamp;
    private Long paymentAmount;
    private String cardBrand;
    private String cardPanSuffix;
    private String otherTenderName;
    private String failureReason;
    private String message;
    private Message<?, ?> details;

    Builder(TransactionType transactionType, String userId) {
      this.transactionType = transactionType;
      this.userId = userId;
    }

    Builder setClientUniqueKey(String clientUniqueKey) {
      this.clientUniqueKey = clientUniqueKey;
      return this;
    }

    Builder setServerUniqueKey(String serverUniqueKey) {
      this.serverUniqueKey = serverUniqueKey;
      return this;
    }

    /** The time in milliseconds since the epoch. */
    Builder setTimestamp(long timeMillis) {
      return setTimestamp(Times.asIso8601(new Date(timeMillis)));
    }

    /** The time as an ISO 8601 string, as the bill protos carry it. */
    Builder setTimestamp(String iso8601) {
      this.timestamp = iso8601;
      return this;
    }

    Builder setPaymentAmount(Long amount) {
      this.paymentAmount = amount;
      return this;
    }

    Builder setPaymentAmount(Money money) {
      return setPaymentAmount(money == null ? null : money.amount);
    }

    Builder setCardBrand(String cardBrand) {
      this.cardBrand = cardBrand;
      return this;
    }

    Builder setCardPanSuffix(String cardPanSuffix) {
      this.cardPanSuffix = cardPanSuffix;
      return this;
    }

    Builder setOtherTenderName(String otherTenderName) {
      this.otherTenderName = otherTenderName;
      return this;
    }

    Builder setFailureReason(String failureReason) {
      this.failureReason = failureReason;
      return this;
    }

    Builder setMessage(String message) {
      this.message = message;
      return this;
    }

    Builder setDetails(Message<?, ?> details) {
      this.details = details;
      return this;
    }

    LedgerEntry build() {
      return new LedgerEntry(this);
    }
  }
}
