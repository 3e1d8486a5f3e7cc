/* A decoder's counters. */
package decoder;

public class DecoderStats {
}
