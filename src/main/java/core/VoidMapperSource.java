/* The source of a mapper that ignores its input. */
package core;

public class VoidMapperSource {
}
