/*
 * Gives each bindable name a small int, from _all = 0 up to wished = 57, one per field and with no
 * gaps.
 */
package renrito.com.wondershoplib;

/**
 * Every field is a literal compile-time constant, so a class that reads one keeps the number it
 * was compiled with. Renumbering here means recompiling every reader, or readers will use stale
 * ids.
 */
public class BR {
    /**
     * The numbers follow the alphabetical order of the names, which is why _all comes first: the
     * underscore sorts before any lowercase letter. Adding a name in the middle shifts every later
     * number by one.
     */
    public static final int _all = 0;
    public static final int actVm = 1;
    public static final int activityVM = 2;
    public static final int answer = 3;
    public static final int bannerHeight = 4;
    public static final int bannerWidth = 5;
    public static final int bottomMargin = 6;
    public static final int brand = 7;
    public static final int brandListEmpty = 8;
    public static final int caption = 9;
    public static final int captionText = 10;
    public static final int clickHandler = 11;
    public static final int ctrl = 12;
    public static final int divider = 13;
    public static final int dto = 14;
    public static final int expandCategoryId = 15;
    public static final int fashionTabSelected = 16;
    public static final int feed = 17;
    public static final int fvm = 18;
    public static final int height = 19;
    public static final int hideBar = 20;
    public static final int hideBottomMargin = 21;
    public static final int index = 22;
    public static final int initialized = 23;
    public static final int inputKeywords = 24;
    public static final int isBlackCart = 25;
    public static final int isExpanded = 26;
    public static final int isFirstSection = 27;
    public static final int item = 28;
    public static final int lastItem = 29;
    public static final int lastItemIndex = 30;
    /**
     * An example of the ordering: list is the 32nd name in sorted order, so it gets 31, because
     * counting starts at 0.
     */
    public static final int list = 31;
    public static final int moreText = 32;
    public static final int moveUrl = 33;
    public static final int onEvent = 34;
    public static final int page = 35;
    public static final int position = 36;
    public static final int reply = 37;
    public static final int selected = 38;
    public static final int selectedCategory = 39;
    public static final int selectedState = 40;
    public static final int selectedTab = 41;
    public static final int selectedTabIndex = 42;
    public static final int selectedTabItem = 43;
    public static final int show = 44;
    public static final int showCart = 45;
    public static final int showDeleteAll = 46;
    public static final int showMore = 47;
    public static final int suggests = 48;
    public static final int timeStamp = 49;
    public static final int titleList = 50;
    public static final int topMargin = 51;
    public static final int totalCountCaption = 52;
    public static final int values = 53;
    public static final int vh = 54;
    public static final int viewModel = 55;
    /**
     * viewModel sorts before vm because 'i' comes before 'm', which gives them 55 and 56.
     */
    public static final int vm = 56;
    public static final int wished = 57;
}
