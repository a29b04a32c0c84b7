package shadow.com.squareup.shared.serum.store;

/**
 * Key for use with stores that only have one set of output.
 * <p/>
 * This should be used for globally applicable info. If this is used for per-user info, it will
 * be shared across all users, which is surely not what's wanted. Link in some per-user info to
 * the key to ensure that that's not the case!
 */
public class SingletonKey {
    /**
     * The single shared instance, so every store keyed by it sees one key that is equal to itself.
     */
    private static SingletonKey INSTANCE = new SingletonKey();

    public static SingletonKey instance() {
        return INSTANCE;
    }

    /**
     * Private so no second instance can be made.
     */
    private SingletonKey() { }
}
