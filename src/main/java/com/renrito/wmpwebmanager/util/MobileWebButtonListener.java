/*
 * A click listener that opens a fixed mobile web address in whatever app handles ACTION_VIEW for
 * it.
 */
package com.renrito.wmpwebmanager.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class MobileWebButtonListener implements View.OnClickListener {
    public final Context context;

    public MobileWebButtonListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.store.example")));
    }
}
