/*
 * Groups several candidates into one unit that the junction search treats as a single,
 * unsplittable candidate taken whole. Prices, values, quantities, applications and caps are
 * derived from the children on each call, so joining a child changes every later answer. Callers
 * check canJoin against the aggregated caps before join, and take(1) marks this instance as used
 * by zeroing its quantity.
 */
package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.pricing.engine.util.MapUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CombinedCandidate implements Candidate {
  private final List<Candidate> children;
  private BigDecimal quantity;
  private final String cogsID;

  public CombinedCandidate(String cogsID, List<Candidate> children) {
    this.cogsID = cogsID;
    this.children = children;
    // Starts at one, the only amount take accepts.
    this.quantity = BigDecimal.ONE;
  }

  @Override
  public long getMinUnitPrice() {
    // Children with zero unit quantity are skipped; if every child is skipped or there are none,
    // the call throws. The maximum below follows the same rule.
    Long min = null;
    for (Candidate child : children) {
      if (child.getUnitQuantity().compareTo(BigDecimal.ZERO) == 0) {
        continue;
      }

      long cMin = child.getMinUnitPrice();
      if (min == null || cMin < min) {
        min = cMin;
      }
    }
    if (min == null) {
      throw new IllegalStateException("Empty candidate has no min unit price");
    }
    return min;
  }

  @Override
  public long getMaxUnitPrice() {
    Long max = null;
    for (Candidate child : children) {
      if (child.getUnitQuantity().compareTo(BigDecimal.ZERO) == 0) {
        continue;
      }

      long cMax = child.getMaxUnitPrice();
      if (max == null || cMax > max) {
        max = cMax;
      }
    }
    if (max == null) {
      throw new IllegalStateException("Empty candidate has no max unit price");
    }
    return max;
  }

  @Override
  public BigDecimal getQuantity() {
    return quantity;
  }

  @Override
  public long getUnitValue() {
    long total = 0;
    for (Candidate child : children) {
      // Each child adds its quantity times unit value, truncated to a long before summing;
      // quantity 1.5 and unit value 3 give 4.5, which adds 4.
      total += child.getQuantity().multiply(BigDecimal.valueOf(child.getUnitValue())).longValue();
    }
    return total;
  }

  @Override public BigDecimal getUnitQuantity() {
    BigDecimal total = BigDecimal.ZERO;
    for (Candidate child : children) {
      total = total.add(child.getUnitQuantity().multiply(child.getQuantity()));
    }
    return total;
  }

  @Override
  public boolean getFractional() {
    return false;
  }

  @Override
  public boolean getPreMatched() {
    return children.stream().anyMatch(Candidate::getPreMatched);
  }

  @Override
  public Map<ClientServerIds, BigDecimal> getApplications() {
    Map<ClientServerIds, BigDecimal> applications = new HashMap<>();
    for (Candidate child : children) {
      for (Map.Entry<ClientServerIds, BigDecimal> entry : child.getApplications().entrySet()) {
        ClientServerIds name = entry.getKey();
        BigDecimal applied = entry.getValue();
        if (!applications.containsKey(name)) {
          applications.put(name, applied);
        } else {
          // Applications for the same key from several children are added together.
          applications.put(name, applied.add(applications.get(name)));
        }
      }
    }
    return applications;
  }

  @Override
  public Map<ClientServerIds, BigDecimal> getOffsets() {
    Map<ClientServerIds, BigDecimal> offsets = new HashMap<>();
    for (Candidate child : children) {
      for (Map.Entry<ClientServerIds, BigDecimal> entry : child.getOffsets().entrySet()) {
        ClientServerIds rule = entry.getKey();
        BigDecimal offset = entry.getValue();
        // Offsets are not summed: when children share a key, the last child's offset wins.
        offsets.put(rule, offset);
      }
    }
    return offsets;
  }

  @Override
  public String getTiebreakers() {
    return cogsID;
  }

  @Override
  public boolean alreadyHasRule(PricingRuleFacade rule) {
    // An empty combination never counts as already having the rule; otherwise every child must
    // have it.
    if (children.isEmpty()) {
      return false;
    }
    for (Candidate child : children) {
      if (!child.alreadyHasRule(rule)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean canSplit() {
    return false;
  }

  @Override
  public Candidate take(BigDecimal desiredQuantity) {
    if (desiredQuantity.compareTo(BigDecimal.ONE) != 0) {
      throw new UnsupportedOperationException("A combined candidate can only be taken whole");
    }
    // The returned copy starts again at quantity one and refers to the same children list.
    quantity = BigDecimal.ZERO;
    return new CombinedCandidate(cogsID, children);
  }

  @Override
  public Candidate filter(final Map<ClientServerIds, BigDecimal> claimedApps) {
    List<Candidate> filteredChildren = new ArrayList<>();
    Map<ClientServerIds, BigDecimal> newClaimedApps = claimedApps;
    for (Candidate child : children) {
      // Each child is filtered against the space left after earlier kept children claimed theirs,
      // so earlier children get first use. Always returns a new combined candidate, possibly with
      // no children.
      Candidate filteredChild = child.filter(newClaimedApps);
      if (filteredChild != null) {
        filteredChildren.add(filteredChild);
        newClaimedApps = MapUtils.subtractFloor(newClaimedApps, filteredChild.getApplications());
      }
    }
    return new CombinedCandidate(cogsID, filteredChildren);
  }

  @Override
  public Map<ClientServerIds, BigDecimal> getCaps() {
    Map<ClientServerIds, BigDecimal> caps = new HashMap<>();
    for (Candidate child : children) {
      // Where children cap the same key, the larger cap is kept.
      caps = MapUtils.merge(caps, child.getCaps(), BigDecimal::max);
    }
    return caps;
  }

  public boolean canJoin(Candidate candidate) {
    // Subtracts this candidate's applications plus the newcomer's from the caps; any negative
    // remainder means joining would exceed a cap. Example: cap 3, existing 2, newcomer 2 leaves
    // -1, so false.
    Map<ClientServerIds, BigDecimal> leftOverSpace = MapUtils.subtract(this.getCaps(),
        MapUtils.add(this.getApplications(), candidate.getApplications())
    );
    for (Map.Entry<ClientServerIds, BigDecimal> entry : leftOverSpace.entrySet()) {
      BigDecimal value = entry.getValue();
      if (value.compareTo(BigDecimal.ZERO) < 0) {
        return false;
      }
    }
    return true;
  }

  public void join(Candidate candidate) {
    // Appends without checking caps, so callers run canJoin first.
    children.add(candidate);
  }
}
