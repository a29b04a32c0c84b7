// Stand-in for the unserved Point of Sale API client's transaction model, relocated: the
// AutoValue base class of Tender, written by hand in the form AutoValue generates.
package shadow.com.squareup.sdk.pos.transaction;

abstract class $AutoValue_Tender extends Tender {

  $AutoValue_Tender() {
  }

  @Override
  public String toString() {
    return "Tender{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // With no properties, any two tenders are equal.
    if (o instanceof Tender) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

}
