/*
 * Three-way marker for source, transformed, or no origin.
 */
package unnamed;

public enum SourceType {

    SOURCE,
    TRANSFORMED,
    NONE
}
