/*
 * Presents a CatalogProductSet as a ProductSetFacade. Scalar fields and flags are delegated to the
 * wrapped set. The three product lists are converted on each call into fresh lists of
 * ObjectIdWrapper, which validate every id as they are built. CatalogLocalWrapper walks the
 * productsAny list to expand nested product sets when it resolves the products a tax applies to.
 */
package com.squareup.shared.catalogFacade.client;

import com.squareup.shared.catalog.models.CatalogProductSet;
import com.squareup.shared.catalogFacade.models.ObjectIdFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import shadow.com.squareup.api.sync.ObjectId;

public class ProductSetWrapper implements ProductSetFacade {
  private CatalogProductSet catalogProductSet;

  public ProductSetWrapper(CatalogProductSet catalogProductSet) {
    this.catalogProductSet = catalogProductSet;
  }

  @Override
  public BigDecimal getEffectiveMax() {
    return catalogProductSet.getEffectiveMax();
  }

  @Override
  public BigDecimal getEffectiveMin() {
    return catalogProductSet.getEffectiveMin();
  }

  /**
   * This flag comes from the catalog set's getAllProducts, not from the productsAll list.
   */
  @Override
  public boolean getFlagAllProducts() {
    return catalogProductSet.getAllProducts();
  }

  @Override
  public String getId() {
    return catalogProductSet.getId();
  }

  @Override
  public List<ObjectIdFacade> getProducts() {
    return transformObjectIds(catalogProductSet.getProducts());
  }

  @Override
  public List<ObjectIdFacade> getProductsAll() {
    return transformObjectIds(catalogProductSet.getProductsAll());
  }

  @Override
  public List<ObjectIdFacade> getProductsAny() {
    return transformObjectIds(catalogProductSet.getProductsAny());
  }

  @Override
  public BigDecimal getQuantity() {
    return catalogProductSet.getQuantity();
  }

  @Override
  public BigDecimal getQuantityExact() {
    return catalogProductSet.getQuantityExact();
  }

  @Override
  public BigDecimal getQuantityMin() {
    return catalogProductSet.getQuantityMin();
  }

  @Override
  public boolean hasProductsAll() {
    return catalogProductSet.hasProductsAll();
  }

  @Override
  public boolean hasProductsAny() {
    return catalogProductSet.hasProductsAny();
  }

  @Override
  public boolean isExact() {
    return catalogProductSet.isExact();
  }

  @Override
  public boolean isGreedy() {
    return catalogProductSet.isGreedy();
  }

  @Override
  public boolean isMin() {
    return catalogProductSet.isMin();
  }

  @Override
  public boolean applyToCustomAmount() {
    return catalogProductSet.isAppliesToCustomAmount();
  }

  /**
   * Builds a new ArrayList on every call, in source order, so callers may modify it without
   * touching the catalog set. Each ObjectIdWrapper constructor validates its id, so a single id
   * with a null or unknown type makes the whole call throw IllegalArgumentException.
   */
  private List<ObjectIdFacade> transformObjectIds(List<ObjectId> productIds) {
    List<ObjectIdFacade> productIdsFacade = new ArrayList<ObjectIdFacade>();
    for (ObjectId productId : productIds) {
      productIdsFacade.add(new ObjectIdWrapper(productId));
    }
    return productIdsFacade;
  }
}
