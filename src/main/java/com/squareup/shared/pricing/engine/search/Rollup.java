/*
 * Groups several providers under one node so that a search can query them as one. exhaust and
 * satisfy pass every argument unchanged to each child, join the candidate lists and sort them with
 * the comparator for the rule and mode. Links go both ways, because addChild also records this
 * rollup as the child's parent, so the graph can be walked from either end.
 */
package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Rollup implements Provider {

  private final List<Provider> children = new ArrayList<>();
  private final List<Provider> parents = new ArrayList<>();

  public void addChild(Provider child) {
    children.add(child);
    // Recording the back-link here keeps parent and child lists consistent; adding a child twice
    // adds duplicate entries to both lists.
    child.addParent(this);
  }

  @Override public void addParent(Provider parent) {
    parents.add(parent);
  }

  @Override public List<Candidate> exhaust(
      PricingRuleFacade rule,
      Map<ClientServerIds, BigDecimal> banned,
      Map<ClientServerIds, BigDecimal> unbannable,
      BigDecimal cap,
      Provider.Mode mode,
      Long minUnitPrice,
      Long maxUnitPrice,
      boolean fromApplyProductStem) {
    // With no children the result is a new empty list. With one child, that child's list is
    // returned directly, without being copied or sorted again.
    if (children.isEmpty()) {
      return new ArrayList<>();
    } else if (children.size() == 1) {
      return children.get(0).exhaust(rule, banned, unbannable, cap, mode, minUnitPrice,
          maxUnitPrice, fromApplyProductStem);
    }

    List<Candidate> candidates = new ArrayList<>();
    for (Provider child : children) {
      List<Candidate> result = child.exhaust(
          rule, banned, unbannable, cap, mode, minUnitPrice, maxUnitPrice, fromApplyProductStem);
      candidates.addAll(result);
    }
    // Sorting is needed because the joined list is ordered only by child, one child's candidates
    // after another's.
    Collections.sort(candidates, CandidateComparators.exhaustComparator(rule, mode));
    return candidates;
  }

  @Override public List<Candidate> satisfy(
      PricingRuleFacade rule,
      Map<ClientServerIds, BigDecimal> banned,
      Map<ClientServerIds, BigDecimal> unbannable,
      Provider.Mode mode,
      Long minUnitPrice,
      Long maxUnitPrice,
      boolean fromApplyProductStem) {
    if (children.isEmpty()) {
      return new ArrayList<>();
    } else if (children.size() == 1) {
      return children.get(0).satisfy(rule, banned, unbannable, mode, minUnitPrice, maxUnitPrice,
          fromApplyProductStem);
    }

    List<Candidate> candidates = new ArrayList<>();
    for (Provider child : children) {
      List<Candidate> result = child.satisfy(
          rule, banned, unbannable, mode, minUnitPrice, maxUnitPrice, fromApplyProductStem);
      candidates.addAll(result);
    }
    Collections.sort(candidates, CandidateComparators.satisfyComparator(rule, mode));
    return candidates;
  }

  /**
   * Returns the internal list itself, so changes made by a caller change this rollup's children.
   */
  @Override public List<Provider> getChildren() {
    return children;
  }

  @Override public List<Provider> getParents() {
    return parents;
  }

  /**
   * Only parent links are dropped. Children stay, so the rollup can still be walked downward.
   */
  @Override public void clearParents() {
    parents.clear();
  }

}
