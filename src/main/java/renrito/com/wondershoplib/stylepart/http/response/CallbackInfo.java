/*
 * Gson fills the fields by their serialized names; a reply missing a field leaves it null, or
 * false for wish.
 */
package renrito.com.wondershoplib.stylepart.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * The shop API's answer to a wish: whether it worked, a message to show, a script for the pages
 * to run afterwards, and, when the user must act first (log in …), the page to open instead.
 */
public class CallbackInfo {
    public static final String RESULT_SUCCESS = "success";

    @SerializedName("result")
    public String result;
    @SerializedName("message")
    public String message;
    @SerializedName("callback_script")
    public String callbackScript;
    @SerializedName("corrective_uri")
    public String correctiveUri;
    /** The wish state after the call. */
    @SerializedName("wish")
    public boolean wish;

    public boolean isSuccess() {
        // Comparing from the constant makes a null result count as failure instead of throwing;
        // only the exact lowercase text success passes.
        return RESULT_SUCCESS.equals(result);
    }
}
