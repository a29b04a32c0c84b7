// Build tool of the shadow module (not packaged): maven-shade relocates classes and the class-level
// Kotlin metadata, but not META-INF/*.kotlin_module, which Kotlin uses to find top-level functions.
// This rewrites each module file of the shaded jar with every package prefixed by "shadow." and
// renames it META-INF/shadow-NAME.kotlin_module. Usage: java -cp kotlin-metadata-jvm:kotlin-stdlib
// RelocateKotlinModules.java JAR
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import kotlin.metadata.jvm.*;

public class RelocateKotlinModules {
  static final String PACKAGE_PREFIX = "shadow.", INTERNAL_PREFIX = "shadow/";

  public static void main(String[] args) throws Exception {
    Path jar = Paths.get(args[0]).toAbsolutePath();
    try (FileSystem fs = FileSystems.newFileSystem(URI.create("jar:" + jar.toUri()), Map.of())) {
      List<Path> modules = new ArrayList<>();
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(fs.getPath("META-INF"), "*.kotlin_module")) {
        ds.forEach(modules::add);
      }
      for (Path m : modules) {
        String name = m.getFileName().toString();
        if (name.startsWith("shadow-")) continue;
        KotlinModuleMetadata md = KotlinModuleMetadata.read(Files.readAllBytes(m));
        KmModule in = md.getKmModule(), out = new KmModule();
        in.getPackageParts().forEach((pkg, parts) -> {
          List<String> facades = new ArrayList<>();
          parts.getFileFacades().forEach(f -> facades.add(internal(f)));
          Map<String, String> multi = new LinkedHashMap<>();
          parts.getMultiFileClassParts().forEach((part, facade) -> multi.put(internal(part), internal(facade)));
          out.getPackageParts().put(pkg.isEmpty() || pkg.startsWith(PACKAGE_PREFIX) ? pkg : PACKAGE_PREFIX + pkg, new KmPackageParts(facades, multi));
        });
        out.getOptionalAnnotationClasses().addAll(in.getOptionalAnnotationClasses());
        Path target = m.resolveSibling("shadow-" + name);
        Files.write(target, new KotlinModuleMetadata(out, md.getVersion()).write());
        Files.delete(m);
        System.out.println("relocated " + name + ": " + out.getPackageParts().keySet());
      }
    }
  }

  static String internal(String name) { return name.startsWith(INTERNAL_PREFIX) ? name : INTERNAL_PREFIX + name; }
}
