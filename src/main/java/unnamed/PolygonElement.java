package unnamed;

/**
 * Marks polygons.
 */
public interface PolygonElement {
}
