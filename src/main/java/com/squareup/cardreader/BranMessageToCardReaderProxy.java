/*
 * Translates a ReaderProtos.SendMessageToReader into one call on the wrapped CardReader. The
 * message is treated as a set of optional fields. sendMessageToReader logs it, checks the fields
 * in a fixed order and acts on the first non-null one. Byte fields are turned into arrays with
 * toByteArray, and proto enums are converted through ProtoConverter or swigToEnum. A message with
 * none of the known fields set is rejected with IllegalArgumentException.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.protos.ReaderProtos;

import logcat.LogPriority;
import logcat.LogcatKt;

public class BranMessageToCardReaderProxy {
  private final CardReader cardReader;

  public BranMessageToCardReaderProxy(CardReader cardReader) {
    this.cardReader = cardReader;
  }

  public void sendMessageToReader(final ReaderProtos.SendMessageToReader message) {
    // The message is formatted inside a lambda, so the string is built only when the logger asks
    // for it.
    LogcatKt.logcat(this, LogPriority.DEBUG, "LOCAL",
        () -> String.format("BranMessageToCardReaderProxy: Send message to reader: %s", message));

    // Order matters: if several fields are set, only the first one in this chain runs and the rest
    // are ignored.
    if (message.start_payment != null) {
      cardReader.startPayment(message.start_payment.amount_authorized, message.start_payment.current_time_millis);
    } else if (message.start_store_and_forward_payment != null) {
      cardReader.startStoreAndForwardPayment(
          message.start_store_and_forward_payment.amount_authorized,
          message.start_store_and_forward_payment.current_time_millis);
    } else if (message.start_vas_payment != null) {
      cardReader.startVasPayment(
          message.start_vas_payment.merchant_loyalty_id.toByteArray(),
          message.start_vas_payment.pass_url, message.start_vas_payment.amount_authorized,
          message.start_vas_payment.current_time_millis);
    } else if (message.start_vas_only != null) {
      cardReader.startVasOnly(message.start_vas_only.merchant_loyalty_id.toByteArray());
    } else if (message.start_refund != null) {
      cardReader.startRefund(message.start_refund.amount_authorized,
          message.start_refund.current_time_millis);
    } else if (message.enable_swipe_passthrough != null) {
      cardReader.enableSwipePassthrough(message.enable_swipe_passthrough.enable);
    } else if (message.get_card_info != null) {
      cardReader.getCardInfo(message.get_card_info.time_millis);
    } else if (message.cancel_payment != null) {
      // A cancel is dropped silently when the reader reports no payment in progress, so
      // cancelPayment is never reached in that case.
      if (cardReader.getCardReaderInfo().isInPayment()) {
        cardReader.cancelPayment();
      }
    } else if (message.process_arpc != null) {
      cardReader.processARPC(message.process_arpc.data_.toByteArray());
    } else if (message.select_application != null) {
      // The EMV application is rebuilt from the proto's adf_name bytes and its label.
      cardReader.selectApplication(
          new EmvApplication(
              message.select_application.emv_application.adf_name.toByteArray(),
              message.select_application.emv_application.label));
    } else if (message.on_tamper_data_sent != null) {
      cardReader.onTamperDataSent();
    } else if (message.on_core_dump_data_sent != null) {
      cardReader.onCoreDumpDataSent();
    }  else if (message.process_secure_session_message_from_server != null) {
      cardReader.processSecureSessionMessageFromServer(
          message.process_secure_session_message_from_server.payload.toByteArray());
    } else if (message.abort_secure_session_client_error != null) {
      // Three separate abort fields lead to the same call and differ only in the
      // AbortSecureSessionReason passed.
      cardReader.abortSecureSession(CardReader.AbortSecureSessionReason.CLIENT_ERROR);
    } else if (message.abort_secure_session_network_error != null) {
      cardReader.abortSecureSession(CardReader.AbortSecureSessionReason.NETWORK_ERROR);
    } else if (message.abort_secure_session_server_error != null) {
      cardReader.abortSecureSession(CardReader.AbortSecureSessionReason.SERVER_ERROR);
    } else if (message.start_read_ndef != null) {
      cardReader.startReadNdef(ProtoConverter.fromProto(
          message.start_read_ndef.ndef_application_type),
          message.start_read_ndef.merchant_id.toByteArray());
    } else if (message.start_write_ndef != null) {
      // The NDEF card is assembled from four nested proto fields, and card_type must be set
      // because it is unboxed with intValue().
      cardReader.startWriteNdef(new NdefCard(
              ProtoConverter.fromProto(message.start_write_ndef.ndef_card.ndef_application_type),
              message.start_write_ndef.ndef_card.merchant_id.toByteArray(),
              message.start_write_ndef.ndef_card.card_id.toByteArray(),
              message.start_write_ndef.ndef_card.card_type.intValue()),
          message.start_write_ndef.override_);
    } else if (message.select_account_type != null) {
      cardReader.selectAccountType(CrPaymentAccountType.swigToEnum(
          message.select_account_type.account_type));
    } else {
      // Reached when no known field is set, including for an entirely empty message.
      throw new IllegalArgumentException("Unknown message: " + message);
    }
  }
}
