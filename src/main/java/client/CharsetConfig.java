/*
 * Holds charset settings: a LinkedHashSet of charsets, a LinkedHashMap for charset quality values,
 * both in insertion order, and UTF-8 as the default charset.
 */
package client;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CharsetConfig {

   public final LinkedHashSet charsets;
   public final LinkedHashMap charsetQuality;
   public final Charset defaultCharset;

   public CharsetConfig() {
      this.charsets = new LinkedHashSet();
      this.charsetQuality = new LinkedHashMap();
      this.defaultCharset = kotlin.text.Charsets.UTF_8;
   }
}
