/*
 * Each click method runs the Runnable given for that button on the calling thread and does nothing
 * else, so a null action would throw only when its button is clicked.
 */
package renrito.com.wondershoplib.stylepart.dialog;

/** The failed-page dialog's buttons: try the page again, or leave it. */
public class FailedLoadWebpageDialogVM {
    private final Runnable retryAction;
    private final Runnable closeAction;

    public FailedLoadWebpageDialogVM(Runnable retryAction, Runnable closeAction) {
        this.retryAction = retryAction;
        this.closeAction = closeAction;
    }

    public void onClickedRetry() {
        retryAction.run();
    }

    public void onClickedClose() {
        closeAction.run();
    }
}
