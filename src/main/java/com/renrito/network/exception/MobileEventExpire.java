/*
 * Checked exception that holds only the message passed to its constructor.
 */
package com.renrito.network.exception;

public class MobileEventExpire extends Exception {

    public MobileEventExpire(String message) {
        super(message);
    }

}
