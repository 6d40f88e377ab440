/*
 * Receives a WishTask result as a Boolean success flag plus StyleSchemeData. On success, and
 * unless the fragment is closing, it stores the data as productSchemeData, refreshes the wish
 * buttons and sends the top URI tagged with the request URL.
 */
package renrito.com.wondershoplib.newstylepart;

import renrito.com.wondershoplib.callback.BiCallback;
import renrito.com.wondershoplib.data.StyleSchemeData;

public final class SchemeDataCallback implements BiCallback {
    public final StyleTaskCallback host;
    public final String tag;

    @Override
    public final void run(Object obj1, Object obj2) {
        StyleTaskCallback host = this.host;
        String tag = this.tag;
        Boolean success = (Boolean) obj1;
        StyleSchemeData data = (StyleSchemeData) obj2;
        
        if(host.host.isCloseFragment()) return;
        // A null or false flag leaves the fragment unchanged.
        if (success != null && success){
            host.host.productSchemeData = data;
            host.host.updateWishButtons();
            NewStyleFragment.sendSetTopUri(host.host, tag, data);
        }
    }

    public SchemeDataCallback(StyleTaskCallback host, String tag) {
        this.host = host;
        this.tag = tag;
    }
}
