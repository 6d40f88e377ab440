/*
 * Immutable value that Gson writes as an object with keys uri and data, where data nests the whole
 * StyleSchemeData with its pages, wishes and share address.
 */
package renrito.com.wondershoplib.data;

import com.google.gson.annotations.SerializedName;

/** What the shop page of the new-style screen is told when the product page below it changes. */
public class SetTopUri {
    @SerializedName("uri")
    public final String uri;
    @SerializedName("data")
    public final StyleSchemeData data;

    public SetTopUri(String uri, StyleSchemeData data) {
        this.uri = uri;
        this.data = data;
    }
}
