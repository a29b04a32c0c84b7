/*
 * Identifies a bill or payment in bill history by a type, an id pair and an optional tender id,
 * and passes between Android components as a Parcelable. Static factories choose the type and the
 * id pair. forTender, forTenderId and withoutTender build copies that differ only in the tender
 * id. Every path goes through the private constructor, which requires a type, an id pair and at
 * least one of the pair's client or server ids.
 */
package com.squareup.billhistory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Bill;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;

/**
 * Identifies a bill or payment, optionally narrowed down to one of its tenders.
 */
public class BillHistoryId implements Parcelable {

  public enum BillType {
    PAYMENT, BILL
  }

  public static BillHistoryId forBill(IdPair id) {
    return new BillHistoryId(BillType.BILL, id, null);
  }

  public static BillHistoryId forPayment(IdPair id) {
    return new BillHistoryId(BillType.PAYMENT, id, null);
  }

  public static BillHistoryId forBill(Bill bill) {
    // A bill without its own id pair is treated as a payment identified by its first tender, so
    // the bill must then carry at least one tender whose server id is non-blank; otherwise the
    // bill's own server id must be non-blank.
    if (bill.bill_id_pair == null) {
      // Without a bill id pair, fall back to the id pair of the first tender.
      IdPair tenderIdPair = bill.tender.get(0).tender_id_pair;
      Preconditions.nonBlank(tenderIdPair.server_id, "tender_server_id");
      return forPayment(tenderIdPair);
    } else {
      Preconditions.nonBlank(bill.bill_id_pair.server_id, "bill_server_id");
      return forBillIdPair(bill.bill_id_pair);
    }
  }

  /** A payment with only a client id. */
  public static BillHistoryId forPayment(String clientId) {
    // The resulting pair has no server id, so getPaymentId returns clientId under either
    // preference.
    return new BillHistoryId(BillType.PAYMENT, new IdPair.Builder().client_id(clientId).build(), null);
  }

  /** A bill identified by its id pair. */
  public static BillHistoryId forBillIdPair(IdPair billIdPair) {
    return new BillHistoryId(BillType.BILL, billIdPair, null);
  }

  public final BillType type;
  private final IdPair billIdPair;
  private final String tenderId;

  private BillHistoryId(BillType type, IdPair billIdPair, String tenderId) {
    this.type = Preconditions.nonNull(type, "type");
    this.billIdPair = Preconditions.nonNull(billIdPair, "billIdPair");
    this.tenderId = tenderId;
    // Runs after the null checks and also applies to ids rebuilt from a parcel; a pair with
    // neither id could never yield a payment id.
    Preconditions.checkState(billIdPair.client_id != null || billIdPair.server_id != null,
        "client_id and server_id cannot both be null");
  }

  public BillHistoryId forTender(TenderHistory tender) {
    // A null tender clears the tender id, the same result as withoutTender except that a new
    // instance is always created.
    return new BillHistoryId(this.type, this.billIdPair, (tender == null) ? null : tender.id);
  }

  public BillHistoryId forTenderId(String tenderId) {
    return new BillHistoryId(this.type, this.billIdPair, tenderId);
  }

  public BillHistoryId withoutTender() {
    if (tenderId == null) {
      return this; // Nothing to do.
    }
    return new BillHistoryId(this.type, this.billIdPair, null);
  }

  /** The server id if present, otherwise the client id. */
  public String getPaymentId() {
    return getPaymentId(true);
  }

  public String getPaymentId(boolean preferServerId) {
    if (preferServerId) {
      // Example: server "S1" with client "C1" gives "S1" here and "C1" when preferServerId is
      // false; a pair with only client "C1" gives "C1" either way.
      return billIdPair.server_id != null ? billIdPair.server_id : billIdPair.client_id;
    } else {
      return billIdPair.client_id != null ? billIdPair.client_id : billIdPair.server_id;
    }
  }

  public IdPair getId() {
    return billIdPair;
  }

  public String getPaymentIdForReceipt() {
    // A tender id takes precedence, so a receipt for a single tender is labelled by that tender
    // rather than by the bill.
    if (tenderId == null) {
      return getPaymentId();
    }
    return tenderId;
  }

  public String getTenderId() {
    return tenderId;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BillHistoryId)) {
      return false;
    }
    BillHistoryId that = (BillHistoryId) o;
    // The tender id takes part, so two ids for the same bill differ when narrowed to different
    // tenders; withoutTender maps both back to one value.
    return Objects.equal(this.type, that.type)
        && Objects.equal(this.billIdPair, that.billIdPair)
        && Objects.equal(this.tenderId, that.tenderId);
  }

  @Override public int hashCode() {
    return Objects.hashCode(type, billIdPair, tenderId);
  }

  @Override public String toString() {
    return "BillId{"
            + "type='" + type
            + "', billIdPair='" + billIdPair
            + "', tenderId='" + tenderId + "'"
            + "}";
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The type is written as its ordinal and read back through BillType.values(), so reordering
    // the enum constants changes how stored parcels decode; the fields must stay in the order
    // createFromParcel reads them.
    dest.writeInt(type.ordinal());
    dest.writeSerializable(billIdPair);
    dest.writeString(tenderId);
  }

  public static final Creator<BillHistoryId> CREATOR = new Creator<BillHistoryId>() {
    @Override public BillHistoryId createFromParcel(Parcel in) {
      final BillType type = BillType.values()[in.readInt()];
      final IdPair billIdPair = (IdPair) in.readSerializable();
      final String id = in.readString();
      return new BillHistoryId(type, billIdPair, id);
    }

    @Override public BillHistoryId[] newArray(int size) {
      return new BillHistoryId[size];
    }
  };
}
