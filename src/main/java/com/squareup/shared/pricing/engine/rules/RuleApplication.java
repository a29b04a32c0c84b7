package com.squareup.shared.pricing.engine.rules;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>Represents the positioning of a rule on one or more targets plus some information about
 * where on the target the rule should be applied</p>
 */
public interface RuleApplication {

  public PricingRuleFacade getRule();

  public List<Target> getApplications();

  /**
   * <p>A mostly immutable class which defines a target, its starting point, and how much of the
   * target should be effected</p>
   */
  class Target implements Comparable<Target> {
    private ClientServerIds target;
    private BigDecimal quantity;
    private BigDecimal offset;

    public Target(ClientServerIds target, BigDecimal quantity) {
      this(target, quantity, BigDecimal.ZERO);
    }

    public Target(ClientServerIds target, BigDecimal quantity, BigDecimal offset){
      if ( target == null ) {
        throw new IllegalArgumentException("target may not be null");
      }
      this.target = target;

      if ( quantity == null || quantity.compareTo(BigDecimal.ZERO) <= 0 ) {
        throw new IllegalArgumentException("quantity may not be null and must be positive");
      }
      this.quantity = quantity;

      if ( offset == null || offset.compareTo(BigDecimal.ZERO) < 0 ) {
        throw new IllegalArgumentException("offset may not be null and may not be negative");
      }
      this.offset = offset;
    }

    public ClientServerIds getTarget() {
      return target;
    }

    public BigDecimal getQuantity() {
      return quantity;
    }

    public BigDecimal getOffset() {
      return offset;
    }

    @Override
    public int compareTo(Target other) {
      // Targets are ordered by client ID, then by server ID. Offset and quantity are ignored, so
      // two targets with the same IDs compare equal.
      int retval = target.getClientId().compareTo(other.target.getClientId());
      return retval == 0 ? target.getServerId().compareTo(other.target.getServerId()) : retval;
    }
  }
}
