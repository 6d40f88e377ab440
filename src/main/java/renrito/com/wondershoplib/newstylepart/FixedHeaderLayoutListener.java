/*
 * One-shot global layout listener that sizes the fragment's web views once the scroll view has a
 * measured height. It unregisters itself first and gives the product web view the full scroll view
 * height. When config.height is positive, it sets the shop web view and the scroll view's top
 * container to that height in pixels.
 */
package renrito.com.wondershoplib.newstylepart;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.log.Logger;

class FixedHeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final NewStyleFragment fragment;

	FixedHeaderLayoutListener(NewStyleFragment newStyleFragment) {
		this.fragment = newStyleFragment;
	}

	@Override
	public void onGlobalLayout() {
		try {
			if (this.fragment.scrollView.getViewTreeObserver().isAlive()) {
				this.fragment.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				ViewGroup.LayoutParams layoutParams = this.fragment.productWebView.getLayoutParams();
				layoutParams.height = this.fragment.scrollView.getHeight();
				this.fragment.productWebView.setLayoutParams(layoutParams);
				if (!(this.fragment.schemeData == null || this.fragment.schemeData.config == null || this.fragment.schemeData.config.height <= 0)) {
					// config.height is scaled by the display density; for example, 200 at density
					// 3.0 gives 600 px.
					int convertedHeight = (int) (((float) this.fragment.schemeData.config.height) * this.fragment.getResources().getDisplayMetrics().density);
					ViewGroup.LayoutParams shopLayoutParams = this.fragment.shopWebView.getLayoutParams();
					shopLayoutParams.height = convertedHeight;
					this.fragment.shopWebView.setLayoutParams(shopLayoutParams);
					// With a fixed header, the product view shrinks to the space below the header,
					// and the scroll view's scroll events are disabled so the header stays in
					// place.
					if (this.fragment.schemeData.config.fixedHeader) {
						layoutParams.height = this.fragment.scrollView.getHeight() - convertedHeight;
						this.fragment.productWebView.setLayoutParams(layoutParams);
					}
					this.fragment.scrollView.setDummyTopViewHeight(convertedHeight);
					this.fragment.scrollView.setDisableScrollEvent(this.fragment.schemeData.config.fixedHeader);
				}
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}
}
