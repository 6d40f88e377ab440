/*
 * Shows or hides the fragment's up-mark image whenever the scroll view settles, depending on which
 * edge it snapped to.
 */
package renrito.com.wondershoplib.newstylepart;

import android.view.View;

class BottomBarVisibilityListener implements NewStyleScrollView.ScrollStopListener {

	final NewStyleFragment fragment;

	BottomBarVisibilityListener(NewStyleFragment newStyleFragment) {
		this.fragment = newStyleFragment;
	}

	@Override
	public void onScrollStarted() {
	}

	@Override
	public void onScrollStopped(boolean openMemoLayout) {
		if (!this.fragment.isCloseFragment()) {
			if (openMemoLayout) {
				// Visibility is checked first so showUpMark or hideUpMark runs only on a real
				// change, not on every repeated stop.
				if (this.fragment.upMarkImage.getVisibility() != View.VISIBLE) {
					this.fragment.upMarkImage.setVisibility(View.VISIBLE);
					this.fragment.showUpMark();
				}
			} else if (this.fragment.upMarkImage.getVisibility() == View.VISIBLE) {
				this.fragment.upMarkImage.setVisibility(View.GONE);
				this.fragment.hideUpMark();
			}
		}
	}
}
