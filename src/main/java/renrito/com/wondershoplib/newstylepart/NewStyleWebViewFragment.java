/*
 * Adds only a TAG constant, the simple class name, to NewStyleFragment; all behaviour is
 * inherited.
 */
package renrito.com.wondershoplib.newstylepart;

/** The new-style screen's fragment as the home feed's web views name it in their logs. */
public class NewStyleWebViewFragment extends NewStyleFragment {
    public static final String TAG = NewStyleWebViewFragment.class.getSimpleName();
}
