/*
 * Declares the operations the item-configuration screens use to read and change the cart they
 * edit, and the callbacks they fire, without tying them to a concrete cart class. The index-based
 * methods share one index space that identifies a cart item.
 */
package com.squareup.configure.item;

import com.squareup.analytics.RegisterViewName;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.DiningOption;
import com.squareup.checkout.Discount;
import com.squareup.checkout.Tax;
import com.squareup.payment.OrderTaxRule;
import com.squareup.protos.client.Employee;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.models.CatalogDiscount;

import java.util.List;
import java.util.Map;

public interface ConfigureItemHost {
  /*
   * Methods that access the DiningOption state
   */
  DiningOption getCurrentDiningOption();

  List<DiningOption> getDiningOptions();

  /*
   * Methods that access or act on cart items by index.
   */
  CartItem getOrderItem(int index);

  CartItem getOrderItemCopy(int index);

  void replaceItem(int index, CartItem newItem);

  void removeItem(int index);

  void commitCartItem(CartItem item);

  /*
   * Methods that compute state about the cart.
   */
  boolean hasTicket();

  Money getGiftCardTotal();

  Map<String, Discount> getAddedCouponsAndCartScopeDiscounts();

  List<Tax> getAvailableTaxes();

  List<OrderTaxRule> getAvailableTaxRules();

  /*
   * Comp and void actions on an item.
   */
  void compItem(int index, CatalogDiscount reason, CartItem itemCopy, Employee employee);

  void uncompItem(int index);

  /**
   * Unlike compItem, this passes only the index, a free-text note and the employee, with no item
   * copy.
   */
  void voidItem(int index, String note, Employee employee);

  boolean isVoidCompAllowed();

  /*
   * Miscellaneous callbacks.
   */
  void onCommit(RegisterViewName startViewName, ConfigureItemState configureItemState);

  void onStartVisualTransition(RegisterViewName currentScreen, ConfigureItemState configureItemState);

  boolean onCommitSuccess(ConfigureItemState itemState, boolean homeScreenAnimation);

  void onSelectedVariationClicked();

  void onVariationCheckChanged();

  void onVariablePriceButtonClicked();

  boolean onDeleteSelected(ConfigureItemState itemState);

  boolean onCancelSelected(boolean mainScreenIsDoneAction);
}
