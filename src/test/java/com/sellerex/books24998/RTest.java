/*
 * Uses reflection to check that, within each nested type of R, all static int fields share one
 * upper-16-bit prefix, that no two types share a prefix, and that no value repeats across all
 * types.
 */
package com.sellerex.books24998;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsShareTheirTypePrefixAndAreUnique() throws Exception {
    Set<Integer> prefixes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typePrefixes = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // Unsigned shift keeps the top 16 bits, so 0x7f010003 gives prefix 0x7f01.
        typePrefixes.add(id >>> 16);
        assertTrue(type.getSimpleName() + "." + field.getName(), ids.add(id));
      }
      assertEquals(type.getSimpleName(), 1, typePrefixes.size());
      // addAll is true only if this type's single prefix is new, so it fails when an earlier type
      // already used it.
      assertTrue(type.getSimpleName(), prefixes.addAll(typePrefixes));
    }
  }
}
