package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.DiscountFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade.DiscountTargetScope;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade.Stackable;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import com.squareup.shared.catalogFacade.models.TimePeriodFacade;
import com.squareup.shared.pricing.engine.rules.RuleApplication;
import com.squareup.shared.pricing.engine.rules.RuleApplicationImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Search graph representation of pricing rules being applied against itemization.
 * The engine is based on loading all the entities of the catalog in a graph.
 * Certain entities, such as product sets, are represented by ConjunctiveSets and DisjunctiveSets.
 * Items at all levels of the hierarchy are represented by Rollups.
 * User line items are represented by Sources, and Rules are represented by RuleNodes.
 */
public class Search {
  private final Map<ClientServerIds, Source> sources;
  private final Map<String, RuleNode> ruleNodes;
  private final Map<String, JunctionSet> junctions;
  private final Map<String, Rollup> rollups;
  private final Map<String, ProductSetFacade> productSets;
  private final Map<String, TimePeriodFacade> periods;
  private final Map<String, DiscountFacade> discounts;

  private final MetricsInProgress metrics;

  /**
   * Constructs a new search based on the respective active facade entries and itemization
   * facades.
   * @param metrics in progress calculation metrics
   * @param ruleNodes rule nodes mapped by rule id
   * @param sources mapping of itemization details and their source nodes.
   * @param junctions active product sets mapped against junction sets
   * @param rollups rollups mapped by the id of the catalog object they aggregate
   * @param productSets mapping of product set facade ids against their models
   * @param periods mapping of required time period facade models and their ids
   * @param discounts mapping of required discount facade models and their ids
   */
  public Search(MetricsInProgress metrics,
      Map<String, RuleNode> ruleNodes,
      Map<ClientServerIds, Source> sources,
      Map<String, JunctionSet> junctions,
      Map<String, Rollup> rollups,
      Map<String, ProductSetFacade> productSets,
      Map<String, TimePeriodFacade> periods,
      Map<String, DiscountFacade> discounts) {
    this.productSets = productSets;
    this.periods = periods;
    this.discounts = discounts;
    this.metrics = metrics;
    this.ruleNodes = ruleNodes;
    this.sources = sources;
    this.junctions = junctions;
    this.rollups = rollups;
  }

  /** Performs a conversion between a prospective rule application and an actual one. */
  private List<RuleApplication> convert(List<ProspectiveRuleApplication> apps) {
    List<RuleApplication> results = new ArrayList<>();
    for (ProspectiveRuleApplication app : apps) {
      RuleApplicationImpl.Builder builder =
          new RuleApplicationImpl.Builder().setRule(app.getRule());
      for (ClientServerIds item : app.getApplied().keySet()) {
        // Trailing zeros are stripped so equal amounts such as 2.50 and 2.5 carry the same scale
        // into the rule application.
        BigDecimal baseApplied = app.getApplied().get(item).stripTrailingZeros();
        // Assumes every applied item also has an offset entry; a missing one throws
        // NullPointerException here.
        BigDecimal baseOffset = app.getOffsets().get(item).stripTrailingZeros();
        builder.addApplication(item, baseOffset, baseApplied);
      }
      results.add(builder.build());
    }
    return results;
  }

  /**
   * Modifies internal state of the search structure for the current {@link ProspectiveRuleApplication}.
   *
   * @param app rule application to be committed to the graph
   */
  private void commitRuleApplication(ProspectiveRuleApplication app) {
    // Mark a match in the tree
    RuleNode node = ruleNodes.get(app.getRule().getId());
    // The rule node is updated before the sources so both see the same application; metrics are
    // recorded only after the graph is changed.
    node.commitMatch(app);
    for (Map.Entry<ClientServerIds, BigDecimal> d : app.getMatched().entrySet()) {
      Source source = sources.get(d.getKey());
      source.commitMatch(app.getRule(), d.getValue());
    }
    metrics.recordRuleApplied(app.getRule(), discounts, productSets, periods);
    metrics.recordDiscountImproved(app.getTotalValue());
  }

  /**
   * Returns either the best line-item rule applications or the best whole-purchase rule
   * application, whichever saves more.
   */
  public List<RuleApplication> bestApplications() {
    // Get all the whole-transaction rules
    ProspectiveRuleApplication bestWholePurchaseApp = bestWholePurchaseApplication();

    // Get all the line-item rules
    List<ProspectiveRuleApplication> bestLineItemApps = bestLineItemApplications();

    if (bestWholePurchaseApp == null) {
      return convert(bestLineItemApps);
    }

    // Summed as long; the whole-purchase result wins ties, e.g. 500 line-item savings against 500
    // whole-purchase keeps the whole-purchase one.
    long totalLineItemSavings = 0L;
    for (ProspectiveRuleApplication app : bestLineItemApps) {
      totalLineItemSavings += app.getTotalValue();
    }

    // Take the whole-transaction rule unless the line items save strictly more.
    if (totalLineItemSavings > bestWholePurchaseApp.getTotalValue()) {
      return convert(bestLineItemApps);
    } else {
      return convert(Collections.singletonList(bestWholePurchaseApp));
    }
  }

  /**
   * Returns the line-item rule nodes grouped into partitions of rules connected through the
   * graph. Rules whose ids are in the given set are skipped.
   *
   * @param involvedRuleIds {@link PricingRuleFacade}'s' IDs to be skipped
   */
  public Map<Long, List<LineItemRuleNode>> getPartitions(Set<String> involvedRuleIds) {
    // This stores the mapping of the partition of connected set of LineItemRuleNodes
    Map<Provider, Long> removedJunctions = new HashMap<Provider, Long>();
    Map<Long, List<LineItemRuleNode>> ruleNodePartitions = new HashMap<Long,
        List<LineItemRuleNode>>();

    // Get all line item rules.
    List<LineItemRuleNode> lineItemRules = new ArrayList<>();
    for (RuleNode node : getRuleNodesByDiscountTargetScope(DiscountTargetScope.LINE_ITEM)) {
      // Rules already exhausted in earlier rounds are left out, so they neither form nor join
      // partitions.
      if (!involvedRuleIds.contains(node.getRule().getId())) {
        lineItemRules.add((LineItemRuleNode) node);
      }
    }

    // Determine all the match product sets of the line item rules.
    Set<JunctionSet> terminalMatchSets = new HashSet<>();
    for (LineItemRuleNode lineItemRule : lineItemRules) {
      // Holds the match set of every remaining line-item rule, so those junctions are not treated
      // as roots even without parents.
      terminalMatchSets.add(junctions.get(lineItemRule.getRule().getMatchProductSetId()));
    }

    // Junctions without children, or without parents and not used as a match set.
    Set<JunctionSet> roots = new HashSet<>();
    for (JunctionSet junction : junctions.values()) {
      // Leaf junctions and unreferenced top-level junctions are roots; the search stops at them,
      // so they never glue two partitions together.
      if (junction.getChildren().isEmpty() ||
          (junction.getParents().isEmpty() && !terminalMatchSets.contains(junction))) {
        roots.add(junction);
      }
    }

    // Go through every line item rule and assign it to a partition
    long currentPartition = 0;
    for (LineItemRuleNode lineItemRuleNode : lineItemRules) {
      LineItemRuleNode ruleNode = lineItemRuleNode;
      JunctionSet matchSet = junctions.get(ruleNode.getRule().getMatchProductSetId());
      // A rule whose match set was reached by an earlier search joins that partition instead of
      // starting a new one.
      if (removedJunctions.containsKey(matchSet)) {
        addRuleNodeToPartition(ruleNodePartitions, removedJunctions.get(matchSet), ruleNode);
      } else {
        addRuleNodeToPartition(ruleNodePartitions, currentPartition, ruleNode);
        // Breadth-first search over the connected providers, marking them with this partition.
        Set<Provider> visited = new HashSet<>();
        // The search starts from the match set's children; the match set itself is only marked if
        // another rule's search reaches it.
        Queue<Provider> queue = new LinkedList<>(ruleNode.matchSet.getChildren());
        while (!queue.isEmpty()) {
          Provider p = queue.remove();
          // Nodes are marked visited when dequeued, not when enqueued, so a node can enter the
          // queue more than once; re-processing only rewrites the same partition number.
          visited.add(p);
          if (roots.contains(p)) {
            // Don't map roots because we have to traverse this match multiple times to include
            // all possible rules for these junctions.
            continue;
          }

          removedJunctions.put(p, currentPartition);
          List<Provider> traversable = new ArrayList<Provider>();
          traversable.addAll(p.getChildren());
          traversable.addAll(p.getParents());
          for (Provider q : traversable) {
            if (!visited.contains(q)) {
              queue.add(q);
            }
          }
        }
        // Partition numbers increase only when a new partition is started, so they run from zero
        // with no gaps.
        currentPartition++;
      }
    }

    return ruleNodePartitions;
  }


  /** Breaks up all internal cycles */
  public void breakCycles() {
    // Clears the parent links of every junction, rollup and source, leaving only the child links
    // as a downward graph.
    for (JunctionSet node : junctions.values()) {
      node.clearParents();
    }

    for (Rollup rollup : rollups.values()) {
      rollup.clearParents();
    }

    for (Source source : sources.values()) {
      source.clearParents();
    }
  }

  /** Returns the first best whole purchase rule application, or null if there is none. */
  private ProspectiveRuleApplication bestWholePurchaseApplication() {
    // Get all whole-purchase rules
    List<RuleNode> wholePurchaseRules =
        getRuleNodesByDiscountTargetScope(DiscountTargetScope.WHOLE_PURCHASE);
    ProspectiveRuleApplication bestWholePurchaseApp = null;
    for (RuleNode wholePurchaseRule : wholePurchaseRules) {
      ProspectiveRuleApplication app = wholePurchaseRule.bestApplication();
      if (app != null) {
        // Strictly greater, so among equal values the first rule found wins, and that depends on
        // map iteration order.
        if (bestWholePurchaseApp == null ||
            app.getTotalValue() > bestWholePurchaseApp.getTotalValue()) {
          bestWholePurchaseApp = app;
        }
      }
    }
    return bestWholePurchaseApp;
  }

  /**
   * Returns the most optimal line-item rule application loadouts.
   */
  private List<ProspectiveRuleApplication> bestLineItemApplications() {
    List<ProspectiveRuleApplication> bestApps = new ArrayList<>();

    // Ids of rules that no longer have a possible application; they are left out of
    // the partitions.
    Set<String> involvedRuleIds = new HashSet<>();

    // Each round commits one application and recomputes partitions and best applications against
    // the updated graph; it ends when no partition yields a candidate.
    while (true) {
      // Find partition again, ignoring excluded rule ids
      Map<Long, List<LineItemRuleNode>> partitions = getPartitions(involvedRuleIds);

      // The best rule application of each partition: the best exclusive candidate if its value
      // exceeds the total value of the stackable candidates, otherwise the best stackable one.
      Map<Long, ProspectiveRuleApplication> bestLoadout = new HashMap<>();

      for (Map.Entry<Long, List<LineItemRuleNode>> entry : partitions.entrySet()) {
        long partition = entry.getKey();
        List<LineItemRuleNode> ruleNodes = entry.getValue();

        ProspectiveRuleApplication bestExclusiveCandidate = null;
        BigDecimal bestExclusiveCandidateScore = null;

        ProspectiveRuleApplication bestStackableCandidate = null;
        BigDecimal bestStackableCandidateScore = null;
        long totalStackableValue = 0L;

        // Collect the best application of each rule in the partition.
        Map<String, ProspectiveRuleApplication> bestApplications = new HashMap<>();
        for (RuleNode ruleNode : ruleNodes) {
          String ruleId = ruleNode.getRule().getId();
          if (involvedRuleIds.contains(ruleId)) {
            continue;
          }

          ProspectiveRuleApplication bestApp = ruleNode.bestApplication();
          if (bestApp == null) {
            // A rule with no application now is excluded from all later rounds, as committed
            // matches only use up sources.
            involvedRuleIds.add(ruleId);
            continue;
          }

          bestApplications.put(ruleId, bestApp);
          if (ruleNode.getRule().getStackable() == Stackable.STACKABLE) {
            // Counts only stackable rules; exclusive rules compete against this sum below.
            totalStackableValue += bestApp.getTotalValue();
          }
        }

        // Score each application by its unit value minus its highest conflict cost.
        for (Map.Entry<String, ProspectiveRuleApplication> e : bestApplications.entrySet()) {
          String ruleId = e.getKey();
          BigDecimal positiveConflictCost = BigDecimal.ZERO;

          ProspectiveRuleApplication currentRuleApplication = bestApplications.get(ruleId);
          // Find the highest possible conflict
          for (Map.Entry<String, ProspectiveRuleApplication> conflictApp : bestApplications.entrySet()) {
            if (!ruleId.equals(conflictApp.getKey())) {
              // The largest cost against any other rule in the partition is the penalty; with a
              // single rule the penalty stays zero.
              BigDecimal cost = currentRuleApplication.getCost(conflictApp.getValue());
              positiveConflictCost = positiveConflictCost.max(cost);
            }
          }

          // Example: unit value 300 with a highest conflict cost of 120 scores 180.
          BigDecimal score = BigDecimal.valueOf(currentRuleApplication.getUnitValue())
              .subtract(positiveConflictCost);
          RuleNode currentRuleNode = this.ruleNodes.get(ruleId);

          switch (currentRuleNode.getRule().getStackable()) {
            case EXCLUSIVE:
              // The first candidate of each kind is taken without comparison; later ones replace
              // it only if the score is higher, or equal and it wins the tiebreakers.
              if (bestExclusiveCandidateScore == null ||
                  score == null ||
                  compareApplicationsByScore(currentRuleApplication,
                      score,
                      bestExclusiveCandidate,
                      bestExclusiveCandidateScore) > 0) {
                bestExclusiveCandidate = currentRuleApplication;
                bestExclusiveCandidateScore = score;
              }
              break;

            case STACKABLE:
              if (bestStackableCandidateScore == null ||
                  score == null ||
                  compareApplicationsByScore(currentRuleApplication,
                      score,
                      bestStackableCandidate,
                      bestStackableCandidateScore) > 0) {
                bestStackableCandidate = currentRuleApplication;
                bestStackableCandidateScore = score;
              }
              break;
          }
        }

        // Only include the best exclusive candidate (if exists) when its value exceeds
        // the total stackable value.
        if (bestExclusiveCandidate != null &&
            bestExclusiveCandidate.getTotalValue() > totalStackableValue) {
          bestLoadout.put(partition, bestExclusiveCandidate);
        } else if (bestStackableCandidate != null) {
          bestLoadout.put(partition, bestStackableCandidate);
        }
      }

      ProspectiveRuleApplication highestValueApplication = null;
      for (ProspectiveRuleApplication app : bestLoadout.values()) {
        if (highestValueApplication == null ||
            ProspectiveRuleApplication.TOTAL_VALUE.compare(app, highestValueApplication) > 0) {
          highestValueApplication = app;
        }
      }

      // If there were no valid rules to apply, then we're done.
      if (highestValueApplication == null) {
        break;
      }

      bestApps.add(highestValueApplication);

      // Commit rule application
      commitRuleApplication(highestValueApplication);
    }

    return bestApps;
  }

  /**
   * Returns a list of available rule nodes corresponding the the given discount scope.
   */
  protected List<RuleNode> getRuleNodesByDiscountTargetScope(DiscountTargetScope discountScope) {
    List<RuleNode> applicableRuleNodes = new ArrayList<>();
    for (RuleNode node : ruleNodes.values()) {
      if (node.getRule().getDiscountTargetScope() == discountScope) {
        applicableRuleNodes.add(node);
      }
    }

    return applicableRuleNodes;
  }

  /**
   * Helper to add {@link LineItemRuleNode}s to their corresponding partition.
   */
  private void addRuleNodeToPartition(Map<Long, List<LineItemRuleNode>> ruleNodePartitions,
      long partition,
      LineItemRuleNode ruleNode) {
    if (!ruleNodePartitions.containsKey(partition)) {
      ruleNodePartitions.put(partition, new ArrayList<LineItemRuleNode>());
    }
    ruleNodePartitions.get(partition).add(ruleNode);
  }

  /**
   * Helper to compare two pairs of {@link ProspectiveRuleApplication}s and their corresponding
   * score.
   */
  private int compareApplicationsByScore(ProspectiveRuleApplication app1,
      BigDecimal score1,
      ProspectiveRuleApplication app2,
      BigDecimal score2) {
    // Equal scores fall back to the application tiebreakers, so the choice does not depend on map
    // iteration order.
    int result = score1.compareTo(score2);
    if (result == 0) {
      result = ProspectiveRuleApplication.TIEBREAKERS.compare(app1, app2);
    }
    return result;
  }

}
