/*
 * Declares an empty marker interface that adds no methods to implementers.
 */
package app.adapter.listener;

public interface ItemTag {
}
