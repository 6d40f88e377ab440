/*
 * Two vertical placements, top or bottom.
 */
package renrito.com.wondershoplib.stylepart;

public enum VerticalPosition {
    TOP, BOTTOM
}
