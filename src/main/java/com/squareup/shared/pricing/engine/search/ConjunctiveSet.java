package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Needs a match from every child provider; each child's group is filled in turn.
 */
public class ConjunctiveSet extends JunctionSet {
  public ConjunctiveSet(String cogsID, BigDecimal rangeMin, BigDecimal rangeMax) {
    super(cogsID, rangeMin, rangeMax);
  }

  /**
   * Items in a conjunctive set are allowed to be used across rules if necessary. This means that
   * as items are added to the group they can use up space belonging to other rules.
   *
   * @return best matching candidates from each set in the conjunction
   */
  @Override
  public List<List<Candidate>> getSatisfyGroups(
      final PricingRuleFacade rule,
      final Map<ClientServerIds, BigDecimal> subset,
      final Map<ClientServerIds, BigDecimal> lastApplied,
      final Mode mode, Long minUnitPrice, Long maxUnitPrice, boolean includeCustom) {
    List<List<Candidate>> groups = new ArrayList<>();
    // Carried from child to child, so the groups filled earlier reduce the room left for later
    // children.
    Map<ClientServerIds, BigDecimal> groupApplications = lastApplied;
    for (Provider set : children) {
      List<Candidate> group = new ArrayList<>();
      List<Candidate> possibles = set
          .satisfy(rule, subset, groupApplications, mode, minUnitPrice, maxUnitPrice,
              includeCustom);
      Collections.sort(possibles, CandidateComparators.satisfyComparator(rule, mode));
      // Each group is filled up to rangeMin, the minimum needed to satisfy the rule.
      groupApplications = populateGroup(group, possibles, groupApplications, rangeMin);
      groups.add(group);
    }

    return groups;
  }

  /**
   * @return best matching candidates from each set in the conjunction
   */
  @Override
  public List<List<Candidate>> getExhaustGroups(
      PricingRuleFacade rule,
      final Map<ClientServerIds, BigDecimal> subset,
      final Map<ClientServerIds, BigDecimal> lastApplied,
      final Mode mode, Long minUnitPrice, Long maxUnitPrice, boolean includeCustom) {
    List<List<Candidate>> groups = new ArrayList<>();
    Map<ClientServerIds, BigDecimal> groupApplications = lastApplied;
    for (Provider set : children) {
      List<Candidate> group = new ArrayList<>();
      List<Candidate> possibles = set
          .exhaust(rule, subset, groupApplications, rangeMax, mode, minUnitPrice, maxUnitPrice,
              includeCustom);
      Collections.sort(possibles, CandidateComparators.exhaustComparator(rule, mode));
      groupApplications = populateGroup(group, possibles, groupApplications, rangeMax);
      groups.add(group);
    }

    return groups;
  }
}
