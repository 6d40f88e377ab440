/*
 * Activity that reads StyleSchemeData from its intent and hosts a stack of NewStyleFragment pages
 * in the ViewIds.fragment container, finishing at once if the extra is missing. A back press asks
 * the visible AppFragment first, then pops the stack, and closes the activity once the stack is
 * empty; popFragment pops and finishes the same way without asking the fragment.
 */
package renrito.com.wondershoplib.newstylepart;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import renrito.com.wondershoplib.AnimIds;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.activities.BaseActivity;
import renrito.com.wondershoplib.data.StyleSchemeData;
import renrito.com.wondershoplib.fragments.AppFragment;

public class NewStyleWebViewActivity extends BaseActivity {

    public static final String EXTRA_STYLE_SCHEME_DATA = "style_scheme_data";

    private StyleSchemeData styleSchemeData;
    private long lastFragmentAddTime;

    // 뒤에 들어있는 숫자가 1, 2, 3 차례로 증가하며 fragment를 구분하는 tag를 만듭니다.
    public void addStyleFragment(StyleSchemeData styleSchemeData, boolean withAnimation) {
        // A call less than 300 ms after the previous add is dropped, so a double tap cannot push
        // two pages; the timestamp is updated only after an add goes through.
        if (System.currentTimeMillis() - lastFragmentAddTime < 300) {
            return;
        }
        // For example, a back stack with two entries gives the new page the tag
        // NewStyleFragment.TAG + 3.
        int fragCount = getBackStackCount() + 1;
        NewStyleFragment newStyleFragment = NewStyleFragment.newInstance(styleSchemeData, fragCount);

        if (withAnimation) {
            addFragment(newStyleFragment, NewStyleFragment.TAG + fragCount, AnimIds.enter_from_right, AnimIds.exit_to_left);
        } else {
            addFragment(newStyleFragment, NewStyleFragment.TAG + fragCount, 0, 0);
        }

        lastFragmentAddTime = System.currentTimeMillis();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.fragment);
        // A true result means the fragment consumed the back press, so nothing else happens.
        if (fragment != null && fragment instanceof AppFragment && ((AppFragment) fragment).onBackPressed()) {
        } else {
            onBackPressedOnFragment();
            if (getBackStackCount() == 0) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_new_style_webview);
        setContainerViewId(ViewIds.fragment);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(EXTRA_STYLE_SCHEME_DATA)) {
            styleSchemeData = (StyleSchemeData) intent.getSerializableExtra(EXTRA_STYLE_SCHEME_DATA);
        }

        if (styleSchemeData == null) {
            finish();
        } else {
            addStyleFragment(styleSchemeData, false);
        }
    }

    public void popFragment() {
        onBackPressedOnFragment();
        if (getBackStackCount() == 0) {
            finish();
        }
    }
}
