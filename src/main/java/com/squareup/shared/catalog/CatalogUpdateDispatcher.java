package com.squareup.shared.catalog;

import com.squareup.shared.catalog.connectv2.models.ModelObject;
import com.squareup.shared.catalog.models.CatalogObject;

import java.util.Collection;

/**
 * Interface to dispatch catalog object updates received from different sources. Catalog clients
 * can inject their own implementation to process catalog object updates.
 */
public interface CatalogUpdateDispatcher {

  /**
   * Cancels any scheduled updates to dispatch and clean up.
   * Note: Any associated catalog store reference should not be closed in this method
   * but instead in the {@link Catalog#close} method.
   */
  void cleanUp();

  /**
   * Dispatches updates that came from local edits.
   */
  void dispatchLocalEdits();

  /**
   * Records Cogs object changes. Whether they are delivered now or later depends on the
   * implementation.
   */
  void updateCogsObjects(final Collection<? extends CatalogObject<?>> upserts,
      final Collection<? extends CatalogObject<?>> deletes);

  /**
   * Dispatches updates that came from a server sync.
   */
  void dispatchSyncUpdates();

  /**
   * Records Connect V2 model changes, the counterpart of updateCogsObjects.
   */
  void updateConnectV2Objects(final Collection<? extends ModelObject<?>> upserts,
      final Collection<? extends ModelObject<?>> deletes);

  /**
   * Announces changes for both object families together, before they are applied.
   */
  void dispatchObjectsToBeChanged(final Collection<? extends CatalogObject<?>> upserts,
      final Collection<? extends CatalogObject<?>> deletes, final Collection<? extends ModelObject<?>> upsertModels,
      final Collection<? extends ModelObject<?>> deleteModels);
}
