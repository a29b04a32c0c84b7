/*
 * Holds a protobuf file descriptor built once, in the static initializer, from an embedded
 * serialized descriptor and the descriptor of com.squareup.opt.objc.Objc it depends on.
 * getDescriptor returns that cached instance. Both registerAllExtensions overloads add nothing.
 */
package squareup.opt.objc.import_public;

import shadow.com.google.protobuf.Descriptors;
import shadow.com.google.protobuf.ExtensionRegistry;
import shadow.com.google.protobuf.ExtensionRegistryLite;

public final class Objc {
  private Objc() {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it the call would resolve to this method and
    // recurse.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Written only by the static block, so it is set before any caller can reach getDescriptor.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\027squareup/opt/objc.proto\022\037squareup.opt." +
      "objc.import_public\032\034squareup/opt/objc/ob" +
      "jc.protoP\000",
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.squareup.opt.objc.Objc.getDescriptor(),
        });
    com.squareup.opt.objc.Objc.getDescriptor();
  }
}
