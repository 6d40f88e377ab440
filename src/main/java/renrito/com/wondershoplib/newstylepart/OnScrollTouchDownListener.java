/*
 * Turns each touch-down of NewStyleScrollView into a call to run, so subclasses implement only
 * run.
 */
package renrito.com.wondershoplib.newstylepart;

/** A touch-down listener of the new-style scroll view written as the task it runs. */
abstract class OnScrollTouchDownListener implements NewStyleScrollView.TouchDownListener, Runnable {
    @Override
    public void onTouchDown() {
        run();
    }
}
