/*
 * Treats its children as alternatives: candidates from every child provider are pooled into one
 * list, ranked with the shared comparators, and greedily packed into a single group by
 * populateGroup. Satisfying packs up to the range minimum and exhausting up to the range maximum,
 * both starting from the same lastApplied map.
 */
package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DisjunctiveSet extends JunctionSet {
  public DisjunctiveSet(String cogsID, BigDecimal rangeMin, BigDecimal rangeMax) {
    super(cogsID, rangeMin, rangeMax);
  }

  /**
   * @return a group containing the best matching candidates from all children. There is only one
   *     group returned.
   */
  @Override
  public List<List<Candidate>> getSatisfyGroups(
      final PricingRuleFacade rule,
      Map<ClientServerIds, BigDecimal> subset, Map<ClientServerIds, BigDecimal> lastApplied,
      Mode mode, Long minUnitPrice, Long maxUnitPrice, boolean includeCustom) {
    List<Candidate> group = new ArrayList<>();
    List<Candidate> possible = new ArrayList<>();
    for (Provider child : children) {
      // Every child sees the same lastApplied, so their candidates may claim overlapping space;
      // populateGroup sorts this out by checking caps as it adds them in sorted order.
      possible.addAll(
          child.satisfy(rule, subset, lastApplied, mode, minUnitPrice, maxUnitPrice,
              includeCustom));
    }
    Collections.sort(possible, CandidateComparators.satisfyComparator(rule, mode));
    // The returned applications map is not used, because only one group is built.
    populateGroup(group, possible, lastApplied, rangeMin);
    List<List<Candidate>> groups = new ArrayList<>();
    groups.add(group);

    return groups;
  }

  /**
   * @return a group containing the best matching elements that match the range requirements. There
   *     is only one group returned.
   */
  @Override
  public List<List<Candidate>> getExhaustGroups(
      PricingRuleFacade rule, Map<ClientServerIds, BigDecimal> subset,
      Map<ClientServerIds, BigDecimal> lastApplied, Mode mode, Long minUnitPrice,
      Long maxUnitPrice, boolean includeCustom) {
    List<Candidate> group = new ArrayList<>();

    List<Candidate> possible = new ArrayList<>();
    for (Provider child : children) {
      possible
          .addAll(child.exhaust(rule, subset, lastApplied, rangeMax, mode, minUnitPrice, maxUnitPrice,
              includeCustom));
    }

    Collections.sort(possible, CandidateComparators.exhaustComparator(rule, mode));
    // Packs until the pooled quantity reaches rangeMax; a null rangeMax keeps every candidate that
    // fits.
    populateGroup(group, possible, lastApplied, rangeMax);
    List<List<Candidate>> groups = new ArrayList<>();
    groups.add(group);

    return groups;
  }
}
