/*
 * Holds the protobuf file descriptor, built from the serialized data in descriptorData when the
 * class loads, with no dependency files; the file declares no extensions, so registering them does
 * nothing.
 */
package com.squareup.opt.objc;

public final class Objc {
  private Objc() {}
  public static void registerAllExtensions(
      shadow.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      shadow.com.google.protobuf.ExtensionRegistry registry) {
    // The full registry is also a lite registry, so this overload forwards to the empty lite one.
    registerAllExtensions(
        (shadow.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static shadow.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  shadow.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\034squareup/opt/objc/objc.proto\022\021squareup" +
      ".opt.objcB\035\n\025com.squareup.opt.objcB\004Objc"
    };
    descriptor = shadow.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new shadow.com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
