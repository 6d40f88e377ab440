/*
 * Checked exception that holds only the message passed to its constructor.
 */
package com.renrito.network.exception;

public class MobileEventNeedUpdate extends Exception {

    public MobileEventNeedUpdate(String message) {
        super(message);
    }

}
