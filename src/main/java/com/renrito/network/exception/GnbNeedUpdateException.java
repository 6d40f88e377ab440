/*
 * Checked exception with only a serialVersionUID and the default constructor.
 */
package com.renrito.network.exception;

public class GnbNeedUpdateException extends Exception {

    private static final long serialVersionUID = 1613473305350958343L;

}
