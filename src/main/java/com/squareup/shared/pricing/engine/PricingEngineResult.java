/*
 * Holds one search's output as two lists, whole-purchase blocks and line-item rule applications,
 * and can regroup the line-item ones by itemization ids.
 */
package com.squareup.shared.pricing.engine;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.pricing.engine.rules.ApplicationBlock;
import com.squareup.shared.pricing.engine.rules.ApplicationWholeBlock;
import com.squareup.shared.pricing.engine.rules.Collator;
import com.squareup.shared.pricing.engine.rules.RuleApplication;

import java.util.List;
import java.util.Map;

/**
 * The result of a {@link PricingEngine} search.
 */
public class PricingEngineResult {
    private final List<RuleApplication> applications;
    private final List<ApplicationWholeBlock> wholePurchaseApplications;

    public PricingEngineResult(
            List<ApplicationWholeBlock> wholePurchaseApplications,
            List<RuleApplication> applications) {
        this.wholePurchaseApplications = wholePurchaseApplications;
        this.applications = applications;
    }

    public List<ApplicationWholeBlock> getWholePurchaseApplications() {
        return wholePurchaseApplications;
    }

    public List<RuleApplication> getApplications() {
        return applications;
    }

    /**
     * Recomputed by Collator.collate on every call rather than cached; whole-purchase applications
     * are not part of this map.
     */
    public Map<ClientServerIds, List<ApplicationBlock>> getBlocks() {
        return Collator.collate(applications);
    }
}
