package com.renrito.wmpwebmanager.webview.command2;

/**
 *
 * 웹에서 앱으로 Scheme을 전달받았을 때 이를 해석하여 동작하기 위한 Command 인터페이스
 *
 */
public interface Command extends CommandKey {

    /**
     * Keys whose query values parseCommand copies into the match params; null means no extra
     * params are read.
     */
    CommandKey[] getCommandName();

    @Override
    String getName();
}
