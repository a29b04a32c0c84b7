/*
 * Qualifier annotation that marks the injected File which Storage deletes when it purges.
 */
package shadow.com.squareup.shared.serum.storage;

import javax.inject.Qualifier;

@Qualifier
public @interface DatabaseFile {
}
