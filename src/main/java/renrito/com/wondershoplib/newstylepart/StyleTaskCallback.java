/*
 * Receives a string result for a request and starts a WishTask with it. Any page task already
 * running is stopped first, so the fragment runs one at a time, and the result comes back through
 * SchemeDataCallback tagged with the URL.
 */
package renrito.com.wondershoplib.newstylepart;

import renrito.com.wondershoplib.callback.Callback;
import renrito.com.wondershoplib.stylepart.task.WishTask;

class StyleTaskCallback implements Callback<String> {
	final NewStyleFragment host;
	final int requestId;
	final String url;
	StyleTaskCallback(NewStyleFragment host, int requestId, String url){this.host = host; this.requestId = requestId; this.url = url;}

	@Override
	public void run(String obj) {
		if(host.isCloseFragment()) return;
		if (host.pageTask != null)
			host.pageTask.stopTask();
		host.pageTask = new WishTask(requestId, url, obj, new SchemeDataCallback(StyleTaskCallback.this, url));
		host.pageTask.startTask();
	}
}
