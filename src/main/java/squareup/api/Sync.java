/*
 * Holds a protobuf file descriptor built once, in the static initializer, from embedded serialized
 * data linked to the descriptor of shadow.com.squareup.api.sync.Sync. getDescriptor returns it,
 * and both registerAllExtensions overloads leave the registry unchanged.
 */
package squareup.api;

import shadow.com.google.protobuf.Descriptors;
import shadow.com.google.protobuf.ExtensionRegistry;
import shadow.com.google.protobuf.ExtensionRegistryLite;

public final class Sync {
  private Sync() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // Casts the full registry to its lite supertype, so both overloads share one empty body.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "\n\027squareup/api/sync.proto\022\014squareup.api\032" +
      "\034squareup/api/sync/sync.proto" +
      "P\000",
    };

    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
        shadow.com.squareup.api.sync.Sync.getDescriptor(),
      });
    // A second call on the dependency whose result is discarded.
    shadow.com.squareup.api.sync.Sync.getDescriptor();
  }
}
