/*
 * Checks generated build classes against text files in target: each public field of each nested
 * class in the app's R class and the library's R class must appear as a line of R.txt, and
 * badging.txt must start with BuildConfig's application id, version code and version name.
 */
package com.velrato.RomanceFlute;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;

public class ResourcesTest {
  @Test
  public void bothRClassesHoldTheLinkedIds() throws Exception {
    List<String> symbols = Files.readAllLines(Path.of("target/R.txt"));
    for (Class<?> r : List.of(R.class, wang.Schwarzer.Oboe.aar.R.class)) {
      for (Class<?> type : r.getClasses()) {
        for (Field f : type.getFields()) {
          // %08x pads to eight lowercase hex digits, so an int field app_name in class string
          // holding 0x7f0a0001 must match the line "int string app_name 0x7f0a0001" exactly.
          String line = String.format("int %s %s 0x%08x", type.getSimpleName(), f.getName(), f.getInt(null));
          assertTrue("missing: " + line, symbols.contains(line));
        }
      }
    }
  }

  @Test
  public void buildConfigNamesTheBuiltPackage() throws Exception {
    String badging = Files.readString(Path.of("target/badging.txt"));
    // The version code is formatted unquoted with %d, while the name and version name sit inside
    // single quotes.
    assertTrue(badging, badging.startsWith(String.format("package: name='%s' versionCode='%d' versionName='%s'",
        BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
  }
}
