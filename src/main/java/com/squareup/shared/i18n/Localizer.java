package com.squareup.shared.i18n;

import com.squareup.protos.common.Money;

/**
 * Formats keyed strings, money, dates and percentages for the current locale.
 */
public interface Localizer {

    /**
     * All types of supported places where Money can be formatted.
     */
    enum MoneyType {
        /**
         * Chooses between the default, shorter and cents layouts when money is formatted.
         */
        DEFAULT,
        SHORTER,
        CENTS,
    }

    /**
     * The _NO_YEAR variants leave the year out; TIME formats only the time of day.
     */
    enum DateTimeType {
        SHORT_DATE,
        SHORT_DATE_NO_YEAR,
        MEDIUM_DATE,
        MEDIUM_DATE_NO_YEAR,
        LONG_DATE,
        LONG_DATE_NO_YEAR,
        TIME,
    }

    /**
     * Helps to display things like "5%" differently in different areas of the app
     */
    enum PercentageType {
        /**
         * WHOLE_NUMBER is one of the percentage display styles, next to the tax and discount
         * styles.
         */
        DEFAULT,
        TAX,
        DISCOUNT,
        WHOLE_NUMBER,
    }

    /**
     * Returns the equivalent resource string for the locale key. All variable parts in the
     * string are marked as a place holder, and a call to {@link LocalizedStringBuilder#format}
     * may need to be called to get the actual string.
     *
     * @param key key with either getResId properly initialized or a valid
     *            token and default message pair
     * @return an object that represents the string from the resources file.
     *
     * Be forewarned: a successful call to this method does not mean all is well.
     * Always call {@link LocalizedStringBuilder#format} to get the actual output.
     */
    LocalizedStringBuilder string(Key key);

    /**
     * Returns the corresponding entry from the locale resource file for the locale key.
     * The {@link Key} object must be a simple string, with no parts that require the
     * {@link LocalizedStringBuilder} interface (like tokens).
     *
     * @param key key with either getResId properly initialized or a valid
     *            token and default message pair
     * @return a string representation of the requested locale key.
     */
    String simpleString(Key key);

    /** Returns the represented money in the specific format for the given type. */
    String money(Money moneyToBeFormatted, MoneyType type);

    /** Returns the date represented in the given UTC timestamp string in the specified date time type. */
    String dateTime(String formattedString, DateTimeType type);

    /** Returns the percentage represented in the given rate string in the specified application area. */
    String percentage(String rateString, PercentageType type);
}
