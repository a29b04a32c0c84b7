package shadow.com.squareup.mortar;

/**
 * The app-wide system services that {@link AppContextWrapper} hands out before falling back to the
 * Application; the same provider as com.squareup.mortar.AppServiceProvider, under the name that
 * the relocated mortar's callers import.
 */
public interface AppServiceProvider extends com.squareup.mortar.AppServiceProvider {
}
