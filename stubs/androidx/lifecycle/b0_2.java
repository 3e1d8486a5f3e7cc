/* Stand-in for the app's obfuscated three-value holder (b0_2). */
package androidx.lifecycle;

public final class b0_2 {
      public final Object b;
      public final Object c;
      public final Object d;

      public b0_2(Object b, Object c, Object d) {
            this.b = b;
            this.c = c;
            this.d = d;
      }
}
