package shadow.com.squareup;

/**
 * Guesses a card's brand from the leading digits of a typed card number (the issuer
 * identification number ranges). Spaces are skipped; a number that matches no range yet, including
 * one too short to tell, is {@link Card.Brand#UNKNOWN}.
 */
public final class CardBrandGuesser {
  private CardBrandGuesser() {
  }

  public static Card.Brand guessBrand(CharSequence unmaskedDigits) {
    if (unmaskedDigits == null) {
      return Card.Brand.UNKNOWN;
    }
    StringBuilder digits = new StringBuilder(6);
    for (int i = 0; i < unmaskedDigits.length() && digits.length() < 6; i++) {
      char c = unmaskedDigits.charAt(i);
      if (c == ' ') continue;
      if (c < '0' || c > '9') return Card.Brand.UNKNOWN;
      digits.append(c);
    }
    String p = digits.toString();
    if (p.startsWith("4")) return Card.Brand.VISA;
    if (p.startsWith("34") || p.startsWith("37")) return Card.Brand.AMERICAN_EXPRESS;
    if (inRange(p, 2, 51, 55) || inRange(p, 4, 2221, 2720)) return Card.Brand.MASTER_CARD;
    if (inRange(p, 3, 300, 305) || p.startsWith("36") || p.startsWith("38")
        || p.startsWith("39") || p.startsWith("3095")) {
      return Card.Brand.DISCOVER_DINERS;
    }
    if (inRange(p, 4, 3528, 3589)) return Card.Brand.JCB;
    if (p.startsWith("6011") || p.startsWith("65") || inRange(p, 3, 644, 649)
        || inRange(p, 6, 622126, 622925)) {
      return Card.Brand.DISCOVER;
    }
    if (p.startsWith("62")) return Card.Brand.UNION_PAY;
    return Card.Brand.UNKNOWN;
  }

  private static boolean inRange(String digits, int length, int low, int high) {
    if (digits.length() < length) return false;
    int prefix = Integer.parseInt(digits.substring(0, length));
    return prefix >= low && prefix <= high;
  }
}
