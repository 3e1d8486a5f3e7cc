/* Shared sizing for the collection helpers. */
package collect;

public final class SetSupport {
      public static int defaultSize = 16;
}
