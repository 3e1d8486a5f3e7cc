/* Whether a decoder can be reused for a new format. */
package decoder;

public class ReuseEvaluation {
}
