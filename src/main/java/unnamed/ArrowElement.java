package unnamed;

/**
 * Marks elements that can carry an arrow.
 */
public interface ArrowElement {
}
