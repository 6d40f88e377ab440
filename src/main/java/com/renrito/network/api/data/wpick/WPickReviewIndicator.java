/*
 * Declares a class with no fields or methods of its own.
 */
package com.renrito.network.api.data.wpick;

public class WPickReviewIndicator  {
}
