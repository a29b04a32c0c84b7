package shadow.com.squareup.sdk.pos.transaction;

import android.os.Parcelable;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import shadow.com.google.gson.Gson;
import shadow.com.google.gson.TypeAdapter;

/**
 * A payment transaction.
 */
public abstract class Transaction implements Parcelable {
  /**
   * The server-assigned ID of the transaction.
   */
  @Deprecated
  public abstract String serverId();

  /** The client-assigned ID of the transaction. */
  public abstract String clientId();

  /** The ID of the location where a transaction took place. */
  public abstract String locationId();

  /** The date/time at which the transaction was created. */
  public abstract DateTime createdAt();

  /** The API order associated with this transaction. */
  public abstract Order order();

  /** The tenders used for the transaction. */
  public final Set<Tender> tenders() {
    // Read-only view, so tenders can be added only through the builder.
    return Collections.unmodifiableSet(autoTenders());
  }

  abstract Set<Tender> autoTenders();

  public abstract Builder toBuilder();

  public abstract static class Builder {
    public Builder() {
      // Every builder starts with an empty insertion-ordered set, so addTender works before any
      // tenders are set.
      autoTenders(new LinkedHashSet<Tender>());
    }

    /**
     * Adds to the builder's current set; a tender equal to one already present is ignored.
     */
    public Builder addTender(Tender tender) {
      autoTenders().add(tender);
      return this;
    }

    public Transaction build() {
      Transaction value = autoBuild();
      // Rebuilds with a fresh copy of the tenders so the returned value no longer shares the set
      // this builder keeps adding to.
      return value.toBuilder()
          .autoTenders(new LinkedHashSet<Tender>(value.tenders()))
          .autoBuild();
    }

    abstract Transaction autoBuild();

    abstract Set<Tender> autoTenders();

    abstract Builder autoTenders(Set<Tender> tenders);

    public abstract Builder clientId(String clientId);

    public abstract Builder createdAt(DateTime createdAt);

    public abstract Builder locationId(String locationId);

    public abstract Builder order(Order order);

    public abstract Builder serverId(String serverId);
  }

  public static Builder builder() {
    return new $$AutoValue_Transaction.Builder();
  }

  public static TypeAdapter<Transaction> typeAdapter(Gson gson) {
    return new $AutoValue_Transaction.GsonTypeAdapter(gson);
  }
}
