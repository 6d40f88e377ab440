/*
 * Runnable that switches the host fragment's product web view to the configured bottom URL, after
 * stopping the loading bar and clearing the loading flag, then refreshes the wish and navigation
 * buttons.
 */
package renrito.com.wondershoplib.newstylepart;

public final class BottomUrlLoader implements Runnable {
	public final ProductSelectionHandler handler;

	public BottomUrlLoader(ProductSelectionHandler productSelectionHandler) {
		this.handler = productSelectionHandler;
	}

	@Override
	public final void run() {
		ProductSelectionHandler productSelectionHandler = this.handler;
		// Does nothing once the fragment is closing, or when schemeData, its config or its uri is
		// null.
		if (!productSelectionHandler.host.isCloseFragment() && productSelectionHandler.host.schemeData != null && productSelectionHandler.host.schemeData.config != null && productSelectionHandler.host.schemeData.config.uri != null) {
			productSelectionHandler.host.loadingAnimationShown = false;
			if (productSelectionHandler.host.bottomLoadingBar != null) {
				productSelectionHandler.host.bottomLoadingBar.stopAnimation();
			}
			productSelectionHandler.host.productWebView.loadUrl(productSelectionHandler.host.schemeData.config.uri.bottom);
			productSelectionHandler.host.updateWishButtons();
			productSelectionHandler.host.updateNavButtons(productSelectionHandler.host.productWebView);
		}
	}
}
