/*
 * Holds the single CommandKey constant, CMD, whose getName gives the query key "cmd".
 */
package com.renrito.wmpwebmanager.webview.command2;

/**
 * The query keys a page's command URL can carry its command in.
 */
public final class CommandScheme {

    /**
     * Private, so the class can't be instantiated.
     */
    private CommandScheme() {
    }

    public enum Type implements CommandKey {
        CMD("cmd");

        private final String name;

        Type(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }
}
