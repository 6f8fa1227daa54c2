/*
 * Declares no members; SearchBoxModel's setters return this type for chaining.
 */
package app.ui;

public interface SearchBoxModelBuilder {
}
