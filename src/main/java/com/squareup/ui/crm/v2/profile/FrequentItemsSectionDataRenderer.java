/*
 * Builds the frequent-items section's ViewData from a contact. It keeps at most SHOW_VIEW_ALL_SIZE
 * items and sets showAll when the contact has more than that.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.FrequentItem;

import java.util.List;

import javax.inject.Inject;

public class FrequentItemsSectionDataRenderer {
  public static final Integer SHOW_VIEW_ALL_SIZE = 3;

  @Inject public FrequentItemsSectionDataRenderer() {}

  public FrequentItemsSectionView.ViewData generateViewData(Contact contact) {
    // With 5 items, showAll is true and the first 3 are kept as a subList view backed by the
    // contact's list. With exactly 3 items, showAll is false and the full list is passed through.
    final boolean showAll = contact.frequent_items.size() > SHOW_VIEW_ALL_SIZE;
    final List<FrequentItem> items = showAll
        ? contact.frequent_items.subList(0, SHOW_VIEW_ALL_SIZE)
        : contact.frequent_items;

    return new FrequentItemsSectionView.ViewData(showAll, items);
  }
}
