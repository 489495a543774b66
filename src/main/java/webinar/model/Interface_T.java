/*
 * Generic callback receiving a list position and the item at it.
 */
package webinar.model;

public interface Interface_T<T> {

    void onClick(int position, T item);
}
