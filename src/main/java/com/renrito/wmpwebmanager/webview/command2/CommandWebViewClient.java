/*
 * Turns links the page tries to open into app commands. The URL's query value under a configured
 * key names a Command from the subclass's list, and that Command's own keys pick further query
 * values as parameters. A match goes to the subclass's doCommand, whose return value decides
 * whether the WebView skips the load; anything else falls back to WebViewClient's default
 * handling. The web command callback is read once from AppSettings when the client is built.
 */
package com.renrito.wmpwebmanager.webview.command2;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.log.Logger;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.webview.BaseWebViewCallback;

import java.util.HashMap;
import java.util.Set;

public abstract class CommandWebViewClient extends BaseWebViewClient {

    /**
     * Query keys a subclass can pass as queryKey; CMD makes the command name come from the "cmd"
     * query parameter.
     */
    public enum CommandKind implements CommandKey {

        CMD("cmd");
        private String name;

        CommandKind(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    private final CommandKey queryKey;

    private final Context context2;
    private final BaseWebViewCallback webCommandCallback;

    public CommandWebViewClient(CommandKey queryKey, WebView webView,
        final Context context, final Fragment fragment) {
        super(webView, context, fragment);
        this.queryKey = queryKey;
        this.context2 = context;

        this.webCommandCallback = AppSettings.getInstance().getWebCommandCallback();
    }

    public abstract boolean doCommand(String key, Command command, HashMap<CommandKey, String> params);

    public abstract Command[] getValues();

    @Override
    public Context getContext() {
        return context2;
    }

    public BaseWebViewCallback getWebCommandCallback() {
        return webCommandCallback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldOverrideUrlLoading(view, url, Uri.parse(url));
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url, Uri parsedUri) {
        CommandMatch match = parseCommand(parsedUri);
        if ((match == null) || (match.key == null) || (match.command == null))
            return super.shouldOverrideUrlLoading(view, url);
        return doCommand(url, match.command, match.params);
    }

    protected CommandMatch parseCommand(Uri uri) {

        CommandMatch match = null;
        try {
            // 넘어온 쿼리에서 queryKey 이름에 해당하는 값을 가져온다.
            String commandKey = uri.getQueryParameter(queryKey.getName());

            // The first Command whose name equals the value wins, and null entries are skipped. A
            // missing query value is null and matches nothing.
            for (Command command : getValues()) {
                if (command != null && command.getName().equals(commandKey)) {
                    match = new CommandMatch();
                    match.key = queryKey;
                    match.command = command;

                    // 2번째 키와 그에 맞는 값을 읽어오도록 한다.
                    CommandKey[] commandNames = command.getCommandName();
                    HashMap<CommandKey, String> params = new HashMap<>();
                    if (commandNames != null) {
                        for (CommandKey commandName : commandNames) {
                            // Only keys that the Command lists and the URL carries go into params,
                            // so an absent key has no entry rather than a null value. For a
                            // repeated query name, getQueryParameter returns the first value.
                            Set<String> keys = uri.getQueryParameterNames();
                            if (keys != null) {
                                for (String key2 : keys) {
                                    if (commandName.getName().equals(key2)) {
                                        String value2 = uri.getQueryParameter(key2);
                                        params.put(commandName, value2);
                                    }
                                }
                            }
                        }
                    }

                    match.params = params;

                    break;
                }
            }

        } catch (Exception e) {
            // Any exception, such as query parsing on a URI without a query part, is logged, and
            // whatever match was built so far is returned.
            Logger.printStackTrace(e);
        }

        return match;
    }

    /**
     * Command 클래스
     */
    private class CommandMatch {

        private CommandKey key; // 현재 Command 키
        private Command command; // 일치한 Command

        // 2번째 Key 정보 (패스 정보)
        private HashMap<CommandKey, String> params;

        CommandMatch() { }
    }
}
