/*
 * No-op implementation of the stretch bar listener that reports a height of 0, letting subclasses
 * override only the callbacks they need.
 */
package renrito.com.wondershoplib.stylepart.interfaces;

public class StretchBarStateAdapter implements IStretchBarStateListener {

    @Override
    public int getStretchBarAreaHeight() {
        return 0;
    }

    @Override
    public void onShowStretchBarOnTopPage() {

    }

    @Override
    public void onHideStretchBarOnTopPage() {

    }

    @Override
    public void onShowWhenTappedOnBottomPage() {

    }
}
