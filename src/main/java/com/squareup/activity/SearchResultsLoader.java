/*
 * Holds at most one search query at a time, given as text, a card or an instrument search, and
 * turns it into request queries for the base loader. Each setter first calls reset, which clears
 * earlier results and every other kind of query. When requests are built, a non-blank text query
 * wins over an instrument search. getQueryForDisplay gives the text, a generic card label or a
 * card-specific phrase, and logs an analytics event when the query came from a card.
 */
package com.squareup.activity;

import com.squareup.analytics.Analytics;
import com.squareup.papersignature.TenderStatusCache;
import com.squareup.protos.client.bills.GetBillFamiliesRequest;
import com.squareup.protos.client.bills.GetBillsRequest;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.settings.server.Features;
import com.squareup.text.CardBrandResources;
import com.squareup.thread.Main;
import com.squareup.thread.Rpc;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import io.reactivex.Scheduler;

import java.util.Locale;

import javax.inject.Inject;

import shadow.com.squareup.Card;

/**
 * Retrieves the results of a search for a particular query as pages of bills.
 */
public class SearchResultsLoader extends AbstractTransactionsHistoryLoader {

  @Inject SearchResultsLoader(Res res, BillListServiceHelper billListService, //
      BillsList billsList, //
      Analytics analytics, //
      @Rpc Scheduler rpcScheduler, @Main Scheduler mainScheduler, String userToken,
      TenderStatusCache tenderStatusCache, Features features, VoidCompSettings voidCompSettings,
      ActivitySearchInstrumentConverter cardConverter) {
    // The base constructor takes features after voidCompSettings, the reverse of this
    // constructor's own order.
    super(res, billListService, billsList, rpcScheduler, mainScheduler, userToken,
        tenderStatusCache, voidCompSettings, features);
    this.analytics = analytics;
    this.cardConverter = cardConverter;
  }

  static final String EVENT_HISTORY_SEARCH = "History search";
  static final String PARAM_SEARCH_TYPE = "search type";

  /**
   * getSearchLimit reports one more than this value, so each search asks for 16 bills.
   */
  public static final int SEARCH_LIMIT = 15;

  private final Analytics analytics;
  private final ActivitySearchInstrumentConverter cardConverter;

  private String textQuery;
  private GetBillsRequest.InstrumentSearch instrumentSearch;
  /**
   * Kept only for display. A card query also sets instrumentSearch, which is what the request
   * builders read.
   */
  private Card cardQuery;

  public void setQuery(String query) {
    reset();
    this.textQuery = query;
  }

  public void setQuery(Card card) {
    reset();
    this.cardQuery = card;
    this.instrumentSearch = cardConverter.instrumentSearchForCard(card);
  }

  public void setQueryInstrumentSearch(GetBillsRequest.InstrumentSearch instrumentSearch) {
    reset();
    this.instrumentSearch = instrumentSearch;
  }

  /**
   * Clears all three query fields after the base reset, so no query kind survives a later setter.
   */
  @Override protected void reset() {
    super.reset();
    instrumentSearch = null;
    cardQuery = null;
    textQuery = null;
  }

  public boolean hasTextQuery() {
    return textQuery != null;
  }

  /** Returns the query or the reader phrase if this was initiated with a card. */
  public String getQueryForDisplay() {
    // Text is returned whenever it is non-null. The request builders skip text that
    // Strings.isBlank accepts, so a blank text query can show here while the request falls back to
    // the instrument search.
    if (hasTextQuery()) return textQuery;
    if (cardQuery == null && instrumentSearch == null) return null;
    // An instrument search set without a card, as setQueryInstrumentSearch does, shows only the
    // generic card string.
    if (cardQuery == null && instrumentSearch != null) return res.getString(R.string.card);
    // Logged on every display call for a card query, with the card's input type name in lower
    // case.
    analytics.log(EVENT_HISTORY_SEARCH, PARAM_SEARCH_TYPE,
        cardQuery.getInputType().name().toLowerCase(Locale.US));

    // When the unmasked digits are blank, the card brand's buyer phrase is shown; otherwise the
    // card_info phrase is filled in with those digits.
    if (Strings.isBlank(cardQuery.getUnmaskedDigits())) {
      CardBrandResources brandResources = CardBrandResources.forBrand(cardQuery.getBrand());
      return res.getString(brandResources.buyerCardPhrase);
    } else {
      return res.phrase(R.string.card_info)
          .put("unmasked_digits", cardQuery.getUnmaskedDigits())
          .format()
          .toString();
    }
  }

  @Override public GetBillFamiliesRequest.Query getQuery() {
    // Text takes precedence. With neither a usable text nor an instrument search, null is
    // returned.
    if (!Strings.isBlank(textQuery)) {
      return new GetBillFamiliesRequest.Query.Builder() //
          .query_string(textQuery) //
          .build();
    }

    if (instrumentSearch == null) return null;

    // Copies only the entry method and payment instrument into the bill-families instrument
    // search.
    return new GetBillFamiliesRequest.Query.Builder() //
        .instrument_search( //
            new GetBillFamiliesRequest.InstrumentSearch.Builder() //
                .entry_method(instrumentSearch.entry_method) //
                .payment_instrument(instrumentSearch.payment_instrument) //
                .build()) //
        .build();
  }

  /**
   * Uses the same precedence as getQuery, but passes the instrument search through unchanged.
   */
  @Override protected GetBillsRequest.QueryParams getBillListQuery() {
    if (!Strings.isBlank(textQuery)) {
      return new GetBillsRequest.QueryParams.Builder().query_string(textQuery).build();
    }
    if (instrumentSearch == null) return null;
    return new GetBillsRequest.QueryParams.Builder().instrument_search(instrumentSearch).build();
  }

  @Override protected int getSearchLimit() {
    return SEARCH_LIMIT + 1;
  }

  /**
   * Always false, so search results come as a single page, and through
   * LegacyTransactionsHistory.hasMore no further page is reported while a query is active.
   */
  @Override public boolean hasMore() {
    return false;
  }
}
