package shadow.com.squareup.shared.serum.io;

import java.io.File;

/**
 * Read and writes values to a file in its storage environment.
 */
public interface SerumFile<T> {

  /**
   * Deserialize the contents of the {@code file}.
   */
  T readValue(File file);

  /**
   * Serialize the {@code value} and write its contents to {@code file}.
   */
  void writeValue(File file, T value);
}
