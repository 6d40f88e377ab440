package com.renrito.wmpwebmanager.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrito.wmpwebmanager.R;

public class RefreshUtils {

    /**
     * 잠시 후 갱신 표시 종료
     * @param swipe 당겨서 갱신 레이아웃
     */
    public static void doneRefresh(final SwipeRefreshLayout swipe) {
        if (swipe != null) {
            // The 500 ms delay keeps the spinner visible briefly. The Runnable runs on the view's
            // UI thread.
            swipe.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipe.setRefreshing(false);
                }
            }, 500);
        }
    }

    /**
     * 당겨서 갱신 뷰 초기화
     * @param swipeRefreshLayout 당겨서 갱신 레이아웃
     */
    public static void initView(SwipeRefreshLayout swipeRefreshLayout) {
        initView(swipeRefreshLayout, 0);
    }

    /**
     * 당겨서 갱신 뷰 초기화
     * - 갱신 이미지 위치(y 축 위치) 지정 가능
     * @param swipeRefreshLayout 당겨서 갱신 레이아웃
     * @param marginTop 상단 여백
     */
    public static void initView(SwipeRefreshLayout swipeRefreshLayout, int marginTop) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
            Context context = swipeRefreshLayout.getContext();
            // The end position in pixels is marginTop plus 80dp, and marginTop itself is already
            // in pixels. At density 2.0 with marginTop 20, that is 20 + 160 = 180. Without a
            // context, only marginTop is used.
            swipeRefreshLayout.setProgressViewEndTarget(false, marginTop + (context == null ? 0 : (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources().getDisplayMetrics())));
            swipeRefreshLayout.setColorSchemeResources(R.color.red);
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        }
    }
}
