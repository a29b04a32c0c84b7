/*
 * Holds the six required properties of a Transaction and gives them value semantics. The
 * constructor rejects any null argument, equals and hashCode compare the six values, and toBuilder
 * copies them into a Builder. The nested Builder gathers properties through setters that reject
 * null. Its autoBuild reports every unset property in one exception, then hands the values to the
 * AutoValue_Transaction constructor, which runs this constructor's checks again.
 */
package shadow.com.squareup.sdk.pos.transaction;

import java.util.Set;

/**
 * The AutoValue base class of Transaction, with its builder, written by hand in the form AutoValue
 * generates. No property is marked nullable, so every one is required.
 */
abstract class $$AutoValue_Transaction extends Transaction {

  private final String serverId;
  private final String clientId;
  private final String locationId;
  private final DateTime createdAt;
  private final Order order;
  private final Set<Tender> autoTenders;

  $$AutoValue_Transaction(
      String serverId,
      String clientId,
      String locationId,
      DateTime createdAt,
      Order order,
      Set<Tender> autoTenders) {
    // Checks run in declaration order, so when several arguments are null the message names the
    // first one: a null clientId and a null order give "Null clientId".
    if (serverId == null) {
      throw new NullPointerException("Null serverId");
    }
    this.serverId = serverId;
    if (clientId == null) {
      throw new NullPointerException("Null clientId");
    }
    this.clientId = clientId;
    if (locationId == null) {
      throw new NullPointerException("Null locationId");
    }
    this.locationId = locationId;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (order == null) {
      throw new NullPointerException("Null order");
    }
    this.order = order;
    if (autoTenders == null) {
      throw new NullPointerException("Null autoTenders");
    }
    // The set is kept by reference; Transaction.Builder.build() hands over a fresh copy.
    this.autoTenders = autoTenders;
  }

  /**
   * Only the accessor is deprecated; the constructor, the builder, equals and hashCode still
   * require and carry serverId.
   */
  @Deprecated
  @Override
  public String serverId() {
    return serverId;
  }

  @Override
  public String clientId() {
    return clientId;
  }

  @Override
  public String locationId() {
    return locationId;
  }

  @Override
  public DateTime createdAt() {
    return createdAt;
  }

  @Override
  public Order order() {
    return order;
  }

  /**
   * Package-private, so the tenders are readable only inside this package, yet equals, hashCode
   * and toString include them.
   */
  @Override
  Set<Tender> autoTenders() {
    return autoTenders;
  }

  @Override
  public String toString() {
    return "Transaction{"
        + "serverId=" + serverId + ", "
        + "clientId=" + clientId + ", "
        + "locationId=" + locationId + ", "
        + "createdAt=" + createdAt + ", "
        + "order=" + order + ", "
        + "autoTenders=" + autoTenders
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Transaction implementation is accepted and read through its accessors. This instance's
    // fields are never null, so equals is called on them without a null guard.
    if (o instanceof Transaction) {
      Transaction that = (Transaction) o;
      return (this.serverId.equals(that.serverId()))
           && (this.clientId.equals(that.clientId()))
           && (this.locationId.equals(that.locationId()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.order.equals(that.order()))
           && (this.autoTenders.equals(that.autoTenders()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, then XORs in one property's hash, letting int overflow
    // wrap. Starting from h = 1, the first step gives 1000003, and then 1000003 ^
    // serverId.hashCode(). Reordering the steps changes every hash value but keeps agreement with
    // equals, since both use the same six properties.
    int h = 1;
    h *= 1000003;
    h ^= this.serverId.hashCode();
    h *= 1000003;
    h ^= this.clientId.hashCode();
    h *= 1000003;
    h ^= this.locationId.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= this.order.hashCode();
    h *= 1000003;
    h ^= this.autoTenders.hashCode();
    return h;
  }

  @Override
  public Transaction.Builder toBuilder() {
    // The new Builder starts with all six values, so its setters leave this instance unchanged.
    // The tenders set itself is shared by reference, not copied.
    return new Builder(this);
  }

  /**
   * Mutable collector for the six properties; any field still null when autoBuild() runs is
   * reported as missing.
   */
  static final class Builder extends Transaction.Builder {
    // No initializers: Transaction.Builder's constructor sets autoTenders through the setter
    // before these fields would be initialized.
    private String serverId;
    private String clientId;
    private String locationId;
    private DateTime createdAt;
    private Order order;
    private Set<Tender> autoTenders;

    Builder() {
    }

    /**
     * Every accessor of a built Transaction returns non-null, so autoBuild() on an unchanged copy
     * finds nothing missing.
     */
    private Builder(Transaction source) {
      this.serverId = source.serverId();
      this.clientId = source.clientId();
      this.locationId = source.locationId();
      this.createdAt = source.createdAt();
      this.order = source.order();
      this.autoTenders = source.autoTenders();
    }

    @Override
    public Transaction.Builder serverId(String serverId) {
      // Each setter rejects null at once and returns this for chaining. A later call for the same
      // property replaces the earlier value.
      if (serverId == null) {
        throw new NullPointerException("Null serverId");
      }
      this.serverId = serverId;
      return this;
    }

    @Override
    public Transaction.Builder clientId(String clientId) {
      if (clientId == null) {
        throw new NullPointerException("Null clientId");
      }
      this.clientId = clientId;
      return this;
    }

    @Override
    public Transaction.Builder locationId(String locationId) {
      if (locationId == null) {
        throw new NullPointerException("Null locationId");
      }
      this.locationId = locationId;
      return this;
    }

    @Override
    public Transaction.Builder createdAt(DateTime createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public Transaction.Builder order(Order order) {
      if (order == null) {
        throw new NullPointerException("Null order");
      }
      this.order = order;
      return this;
    }

    @Override
    Transaction.Builder autoTenders(Set<Tender> autoTenders) {
      if (autoTenders == null) {
        throw new NullPointerException("Null autoTenders");
      }
      this.autoTenders = autoTenders;
      return this;
    }

    @Override
    Set<Tender> autoTenders() {
      // This getter throws IllegalStateException instead of returning null when the tenders were
      // never set.
      if (this.autoTenders == null) {
        throw new IllegalStateException("Property \"autoTenders\" has not been set");
      }
      return autoTenders;
    }

    @Override
    Transaction autoBuild() {
      // All six properties are checked before failing, so one exception lists every gap. With
      // serverId and order unset, the message is "Missing required properties: serverId order".
      String missing = "";
      if (this.serverId == null) {
        missing += " serverId";
      }
      if (this.clientId == null) {
        missing += " clientId";
      }
      if (this.locationId == null) {
        missing += " locationId";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.order == null) {
        missing += " order";
      }
      if (this.autoTenders == null) {
        missing += " autoTenders";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all six are non-null; the constructor chain checks them again anyway.
      return new AutoValue_Transaction(
          this.serverId,
          this.clientId,
          this.locationId,
          this.createdAt,
          this.order,
          this.autoTenders);
    }
  }

}
