package com.squareup.payment.offline;

import com.squareup.crypto.merchantsecret.MerchantAuthCode;
import com.squareup.http.SquareHeaders;
import com.squareup.payment.BillPayment;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.posencryption.CryptoPrimitive;
import com.squareup.posencryption.CryptoResult;
import com.squareup.posencryption.JweEncryptor;
import com.squareup.protos.client.store_and_forward.bills.StoreAndForwardBill;
import com.squareup.protos.common.Money;
import com.squareup.queue.bills.CompleteBill;
import com.squareup.server.account.status.User;
import com.squareup.settings.server.AccountStatusSettings;

import java.security.InvalidKeyException;

import javax.inject.Provider;

import okio.ByteString;

/**
 * A bill taken offline and completed, on its way to the store-and-forward queue: it holds the
 * complete bill and turns it into a {@link StoredPayment} signed with the merchant key.
 */
public class BillInFlight {
  /** Stands for no bill (the empty slot of the saved bill); compared by identity. */
  public static final BillInFlight NULL = new BillInFlight((CompleteBill) null);

  private final CompleteBill completeBill;

  public BillInFlight(BillPayment billPayment) {
    this(billPayment.getCompleteBill());
  }

  private BillInFlight(CompleteBill completeBill) {
    this.completeBill = completeBill;
  }

  /** The same bill as completed now, with the receipt the buyer chose last. */
  public BillInFlight withLastOfflineReceipt(BillPayment billPayment) {
    return new BillInFlight(billPayment);
  }

  public String getBillClientId() {
    return completeBill.request.bill_id_pair.client_id;
  }

  public long getTimestamp() {
    return completeBill.getTime();
  }

  public Money getAmount() {
    return completeBill.getTotal();
  }

  public void logReady(TransactionLedgerManager transactionLedgerManager,
      boolean isForcedStoreAndForward) {
    transactionLedgerManager.logStoreAndForwardBillReady(this, isForcedStoreAndForward);
  }

  public void logFailed(TransactionLedgerManager transactionLedgerManager, String errorMessage) {
    transactionLedgerManager.logStoreAndForwardBillFailed(this, errorMessage);
  }

  /**
   * Needs both keys: the public key's id is the token of the key the bill is encrypted with, and
   * the merchant key signs the encoded bill request. The payment counts as completed when it is
   * forced through store and forward (no receipt still to come).
   */
  public StoredPayment createStoredPayment(QueueBertPublicKeyManager queueBertPublicKeyManager,
      MerchantKeyManager merchantKeyManager, AccountStatusSettings settings,
      Provider<String> sessionToken, boolean isForcedStoreAndForward, SquareHeaders squareHeaders)
      throws InvalidKeyException {
    JweEncryptor<ParsedStoreAndForwardKey> encryptor = queueBertPublicKeyManager.getEncryptor();
    if (encryptor == null) {
      throw new InvalidKeyException("No store and forward public key");
    }
    CryptoPrimitive<User.MerchantKey> authCodeGenerator = merchantKeyManager.getAuthCodeGenerator();
    if (authCodeGenerator == null) {
      throw new InvalidKeyException("No merchant key");
    }

    CryptoResult<User.MerchantKey> authCode =
        authCodeGenerator.compute(completeBill.request.encode());
    MerchantAuthCode merchantAuthCode = new MerchantAuthCode.Builder()
        .master_key_id(authCode.getKey().master_key_id)
        .timestamp(getTimestamp())
        .auth_code_bytes(ByteString.of(authCode.getValue()))
        .build();

    StoreAndForwardBill storeAndForwardBill = new StoreAndForwardBill.Builder()
        .bill_id(completeBill.request.bill_id_pair)
        .payment_instrument_encryption_key_token(encryptor.getKeyId())
        .bill_payload_encryption_key_token(encryptor.getKeyId())
        .auth_code(merchantAuthCode)
        .build();
    return new StoredPayment(completeBill, storeAndForwardBill, isForcedStoreAndForward);
  }
}
