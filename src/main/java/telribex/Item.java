/*
 * Marker type with no members, letting CallSet keep Method entries in one item set.
 */
package telribex;

public interface Item  {

}
