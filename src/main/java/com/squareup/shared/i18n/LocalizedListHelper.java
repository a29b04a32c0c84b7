package com.squareup.shared.i18n;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helper class that facilitates the localization of list of strings.
 * <p>
 * Localizing lists of elements is challenging for a variety of reasons. Not all languages
 * have the same number of items grammatical forms, not all languages have the same conjunctions used
 * to link elements in the list (some might not have "and", for example) and some languages might
 * require elements of the list to use different inflections, depending on the position in the list.
 * <p>
 * A set represented as “{0}, {1} and {2}” in English might have to be represented differently in
 * another language, so it will need its own translation, regardless of how the elements are inflected.
 * <p>
 * This helper hides these details from you, so you will only have to provide the list of elements
 * you have to localize.
 * <p>
 * To create a new LocalizedListHelper you must specify what pattern to use depending on the item count: <pre>
 * {@code
 *
 *   String translation = LocalizedListHelper
 *     .list(localizer,
 *       Rule.orMore(3, Key.ALERTS_SALES_SUMMARY_TOP_PRODUCTS_SALES_HISTORY_TITLE_1_N),
 *       Rule.exactly(2, Key.ALERTS_SALES_SUMMARY_TOP_PRODUCTS_SALES_HISTORY_TITLE_1_2),
 *       Rule.exactly(1, LocalizedListHelper.AS_IS),
 *       Rule.exactly(0, null))
 *     .put("chips")
 *     .put("cola")
 *     .format();
 * }
 * </pre>
 * <ul>
 *   <li>With one item and the AS_IS key, the item itself is returned.</li>
 *   <li>With an exact rule, the items substitute the tokens of that rule's key in order.</li>
 *   <li>When the number of items reaches the {@code orMore} quantity, the items are replaced by their
 *      count, which becomes the only token of that rule's key.</li>
 *   <li>With no items and a {@code null} key, an empty string is returned.</li>
 * </ul>
 */
public class LocalizedListHelper {

    /**
     * Items fill template tokens in insertion order; format() may replace them all with a single
     * count.
     */
    private final List<String> items = new ArrayList<>();
    private final Localizer localizer;
    /**
     * Indexed by item count; slots with no rule stay null. With rules for 0, 2 and 3-or-more, the
     * length is 4 and keys[1] is null.
     */
    private final Key[] keys;
    private int numOfListItems;
    /**
     * Null when no orMore rule was given; counts at or above this value use keys[orMoreThreshold].
     */
    private final Integer orMoreThreshold;

    /**
     * A locale key to be passed to the {@link LocalizedStringBuilder}.
     */
    public static final Key AS_IS = new Key("localized_list_helper_as_is", "LocalizedListHelperAsIs");

    /**
     * Defines a rule on how to localize number of items in the list.
     */
    public static class Rule {
        private final int quantity;
        private final Key key;
        private final boolean orMore;

        private Rule(int quantity, Key key, boolean orMore) {
            this.quantity = quantity;
            this.key = key;
            this.orMore = orMore;
        }

        /**
         * Creates a rule that is triggered only by an exact value.
         *
         * @param quantity the expected number of items in the list.
         * @param key the string's key to use during the translation.
         */
        public static Rule exactly(int quantity, Key key) {
            // AS_IS returns the lone item unchanged, which only makes sense for a single item, so
            // any other quantity is rejected when the rule is built.
            if (key == AS_IS && quantity != 1) {
                throw new IllegalStateException("AS_IS can only be used with quantity == 1");
            }
            return new Rule(quantity, key, false);
        }

        /**
         * Creates a rule that is triggered if number of items in the list is equal or superior to the
         * specified one.
         *
         * @param quantity the threshold for number of items in the list to trigger this rule.
         * @param key the string's key to use during the translation.
         */
        public static Rule orMore(int quantity, Key key) {
            return new Rule(quantity, key, true);
        }
    }

    private LocalizedListHelper(Localizer localizer, Rule ... rules) {
        this.localizer = localizer;

        // The largest quantity sets the key array size. Collections.max throws
        // NoSuchElementException when no rules are passed.
        Rule maxRule = Collections.max(Arrays.asList(rules), new Comparator<Rule>() {
            @Override
            public int compare(Rule o1, Rule o2) {
                // Subtraction is fine here because quantities are small counts; a negative
                // quantity would still fail later at the array index.
                return o1.quantity - o2.quantity;
            }
        });

        // One slot per count from 0 to the highest rule quantity, inclusive.
        keys = new Key[maxRule.quantity + 1];
        int orMoreQuantity = -1;

        for (Rule rule : rules) {
            if (rule.orMore) {
                // A second orMore rule is rejected, because only one threshold can be stored.
                if (orMoreQuantity != -1) {
                    throw new IllegalArgumentException("orMore() must be used only once per list.");
                }
                // The orMore rule must hold the highest quantity, since it is the only rule used
                // for larger counts.
                if (rule.quantity < maxRule.quantity) {
                    throw new IllegalArgumentException(
                          "The quantity specified in orMore() must be the highest quantity in the list.");
                }
                orMoreQuantity = rule.quantity;

            }

            // When two rules share a quantity, the last one listed wins.
            keys[rule.quantity] = rule.key;
        }

        this.orMoreThreshold = orMoreQuantity == -1 ? null : orMoreQuantity;
    }

    /**
     * Creates a new LocalizedListHelper instance that will localize lists with the defined
     * rules.
     *
     * @param rules in the order from most specific to more generic one.
     * @return instance of this {@link LocalizedListHelper} with initialized rules.
     */
    public static LocalizedListHelper list(Localizer localizer, Rule ... rules) {
        return new LocalizedListHelper(localizer, rules);
    }

    /** Adds a new item to the list to be localized as plain text. */
    public LocalizedListHelper put(String item) {
        items.add(item);
        this.numOfListItems++;
        return this;
    }

    /** Adds a new item to the list to be localized as an integer. */
    public LocalizedListHelper put(int item) {
        return put(Integer.toString(item));
    }

    /**
     * Returns a formatted string with the list of items that were added to it. The rule that will
     * be used to format the string is based on the items' quantity count.
     *
     * @return a formatted string with the list of items that were added to it.
     */
    public String format() {
        int numOfListItems = this.numOfListItems;

        // Checked before the orMore branch, so one item with AS_IS is returned as it is, even
        // under an orMore(1) rule.
        if (numOfListItems == 1 && keys[1] == AS_IS) {
            return items.get(0);
        }

        if (orMoreThreshold != null && numOfListItems >= orMoreThreshold) {
            // The items are replaced by their count, so the orMore key must declare exactly one
            // token. Five items become ["5"].
            items.clear();
            items.add(Integer.toString(this.numOfListItems));
            // This replaces the stored items, so calling format() again sees the count string and
            // not the original items.
            return hydrateTemplate(keys[orMoreThreshold]);
        }

        // An empty list with a null key for 0 yields "". Any count above the highest rule quantity
        // with no orMore rule throws ArrayIndexOutOfBoundsException.
        if (keys.length == 0 || (numOfListItems == 0 && keys[numOfListItems] == null)) {
            return "";
        }

        // A count with no rule gives a null key here, and hydrateTemplate then fails with a
        // NullPointerException.
        return hydrateTemplate(keys[numOfListItems]);
    }

    private String hydrateTemplate(Key key) {
        // Items are matched to tokens by position, so a count mismatch is rejected before any
        // string is built.
        if (items.size() != key.tokens().size()) {
          throw new IllegalStateException(
              "The template with key "
                  + key.androidKey()
                  + " expects "
                  + key.tokens().size()
                  + " tokens, but "
                  + items.size()
                  + " tokens were found. ");
        }

        LocalizedStringBuilder stringBuilder = localizer.string(key);

        int i = 0;
        for (String token : key.tokens()) {
            stringBuilder.put(token, items.get(i++));
        }

        return stringBuilder.format();
    }
}
