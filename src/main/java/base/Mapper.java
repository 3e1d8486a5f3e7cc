/* Maps one value to another. */
package base;

public interface Mapper {
      Object apply(Object input);
}
