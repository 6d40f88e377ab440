/*
 * Each startTask submits doInBackground to one shared cached thread pool and posts the Runnable it
 * returns to the main looper. A run number taken from generation and the stopped flag are checked
 * on the worker and again on the main thread. So only the newest start delivers, and nothing
 * arrives after stopTask. An exception from the work is logged and counts as no result.
 */
package renrito.com.wondershoplib.stylepart.task;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.util.ServerUrls;
import app.util2.LogUtil;

/**
 * Work that runs off the main thread and hands its result back on it. A stopped task delivers
 * nothing, so a screen that closed or asked again never sees an old answer.
 */
public abstract class Task {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private volatile boolean stopped;
    private volatile int generation;
    private Future<?> future;

    public synchronized void startTask() {
        stopped = false;
        // For example, if run 1 is still working when startTask is called again, generation
        // becomes 2, and run 1's result is dropped at both checks.
        final int run = ++generation;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        future = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                Runnable delivery = null;
                try {
                    delivery = doInBackground();
                } catch (Exception e) {
                    LogUtil.except(e);
                }
                final Runnable result = delivery;
                if (result != null && !stopped && run == generation) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because stopTask or a new start can happen between the
                            // post and this run.
                            if (!stopped && run == generation) {
                                result.run();
                            }
                        }
                    });
                }
            }
        });
    }

    public synchronized void stopTask() {
        stopped = true;
        if (future != null) {
            future.cancel(true);
            future = null;
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    /** Does the work; returns what to run on the main thread with the result, or null. */
    protected abstract Runnable doInBackground();

    /**
     * The address to call: the shop's API hosts, or the one server the ServerUrls setting names
     * (the same path and query on it).
     */
    static String serverUrl(String url) {
        String server = System.getProperty(ServerUrls.SERVER_PROPERTY);
        if (url == null || server == null || server.isEmpty() || url.startsWith(server)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String query = uri.getEncodedQuery();
        // Keeps only the url's encoded path and query and puts them after the server, with the
        // server's trailing slashes removed; the url's own scheme, host and fragment are dropped.
        return server.replaceAll("/+$", "") + uri.getEncodedPath() + (query == null ? "" : "?" + query);
    }
}
