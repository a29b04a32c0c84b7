package com.squareup.metron.events.catalog

import com.squareup.metron.events.ActionEvent
import com.squareup.metron.events.MetronActionType
import com.squareup.owners.Team

/**
 * Encompasses all the info used when starting a sync
 * @property syncType whether the sync is initial or incremental
 * @property syncSessionId the Tagged ID of the sync session that the actions take place in.
 */
data class StartSync(
  val syncType: CatalogSyncType,
  val syncSessionId: String,
) : ActionEvent.Action(
  actionType = MetronActionType.CustomAction,
  team = Team.CATALOG_FOUNDATIONS,
)
