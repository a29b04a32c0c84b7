package shadow.com.squareup;

/**
 * This class provides a convenience function for computing the luhn-check-sum from a given number.
 * The algorithm works by stepping through the number from the right (least-significant), handling
 * each digit one-by-one.
 * <p>
 * Starting from the right, every second digit is multiplied by 2. If the number resulting from
 * the multiplication is of more than one digit (e.g. 2*6=12), then the digits of the product are
 * summed together (e.g. 12 -&gt; 1+2=3). All the digits are summed together finally, which results in the
 * luhn-check-sum of the original number.
 *
 * @see <a href="https://en.wikipedia.org/wiki/Luhn_algorithm">https://en.wikipedia.org/wiki/Luhn_algorithm</a>
 */
public class Luhn {
    /**
     * Given a character sequence, return the luhn-check-sum. Spaces are skipped; returns -1 if
     * any other non-digit character is present.
     */
    public static int luhnSum(CharSequence text) {
        int sum = 0;
        int alternator = 0;
        for (int i = text.length() - 1; i >= 0; --i) {
            int ch = text.charAt(i);
            // Spaces are skipped without flipping the alternator, so the digit positions count
            // digits only.
            if (ch == ' ') {
                continue;
            }
            if (ch < '0' || ch > '9') {
                return -1;
            }
            ch -= '0';
            if (alternator != 0) {
                ch *= 2;
            }
            if (ch > 9) {
                // A doubled digit is 10 to 18, so this gives its digit sum. For example, 14
                // becomes 4 + 1 = 5.
                ch = ch % 10 + 1;
            }
            sum += ch;
            alternator ^= 1;
        }
        return sum;
    }

    public static boolean validate(CharSequence text) {
        // A sum of -1 from a non-digit gives -1 % 10 == -1 in Java, so such input never validates.
        return luhnSum(text) % 10 == 0;
    }

    /*
     * Computes a check digit. Expects 0 as last digit (space holder of check digit)
     */
    public static String fixCheckDigit(CharSequence number) {
        if (number.charAt(number.length() - 1) != '0') {
            throw new IllegalArgumentException("Last digit was not a 0.");
        }
        // The trailing 0 sits in an undoubled position, so it adds nothing to the sum. For
        // example, "79927398710" sums to 67, and (10 - 7) % 10 = 3 gives "79927398713".
        return number.subSequence(0, number.length() - 1).toString() + generateCheckDigit(number);
    }


    private static char generateCheckDigit(CharSequence number) {
        int sum = luhnSum(number);
        if (sum == -1) {
            throw new IllegalArgumentException("Sequence must only contain digits and spaces.");
        }
        // The outer % 10 turns a sum already divisible by 10 into the digit 0 rather than 10.
        return (char) (((10 - (sum % 10))%10) + '0');
    }
}
