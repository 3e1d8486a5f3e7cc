/* One frame of export output. */
package export;

public class OutputFrame {
}
