/*
 * A vertical section for a bill's items. It injects a Locale provider from the BillHistoryView
 * component, inflates its layout, and titles itself from the first cart item's dining option. The
 * one-argument addView is overridden so callers' rows go into an inner container below the title.
 */
package com.squareup.ui.activity.billhistory;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.checkout.CartItem;
import com.squareup.checkout.DiningOption;
import com.squareup.marketfont.MarketFont;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import static com.squareup.dagger.Components.component;
import static com.squareup.marketfont.MarketSpanKt.marketSpanFor;
import static com.squareup.text.Spannables.span;
import static com.squareup.util.Views.findById;

/**
 * Contains a list of {@link BillHistoryEntryRow}s for the "ITEMS AND SERVICES" dining option
 * table.
 */
public class BillHistoryItemsSection extends LinearLayout {
  @Inject Provider<Locale> localeProvider;
  private final LinearLayout itemsContainer;

  public BillHistoryItemsSection(Context context, List<CartItem> cartItems) {
    super(context);
    setOrientation(VERTICAL);

    // Injection must finish before the title is built, because createTitle reads localeProvider.
    BillHistoryView.Component component = component(context, BillHistoryView.Component.class);
    component.inject(this);

    inflate(context, R.layout.bill_history_items_section, this);

    TextView title = (TextView) findViewById(R.id.items_title);
    // Only the first item's dining option names the section, and an empty list throws
    // IndexOutOfBoundsException here.
    title.setText(createTitle(cartItems.get(0).getSelectedDiningOption()));

    itemsContainer = findById(this, R.id.receipt_detail_items_container);
  }

  /**
   * Only this single-argument overload is redirected. Other addView overloads still add to this
   * layout itself.
   */
  @Override public void addView(View child) {
    itemsContainer.addView(child);
  }

  private CharSequence createTitle(DiningOption diningOption) {
    Resources res = getResources();

    // Terminology for receipts is capitalized.
    String itemsText = res.getString(R.string.uppercase_items_and_services);
    // The dining option name is uppercased with the locale from the injected provider.
    String diningText = diningOption.getName().toUpperCase(localeProvider.get());

    // The "items" part is a medium-weight span and the dining option is a regular-weight span.
    return Phrase.from(res, R.string.receipt_detail_items_dining_option)
        .put("items", span(itemsText, marketSpanFor(getContext(), MarketFont.Weight.MEDIUM)))
        .put("dining_option", span(diningText, marketSpanFor(getContext(),
            MarketFont.Weight.REGULAR)))
        .format();
  }
}
