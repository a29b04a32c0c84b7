package com.squareup.ui.market.core.theme.environment

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * @param startsAt minimum viewport width in density-independent pixels to match this size.
 */
enum class ViewportSize(val startsAt: DimenModel) {
    /**
     * Entries must stay in ascending order of startsAt, because the lookup picks the last entry
     * that fits.
     */
    NARROW(0.mdp),
    MEDIUM(600.mdp),
    WIDE(840.mdp),
    EXTRA_WIDE(1024.mdp);
}
