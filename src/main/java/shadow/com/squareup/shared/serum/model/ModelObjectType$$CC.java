/*
 * Orders two types by stable identifier as -1, 0 or 1, comparing rather than subtracting so large
 * longs cannot overflow.
 */
package shadow.com.squareup.shared.serum.model;

public abstract class ModelObjectType$$CC {
    public static int compareTo$$dflt$$(ModelObjectType _this, ModelObjectType that) {
        long my = _this.getStableIdentifier();
        long their = that.getStableIdentifier();
        return my < their ? -1 : (my == their ? 0 : 1);
    }
}
