package renrito.com.wondershoplib.stylepart.interfaces;

//this interface is used to adjust control position and size
public interface OnWebViewScrollChangeListener {

    //signal to top
    public void setPageToTop();

    //signal to bottom
    public void setPageToBottom();

    //get offset in each pixel
    public void setTranslationY(float translationY);

    //get offset in each ratio
    public void getTranslationYRatio(float translationYRatio);
}
