/*
 * Combines child providers into combined candidates: subclasses decide how child candidates form
 * groups, and satisfy and exhaust repeatedly turn those groups into CombinedCandidate objects.
 * Each round adds the applications of the candidate just built to lastApplied before asking for
 * groups again, so later rounds see only the space that is left. pullFromGroup moves quantity out
 * of group candidates through take, which changes those candidates, while populateGroup does the
 * greedy, cap-checked packing the subclasses share.
 */
package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.pricing.engine.util.MapUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class JunctionSet implements Provider {
  protected final List<Provider> children = new ArrayList<>();
  protected final List<Provider> parents = new ArrayList<>();
  protected final BigDecimal rangeMin;
  protected final BigDecimal rangeMax;
  private final String cogsID;

  JunctionSet(String cogsID, BigDecimal rangeMin, BigDecimal rangeMax) {
    this.cogsID = cogsID;
    this.rangeMin = rangeMin;
    this.rangeMax = rangeMax;
  }

  /**
   * Keeps children and parents in step by registering this set as the child's parent.
   */
  public void addChild(Provider child) {
    children.add(child);
    child.addParent(this);
  }

  @Override public void addParent(Provider newParent) {
    this.parents.add(newParent);
  }

  /**
   * Walks possibles in the caller's sorted order, adding a candidate when its applications on top
   * of those gathered so far stay within its caps, or when it can be split, and stops once the
   * summed quantity reaches rangeMax. Example: rangeMax 3 and quantities 2, 2, 2 keep the first
   * two (total 4) and stop. Returns lastApplied plus the kept applications.
   */
  protected static Map<ClientServerIds, BigDecimal> populateGroup(List<Candidate> group,
      List<Candidate> possibles,
      Map<ClientServerIds, BigDecimal> lastApplied, BigDecimal rangeMax) {
    BigDecimal totalQuantity = BigDecimal.ZERO;
    Map<ClientServerIds, BigDecimal> applications = lastApplied;
    for (Candidate possible : possibles) {
      Map<ClientServerIds, BigDecimal> tentativeApps =
          MapUtils.add(applications, possible.getApplications());
      if (!MapUtils.capacityExceeded(possible.getCaps(), tentativeApps) || possible.canSplit()) {
        group.add(possible);
        totalQuantity = totalQuantity.add(possible.getQuantity());
        applications = tentativeApps;
        if (rangeMax != null && totalQuantity.compareTo(rangeMax) >= 0) {
          break;
        }
      }
    }
    return applications;
  }

  public abstract List<List<Candidate>> getSatisfyGroups(
      final PricingRuleFacade rule,
      final Map<ClientServerIds, BigDecimal> subset,
      final Map<ClientServerIds, BigDecimal> lastApplied,
      final Mode mode, Long minUnitPrice, Long maxUnitPrice, boolean includeCustom);

  public abstract List<List<Candidate>> getExhaustGroups(
      final PricingRuleFacade rule,
      final Map<ClientServerIds, BigDecimal> subset,
      final Map<ClientServerIds, BigDecimal> lastApplied,
      Mode mode,
      Long minUnitPrice,
      Long maxUnitPrice,
      boolean includeCustom);

  @Override public List<Candidate> satisfy(
      final PricingRuleFacade rule,
      final Map<ClientServerIds, BigDecimal> subset,
      final Map<ClientServerIds, BigDecimal> lastApplied,
      final Mode mode, Long minUnitPrice, Long maxUnitPrice, boolean includeCustom) {
    if (children.size() == 0) {
      return Collections.emptyList();
    }
    // A missing or zero minimum is satisfied by a single empty candidate.
    if (rangeMin == null || rangeMin.compareTo(BigDecimal.ZERO) == 0) {
      return Collections.singletonList(new CombinedCandidate(cogsID, Collections.emptyList()));
    }

    Map<ClientServerIds, BigDecimal> applications = new HashMap<>();
    List<Candidate> satisfySolution = new ArrayList<>();
    // Each pass builds one combined candidate holding rangeMin from every group; the loop ends
    // only when some group cannot supply the full minimum, and that partial candidate is dropped.
    while (true) {
      CombinedCandidate combined = new CombinedCandidate(cogsID, new ArrayList<>());
      for (List<Candidate> group : getSatisfyGroups(rule, subset,
              MapUtils.add(lastApplied, applications), mode, minUnitPrice, maxUnitPrice,
              includeCustom)) {
        // A positive remainder means this group fell short of rangeMin.
        if (pullFromGroup(combined, group, rangeMin).compareTo(BigDecimal.ZERO) > 0) {
          return satisfySolution;
        }
      }
      satisfySolution.add(combined);
      // Carrying the built candidate's applications forward keeps the next pass from reusing the
      // same space.
      applications = MapUtils.add(applications, combined.getApplications());
    }
  }

  @Override public List<Candidate> exhaust(
      final PricingRuleFacade rule,
      final Map<ClientServerIds, BigDecimal> subset,
      final Map<ClientServerIds, BigDecimal> lastApplied,
      BigDecimal exhaustQuantity,
      Mode mode,
      Long minUnitPrice, Long maxUnitPrice, boolean includeCustom) {
    if (children.size() == 0) {
      return new ArrayList<>();
    }
    Map<ClientServerIds, BigDecimal> applications = new HashMap<>();
    List<Candidate> solution = new ArrayList<>();
    BigDecimal zipQuantity = BigDecimal.ZERO;
    while (true) {
      BigDecimal groupQuantity = null;
      BigDecimal maxQuantity = null;
      List<List<Candidate>> groups = getExhaustGroups(rule, subset,
          MapUtils.add(lastApplied, applications), mode, minUnitPrice, maxUnitPrice,
          includeCustom);
      // The usable quantity is the smallest group total, since every group contributes the same
      // amount. Example: totals 5 and 3 with rangeMax 2 give groupQuantity 3 and maxQuantity 2.
      for (List<Candidate> group : groups) {
        BigDecimal localQuantity = BigDecimal.ZERO;
        for (Candidate simpleSet : group) {
          localQuantity = localQuantity.add(simpleSet.getQuantity());
        }
        if (groupQuantity == null) {
          groupQuantity = localQuantity;
        } else {
          groupQuantity = groupQuantity.min(localQuantity);
        }
      }
      maxQuantity = (rangeMax != null) ? groupQuantity.min(rangeMax) : groupQuantity;
      // were unable to match any quantity, stop iterating and return what we have so far
      if (groupQuantity == null || groupQuantity.compareTo(BigDecimal.ZERO) <= 0) {
        return solution;
      }
      // if we were unable to match our range minimum, stop iterating and return what we have so far
      if (rangeMin != null && groupQuantity.compareTo(rangeMin) < 0) {
        return solution;
      }

      CombinedCandidate combinedSolution = new CombinedCandidate(cogsID, new ArrayList<>());
      for (List<Candidate> group : groups) {
        pullFromGroup(combinedSolution, group, maxQuantity);
      }
      solution.add(combinedSolution);
      // Counts combined candidates built so far, compared against exhaustQuantity below.
      zipQuantity = zipQuantity.add(BigDecimal.ONE);

      applications = MapUtils.add(applications, combinedSolution.getApplications());

      // Without an exhaust quantity, keep going until no further combined candidate can be built.
      if (exhaustQuantity != null && exhaustQuantity.compareTo(zipQuantity) <= 0) {
        break;
      }
    }
    return solution;
  }

  @Override
  public List<Provider> getChildren() {
    return children;
  }

  @Override
  public List<Provider> getParents() {
    return parents;
  }

  /**
   * Takes from the group in order until quantityRemaining reaches zero and returns what could not
   * be placed. Non-fractional candidates give only whole units: remaining 2.5 against quantity 4
   * takes 2, leaving 0.5. A candidate whose applications would push the target past a cap is
   * skipped.
   */
  private static BigDecimal pullFromGroup(CombinedCandidate target, List<Candidate> group,
      BigDecimal quantityRemaining) {
    for (Candidate candidate : group) {
      if (quantityRemaining.compareTo(BigDecimal.ZERO) == 0) {
        break;
      }

      BigDecimal quantityEx = quantityRemaining.min(candidate.getQuantity());
      if (!candidate.getFractional()) {
        // Pull out integral quantity
        quantityEx = quantityEx.setScale(0, RoundingMode.DOWN);
      }

      if (quantityEx.compareTo(BigDecimal.ZERO) != 0) {
        if (target.canJoin(candidate)) {
          target.join(candidate.take(quantityEx));
          quantityRemaining = quantityRemaining.subtract(quantityEx);
        }
      }
    }

    return quantityRemaining;
  }

  @Override public void clearParents() {
    parents.clear();
  }
}
