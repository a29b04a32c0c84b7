/*
 * Implements CatalogFacade over a Catalog. Each facade task runs inside Catalog.execute with that
 * run's Local wrapped in a new CatalogLocalWrapper, and the task's result goes to the callback.
 */
package com.squareup.shared.catalogFacade.client;

import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.CatalogCallback;
import com.squareup.shared.catalogFacade.CatalogFacade;
import com.squareup.shared.catalogFacade.CatalogTaskFacade;

public class CatalogWrapper implements CatalogFacade {
  private final Catalog catalog;

  public CatalogWrapper(Catalog catalog) {
    this.catalog = catalog;
  }

  @Override
  public <T> void execute(final CatalogTaskFacade<T> taskFacade, CatalogCallback<T> callback) {
    // Once close has been enqueued, this method neither runs the task nor calls the callback.
    if (catalog.isCloseEnqueued()) {
      // The catalog is closing; no new tasks are run.
      return;
    }
    catalog.execute(local -> taskFacade.perform(new CatalogLocalWrapper(local)), callback);
  }

  public Catalog getCatalog() {
    return catalog;
  }
}
