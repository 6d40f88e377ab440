/*
 * Checked exception type with no fields or constructors of its own.
 */
package com.renrito.network.exception;

public class ApiErrorCodeException extends Exception {
}
