/* Stand-in for media3's Consumer. */
package androidx.media3.common.util;

public interface Consumer {
      void accept(Object value);
}
