package shadow.com.squareup;

import java.util.Calendar;

/**
 * Provides methods to check whether a given expiry date has expired.
 */

public class Expiration {


    /**
     * Two-digit years that reach this many years past the current year are read as the previous
     * century.
     */
    public static final int PIVOT_YEARS = 20;

    private static final Expiration instance = new Expiration();


    Expiration() {
        // Not for use outside this package.
    }


    /**
     *  Takes in a String for a year and month to validate expiration in.
     *
     * @param expirationDate valid expiration date in YYMM format
     * @return true if the date is expired, false if not or if the date is malformed
     */
    public static boolean isExpired(final String expirationDate) {
        // A null date or one that is not exactly four characters counts as not expired.
        if (expirationDate == null || expirationDate.length() != 4) {
            return false;
        }
        final String expYear = expirationDate.substring(0, 2);
        final String expMonth = expirationDate.substring(2);
        return isExpired(expYear, expMonth);
    }

    /**
     * Utility function for checking if an expiration date is expired.
     *
     * @param year the card's expiration year
     * @param month the card's expiration month
     * @return true if the card is expired, false if not.
     */
    public static boolean isExpired(final String year, final String month) {
        return instance.expired(year, month);
    }

    /*
     * True if the provided year and month is before now.
     */
    @SuppressWarnings("MagicConstant")
    boolean expired(final String year, final String month) {
        if (month == null || year == null) {
            return false;
        }

        try {
            Calendar now = getCurrentTime();
            int currentYear = now.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so January is 0. That is why the parsed month is
            // reduced by one below.
            int currentMonth = now.get(Calendar.MONTH);
            int expirationYear = expirationYear(year, currentYear);
            int expirationMonth = Integer.parseInt(month) - 1;
            // A month outside 1 to 12, such as "00" or "13", counts as not expired.
            if (expirationMonth < 0 || expirationMonth > Calendar.DECEMBER) {
                return false;
            }

            // A card stays valid through its whole expiration month and expires only once the
            // month has passed.
            return (currentYear > expirationYear)
                    || ((currentYear == expirationYear) && (currentMonth > expirationMonth));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /*
     * A two-digit year that, read as 20xx, lies at least PIVOT_YEARS past the current year
     * is taken as 19xx; otherwise it is 20xx.
     */
    private int expirationYear(final String year, final int currentYear) {
        int expirationYear = Integer.parseInt(year);
        // For example, with a current year of 2025, "45" gives 2045 >= 2045, which is read as 1945
        // and so expired. "44" gives 2044.
        expirationYear = expirationYear + 2000 >= currentYear + PIVOT_YEARS ? expirationYear + 1900 : expirationYear + 2000;
        return expirationYear;
    }

    /**
     * Overridable so the current time can be replaced.
     */
    protected Calendar getCurrentTime() {
        return Calendar.getInstance();
    }

}
