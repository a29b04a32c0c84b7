/*
 * Describes a product set held in a synced ObjectWrapper: a name, its members, a custom-amount
 * flag and an optional quantity. Members are given as a products_any or products_all list, or by
 * an all-products flag. The quantity can be exact, a min, a max or a min–max range. Quantity
 * accessors turn the stored integers into BigDecimal values and derive effective bounds from
 * whichever constraint is set. The nested Builder edits a detached product-set builder, and before
 * writing each quantity or member list it checks the pending values so that incompatible fields
 * are not combined.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.ProductSet;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.math.BigDecimal;
import java.util.List;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

public final class CatalogProductSet extends CatalogObject<ProductSet> {
  public CatalogProductSet(ObjectWrapper backingObject) {
    super(backingObject);
  }

  @Override public String getSortText() {
    return getName();
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  public BigDecimal getEffectiveMin() {
    // Falls back to the exact quantity: with only quantity_exact 2 set, the effective min and max
    // are both 2; with only quantity_min 3 set, the min is 3 and getEffectiveMax returns null.
    return object().quantity_min != null ? new BigDecimal(object().quantity_min)
        : object().quantity_exact != null ? new BigDecimal(object().quantity_exact)
            : null;
  }

  public BigDecimal getEffectiveMax() {
    return object().quantity_max != null ? new BigDecimal(object().quantity_max)
        : object().quantity_exact != null ? new BigDecimal(object().quantity_exact)
            : null;
  }

  public BigDecimal getQuantityExact() {
    // A set with no quantity constraint reports an exact quantity of one.
    if (isGreedy()) {
      return BigDecimal.ONE;
    } else {
      return new BigDecimal(object().quantity_exact);
    }
  }

  public BigDecimal getQuantityMin() {
    return new BigDecimal(object().quantity_min);
  }

  public BigDecimal getQuantityMax() {
    return new BigDecimal(object().quantity_max);
  }

  public BigDecimal getQuantity() {
    // Min wins when set; otherwise the exact path is taken, which for a greedy set yields one.
    return isMin() ? getQuantityMin() : getQuantityExact();
  }

  /**
   * A product set is greedy if it has no quantity constraint at all.
   */
  public boolean isGreedy() {
    return object().quantity_min == null
        && object().quantity_max == null
        && object().quantity_exact == null;
  }

  /** A product set may have a min OR a max OR a range OR the product set is exact **/
  public boolean isMin() {
    return object().quantity_min != null;
  }
  public boolean isMax() {
    return object().quantity_max != null;
  }
  public boolean isExact() {
    // A set with neither min nor max counts as exact, including a greedy set with no constraint at
    // all, so isGreedy and isExact can both be true.
    return !isMin() && !isMax();
  }
  public boolean isRange() {
    return isMin() && isMax();
  }

  /**
   * Whether this product set stands for all products without listing them as members.
   */
  public boolean getAllProducts() {
    return Wire.get(object().all_products, ProductSet.DEFAULT_ALL_PRODUCTS);
  }

  /**
   * Whether this product set applies to custom amounts.
   */
  public boolean isAppliesToCustomAmount() {
    return Wire.get(object().custom_amounts, ProductSet.DEFAULT_CUSTOM_AMOUNTS);
  }

  /**
   * @return a list of items, any of which may match.
   */
  public List<ObjectId> getProductsAny() {
    return object().products_any;
  }

  /**
   * @return a list of items, all of which must be present for a product set to match.
   */
  public List<ObjectId> getProductsAll() {
    return object().products_all;
  }

  /**
   * @return the items of {@link #getProductsAll()} when it is non-empty, otherwise those of
   * {@link #getProductsAny()}.
   */
  public List<ObjectId> getProducts() {
    return hasProductsAll() ? getProductsAll() : getProductsAny();
  }

  public boolean hasProductsAny() {
    // A null list and an empty list both count as absent.
    return getProductsAny() != null && !getProductsAny().isEmpty();
  }

  public boolean hasProductsAll() {
    return getProductsAll() != null && !getProductsAll().isEmpty();
  }

  @Override public String toString() {
    return String.format("%s{id=%s, name=%s}",
        this.getClass().getSimpleName(),
        getId(), getName());
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogProductSet> {
    private final ObjectWrapper.Builder wrapper;
    private final ProductSet.Builder productSet;

    public Builder() {
      wrapper = CatalogObjectType.PRODUCT_SET.createWrapper();
      // The new set's id is taken from the freshly created wrapper so the wrapper and the message
      // agree.
      productSet = new ProductSet.Builder().id(wrapper.object_id.id);
    }

    public Builder(CatalogProductSet catalogProductSet) {
      wrapper = catalogProductSet.getBackingObject().newBuilder();
      productSet = wrapper.product_set.newBuilder();
    }

    @Override public CatalogProductSet build() {
      wrapper.product_set(productSet.build());
      return new CatalogProductSet(wrapper.build());
    }

    public Builder setName(String name) {
      productSet.name(name);
      return this;
    }

    public Builder setAppliesToCustomAmount(boolean appliesToCustomAmounts) {
      productSet.custom_amounts = appliesToCustomAmounts;
      return this;
    }

    public Builder setQuantityExact(Integer quantityExact) {
      // Null passes all three checks, which is how exact is cleared. To switch from a min of 2 to
      // an exact 5, first clear min with setQuantityMin(null), since this check sees the pending
      // min.
      PreconditionUtils.checkState((quantityExact == null) || (getQuantityMin() == null),
          "Product set can not have both quantityMin and quantityExact");
      PreconditionUtils.checkState((quantityExact == null) || (getQuantityMax() == null),
          "Product set can not have both quantityMax and quantityExact");
      PreconditionUtils.checkState((quantityExact == null) || (quantityExact > 0),
          "quantityExact must be greater than 0");
      productSet.quantity_exact(quantityExact);
      return this;
    }

    public Builder setQuantityMin(Integer quantityMin) {
      // The checks read the builder's pending values, so their outcome depends on the order of
      // setter calls.
      PreconditionUtils.checkState((quantityMin == null) || (getQuantityExact() == null),
          "Product set can not have both quantityMin and quantityExact");
      PreconditionUtils.checkState((quantityMin == null) || (quantityMin > 0),
          "quantityMin must be greater than 0");
      // The max must be strictly greater than the min, so min 3 with max 3 is rejected. The check
      // runs in both setQuantityMin and setQuantityMax, whichever is called second.
      PreconditionUtils.checkState((getQuantityMax() == null) || (quantityMin == null)
          || (getQuantityMax() > quantityMin),
          "quantityMax must be greater than quantityMin");
      productSet.quantity_min(quantityMin);
      return this;
    }

    public Builder setQuantityMax(Integer quantityMax) {
      PreconditionUtils.checkState((quantityMax == null) || (getQuantityExact() == null),
          "Product set can not have both quantityMax and quantityExact");
      PreconditionUtils.checkState((quantityMax == null) || (quantityMax > 0),
          "quantityMax must be greater than 0");
      PreconditionUtils.checkState((getQuantityMin() == null) || (quantityMax == null)
          || (quantityMax > getQuantityMin()),
          "quantityMax must be greater than quantityMin");
      productSet.quantity_max(quantityMax);
      return this;
    }

    public Builder setProductsAny(List<ObjectId> products) {
      // An empty list counts as unset on both sides, so products_all set to an empty list does not
      // block a non-empty products_any.
      PreconditionUtils.checkState((products == null) || products.isEmpty()
              || (getProductsAll() == null || getProductsAll().isEmpty()),
          "Product set can not have both productsAny and productsAll");
      // The list is stored straight into the builder field rather than through a builder method.
      productSet.products_any = products;
      return this;
    }

    public Builder setProductsAll(List<ObjectId> products) {
      PreconditionUtils.checkState((products == null) || products.isEmpty()
              || (getProductsAny() == null || getProductsAny().isEmpty()),
          "Product set can not have both productsAny and productsAll");
      productSet.products_all = products;
      return this;
    }

    public Builder setAllProducts(boolean allProducts) {
      productSet.all_products = allProducts;
      return this;
    }

    public String getName() {
      return Wire.get(productSet.name, "");
    }

    public Integer getQuantityExact() {
      // Wire.get with a null default hands back the field as it is, so null means the quantity is
      // unset, and the setters' checks rely on that.
      return Wire.get(productSet.quantity_exact, null);
    }

    public Integer getQuantityMin() {
      return Wire.get(productSet.quantity_min, null);
    }

    public Integer getQuantityMax() {
      return Wire.get(productSet.quantity_max, null);
    }

    public List<ObjectId> getProductsAny() {
      return Wire.get(productSet.products_any, null);
    }

    public List<ObjectId> getProductsAll() {
      return Wire.get(productSet.products_all, null);
    }

    public Builder setIdForTest(String idForTest) {
      // Reuses the existing wrapper id when there is one, then writes the test id to both the
      // wrapper and the message so they stay equal.
      ObjectId objectId = Wire.get(wrapper.object_id, new ObjectId.Builder().build());
      wrapper.object_id = objectId.newBuilder().id(idForTest).build();
      productSet.id(idForTest);
      return this;
    }
  }
}
