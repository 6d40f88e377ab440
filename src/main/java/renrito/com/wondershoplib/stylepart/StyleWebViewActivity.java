/*
 * An activity that stacks style web view fragments, started from the StyleSchemeData passed in the
 * intent extra. Each added fragment gets a number one above the current back stack count. Back
 * presses are offered first to the visible fragment; if it does not consume them, the top fragment
 * is popped, and the activity closes once the stack is empty.
 */
package renrito.com.wondershoplib.stylepart;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import renrito.com.wondershoplib.AnimIds;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.activities.BaseActivity;
import renrito.com.wondershoplib.data.StyleSchemeData;
import renrito.com.wondershoplib.fragments.AppFragment;

public class StyleWebViewActivity extends BaseActivity {

    public static final String EXTRA_STYLE_SCHEME_DATA = "style_scheme_data";
    private StyleSchemeData schemeData;
    /**
     * Starts at 0, so the first add always passes the 300ms check.
     */
    private long lastAddTime;

    public void addStyleFragment(StyleSchemeData schemeData) {
        // ignore repeated requests within 300ms
        if ((System.currentTimeMillis() - this.lastAddTime) < 300) {
            return;
        }

        // With two entries on the back stack, c is 3 and the tag is TAG followed by 3.
        final int c = getBackStackCount() + 1;
        addFragment(StyleWebViewFragment.newInstance(schemeData, c), StyleWebViewFragment.TAG + c,
                AnimIds.enter_from_right, AnimIds.exit_to_left);
        // The time is recorded only after an add that went through, so ignored requests do not
        // extend the window.
        this.lastAddTime = System.currentTimeMillis();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.fragment);

        // A fragment returning true has handled the press itself, and nothing is popped.
        if (fragment != null && fragment instanceof AppFragment && ((AppFragment) fragment).onBackPressed()) {
            return;
        }

        onBackPressedOnFragment();
        if (getBackStackCount() == 0) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_style_webview);
        setContainerViewId(ViewIds.fragment);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(EXTRA_STYLE_SCHEME_DATA)) {
            this.schemeData = (StyleSchemeData) intent.getSerializableExtra(EXTRA_STYLE_SCHEME_DATA);
        }

        // Without scheme data there is nothing to show, so the activity finishes before adding any
        // fragment.
        if (this.schemeData == null) {
            finish();
            return;
        }

        addStyleFragment(this.schemeData);
    }

    /**
     * Pops the top fragment as a back press would, but skips the fragment's own handling and
     * finishes directly when the stack empties.
     */
    public void popFragment() {
        onBackPressedOnFragment();
        if (getBackStackCount() == 0) {
            finish();
        }
    }
}
