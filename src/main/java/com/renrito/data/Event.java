/*
 * Collects the details of one navigation target (a link type and value, an image, a menu depth, a
 * search keyword and more) into flat fields. The fields are filled from server models (EventLink,
 * Link, Landing or EventData) or through setters. The EventLink path copies the event-table fields
 * and then passes the embedded Link to setEvent(Link), which copies the link fields; the Landing
 * path overwrites only a few of them. Integer and string constants give the codes and Bundle key
 * names that go with these fields. The object crosses Android components as a Parcelable:
 * writeToParcel and the Parcel constructor must keep the same field order, and Param and Option
 * travel as Gson JSON strings.
 */
package com.renrito.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.log.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import app.core.data.api.model.event.EventData;
import com.renrito.network.api.data.ad.Landing;
import com.renrito.network.api.data.category.EventLink;
import com.renrito.network.api.data.category.Link;
import com.renrito.network.api.data.category.Option;
import com.renrito.network.api.data.category.Param;

import java.util.HashMap;
import java.util.Map;

public class Event implements Parcelable {

    private static String BUNDLE_KEY_QUERY = "BUNDLE_KEY_QUERY";

    public static final String EVENT_ACTION = "com.renrito.action";

    /**
     * Built by appending a suffix to EVENT_ACTION, so the value is
     * "com.renrito.action.appshortcut".
     */
    public static final String EVENT_ACTION_TYPE_APP_SHORTCUT = EVENT_ACTION + ".appshortcut";   // 앱 단축 아이콘

    // 애니메이션 타입
    public static final int EVENT_ANIMATION_RIGHT_TO_CENTER = 0;
    /**
     * reset() sets animation to -1, a value that neither of these two codes uses, while a field
     * left at its initializer holds 0, which equals EVENT_ANIMATION_RIGHT_TO_CENTER.
     */
    public static final int EVENT_ANIMATION_BOTTOM_TO_CENTER = 1;

    public static final int NOT_EXIST_VALUE = -9999;

    // 이벤트 등록 테이블 - 이벤트번호
    private int event_no = 0;

    // 이벤트 등록 테이블 - 이벤트 명
    private String event_name = "";

    // 이벤트 등록 테이블 - 이벤트 시작 시간
    private String start_time = "";

    // 이벤트 등록 테이블 - 이벤트 종료 시간
    private String end_time = "";

    // 이벤트 등록 테이블 - 이벤트 표시 기간
    private int display_period = 0;

    // 링크 - 타입
    private int link_type = 0;

    // 링크 - 위치정보
    private String link = "";

    // 링크 - 이미지 URL
    private String img_url = "";

    // 링크 - 이미지 ALT
    private String img_alt = "";

    // 링크 - 설명
    private String comment = "";

    // 링크 - 리스트업타입
    private int depth = 0;

    // 링크 - 메뉴타입
    private int menu_type = 0;

    // 링크 - GNB ID
    private int gnb_id = 0;

    // 링크 - 뱃지 노출 여부
    private int visibleBadge = 1;

    // 링크 - GNB 명
    private String gnb_name = "";

    // 링크 - 카테고리명
    private String loc_name = "";

    // 링크 - 이벤트명
    private String name = "";

    // 이동모드
    private int mode = 0;

    // sub loc
    private String subLoc;

    // 이동 타입
    private int nameType;

    // 검색 키워드
    private String search_keyword;

    // 애니메이션 타입
    private int animation;

    // 넘겨줄 파라미터
    private Param param;

    /**
     * Starts as "", but setEvent(Link) stores whatever the Link returns, null included, with no
     * check.
     */
    private String npType = "";

    /**
     * Goes into the parcel as the int 1 or 0 and is read back as true for any nonzero value.
     */
    private boolean checkValidation;

    /**
     * Extra Bundle that travels in the parcel; reset() replaces it with a new empty Bundle rather
     * than clearing the old one, so anyone holding the old reference keeps its contents.
     */
    private Bundle bundle = new Bundle();

    /**
     * Serializes with a fresh Gson instance on each call. Any exception thrown during
     * serialization is logged and turns into a null result, so callers must accept null;
     * writeToParcel relies on this for param and option.
     */
    public String getJsonStringFromObject(final Object object) {
        String json = null;

        try {
            Gson gson = new Gson();
            json = gson.toJson(object);

        } catch (final Exception e) {
            Logger.printStackTrace(e);
        }

        return json;
    }


    /**
     * The raw Class parameter makes the result a plain Object that callers cast, as the Parcel
     * constructor does for Param and Option. Only JsonSyntaxException is caught and turned into
     * null; any other runtime exception from Gson reaches the caller.
     */
    public Object getObjectFromJson(final String json, Class clazz) {
        Object obj = null;

        try {
            Gson gson = new Gson();
            obj = gson.fromJson(json, clazz);

        } catch (JsonSyntaxException e) {
            Logger.printStackTrace(e);
        }

        return obj;
    }

    public Param getParam() {
        return param;
    }

    /**
     * Flattens param.query into a String map, for example {"a":"1","b":2} becomes {a=1, b=2}. It
     * returns an empty map when param or its query is null. A key whose value is JSON null is
     * skipped; getAsString is called on every other element, so a nested object or array value
     * throws instead of being skipped.
     */
    public HashMap<String, String> getParamToQuery() {
        HashMap<String, String> paramMap = new HashMap<String, String>();

        if (param != null && param.query != null) {
            JsonObject object = param.query;

            for( Map.Entry<String,JsonElement> entry : object.entrySet() ) {
                String key = entry.getKey();
                JsonElement element = object.get( key );
                if( element != null && !element.isJsonNull() ) {
                    String value = element.getAsString();
                    paramMap.put(key, value);
                }
            }
        }

        return paramMap;
    }

    /**
     * Copies the event-registration fields, then delegates the link fields to setEvent(Link) with
     * the EventLink's single link. A null eventLink leaves every field untouched, and a null inner
     * link leaves only the link fields untouched.
     */
    private void setEvent(EventLink eventLink) {
        if (eventLink != null) {
            event_no = eventLink.getEventNo();
            event_name = eventLink.getEventName();
            start_time = eventLink.getStartTime();
            end_time = eventLink.getEndTime();
            display_period = eventLink.getDisplayPeriod();
            setEvent(eventLink.getLink());
        }
    }

    /**
     * Overwrites every link-derived field, param and option included, with the Link's values
     * exactly as returned. Null strings stay null, and nothing is trimmed, unlike the public
     * setters for link, img_url and img_alt. comment, visibleBadge, gnb_name, loc_name and the
     * event-table fields are not touched.
     */
    private void setEvent(Link link) {
        if (link != null) {
            link_type = link.getType();
            this.link = link.getValue();
            img_url = link.getImage();
            img_alt = link.getImageAlt();
            name = link.getName();
            depth = link.getDepth();
            menu_type = link.getMenuType();
            gnb_id = link.getGnbId();
            nameType = link.getNameType();
            search_keyword = link.getSearchKeyword();
            mode = link.getMode();
            subLoc = link.getSubLoc();
            animation = link.getAnimation();
            checkValidation = link.isCheckValidation();
            param = link.getParam();
            npType = link.getNpType();
            option = link.getOption();
        }
    }

    /**
     * Partial update from a Landing. Type, value, mode and depth are replaced whenever landing is
     * non-null. name changes only for a non-empty menuTitle, and search_keyword only when the
     * landing's param exists with a non-empty keyword; otherwise the earlier values stay. For
     * example, menuTitle "" keeps the previous name. With a null landing, the mode and depth
     * arguments are ignored as well.
     */
    public void setEvent(Landing landing, int mode, int depth, String menuTitle) {
        if (landing != null) {
            link_type = landing.getType();
            link = landing.getValue();
            this.mode = mode;
            this.depth = depth;
            if (! TextUtils.isEmpty(menuTitle)) {
                name = menuTitle;
            }
            if (landing.getParam() != null && ! TextUtils.isEmpty(landing.getParam().getSearchKeyword())) {
                search_keyword = landing.getParam().getSearchKeyword();
            }
        }
    }

    /**
     * Restores defaults that differ from the field initializers: animation becomes -1 instead of
     * 0, and subLoc and search_keyword become "" instead of null. Note also that nameType,
     * checkValidation, param and option are cleared here.
     */
    public void reset() {
        event_no = 0;
        event_name = "";
        start_time = "";
        end_time = "";
        display_period = 0;
        link_type = 0;
        link = "";
        img_url = "";
        img_alt = "";
        comment = "";
        visibleBadge = 1;
        depth = 0;
        menu_type = 0;
        gnb_id = 0;
        gnb_name = "";
        loc_name = "";
        name = "";
        nameType = 0;
        search_keyword = "";
        mode = 0;
        subLoc = "";
        animation = -1;
        checkValidation = false;
        param = null;
        npType = "";
        bundle = new Bundle();
        option = null;

    }

    /**
     * Only this constructor calls reset(). So new Event() has animation -1 and an empty subLoc,
     * while new Event((Link) null) keeps the initializer values: animation 0 and null subLoc and
     * search_keyword.
     */
    public Event() {
        reset();
    }

    /**
     * A bare null argument is ambiguous among the single-argument constructors taking EventLink,
     * Link or EventData, so the caller must cast it to pick one.
     */
    public Event(final EventLink eventLink) {
        setEvent(eventLink);
    }

    public Event(final Link link) {
        setEvent(link);
    }

    /**
     * A menu/event link parsed from JSON (MenuParser); a null eventData leaves the defaults.
     */
    public Event(final EventData eventData) {
        // Copies fewer fields than setEvent(Link). img_alt, param, npType and option keep their
        // initializer values, and the event-table fields stay at 0 or "".
        if (eventData != null) {
            link_type = eventData.getType();
            link = eventData.getValue();
            img_url = eventData.getImage();
            name = eventData.getName();
            depth = eventData.getDepth();
            menu_type = eventData.getMenuType();
            gnb_id = eventData.getGnbId();
            nameType = eventData.getNameType();
            search_keyword = eventData.getSearchKeyword();
            mode = eventData.getMode();
            subLoc = eventData.getSubLoc();
            animation = eventData.getAnimation();
            checkValidation = eventData.getCheckValidation();
        }
    }

    /**
     * Takes the link at arrayIndex from getLinkList() instead of the single getLink(). If the list
     * is null or arrayIndex is not below its size, only the event-table fields are filled; for
     * example, a list of two links with index 2 leaves link, name and the other link fields at
     * their initializer values.
     */
    public Event(final EventLink eventLink, int arrayIndex) {
        if (eventLink != null) {
            event_no = eventLink.getEventNo();
            event_name = eventLink.getEventName();
            start_time = eventLink.getStartTime();
            end_time = eventLink.getEndTime();
            display_period = eventLink.getDisplayPeriod();
            if (eventLink.getLinkList() != null && eventLink.getLinkList().size() > arrayIndex) {
                final Link link = eventLink.getLinkList().get(arrayIndex);
                setEvent(link);
            }
        }
    }

    /**
     * Starts from the field initializers, not reset(), so every field the Landing path leaves out
     * keeps its initializer value; animation, for example, stays 0.
     */
    public Event(Landing landing, int mode, int depth, String menuTitle) {
        setEvent(landing, mode, depth, menuTitle);
    }

    /**
     * These codes are not contiguous: they jump from 5 to 7 and from 18 to 21. A new code must be
     * checked against these values rather than numbered by position.
     */
    public static final int EVENT_TYPE_NOLINK = 1;              // 링크 없음
    public static final int EVENT_TYPE_EXCALL = 2;              // 외부 콜
    public static final int EVENT_TYPE_INCALL = 3;              // 내부 콜
    public static final int EVENT_TYPE_RUNAPP = 4;              // 앱실행
    public static final int EVENT_TYPE_VIEWDEAL = 5;            // 딜정보
    public static final int EVENT_TYPE_MENUTYPE = 7;            // 카테고리
    public static final int EVENT_TYPE_MENUTYPE_SHOPPING = 8;   // 쇼핑 상시운영 메뉴
    public static final int EVENT_TYPE_EVENT_WEB = 9;           // 이벤트 페이지
    public static final int EVENT_TYPE_PROMOTION_DETAIL = 10;    // 프로모션 상세
    public static final int EVENT_TYPE_EVENT_WEB_LIST = 11;       // 이벤트 웹뷰 리스트형
    public static final int EVENT_TYPE_NATIVE_LANDING = 12;     // 네이티브 프로모션 페이지
    public static final int EVENT_TYPE_INCALL_LOGIN = 13;           // 내부 콜 (로그인 후 이동)
    public static final int EVENT_TYPE_CUSTOMER_REVIEW = 14;     // 여행후기
    public static final int EVENT_TYPE_BRAND_SEARCH = 15;         // 브랜드 검색
    public static final int EVENT_TYPE_CUSTOMER_REVIEW_DETAIL = 16;      // 여행후기 상세
    public static final int EVENT_TYPE_HISTORY_INCALL = 17;         // 최근 본 상품, 스토어, 찜한 상품, 쇼핑 스토어
    public static final int EVENT_TYPE_LAUNCH_APP = 18;             // 앱실행 (매장채널)
    public static final int EVENT_TYPE_DIRECT_CS = 21;
    public static final int EVENT_TYPE_WONDER_SHOP = 22;             // 원더샵 메인

    //카테고리 전시 타입
    public static final String EVENT_LINK_MENU_CATEGORY = "6000";

    /**
     * Menu codes are grouped by thousands: 1xxx home, 3000 cart, 4xxx my page, 5xxx more, 6000
     * category, 7000 search, 8xxx history, 9xxx style. They are Strings, so compare them with
     * equals and not with ==.
     */
    public static final String EVENT_LINK_MENU_HOME = "1000";           //전체홈
    public static final String EVENT_LINK_MENU_HOME_CLEAR = "1010";     //홈(클리어)
    public static final String EVENT_LINK_MENU_CART = "3000";           //장바구니
    public static final String EVENT_LINK_MENU_MYPAGE = "4000";         //마이페이지
    public static final String EVENT_LINK_MENU_MORE = "5000";           //더보기
    public static final String EVENT_LINK_MENU_SEARCH = "7000";         //통합검색

    //마이페이지
    public static final String EVENT_LINK_MENU_MYPAGE_COUNSEL = "4010"; //1:1 상담
    public static final String EVENT_LINK_MENU_MYPAGE_QNA = "4020";     //Q&A 확인
    public static final String EVENT_LINK_MENU_MYPAGE_BUYLIST = "4030"; //구매 내역
    public static final String EVENT_LINK_MENU_MYPAGE_TICKET = "4040";  //상품권/할인권
    public static final String EVENT_LINK_MENU_MYPAGE_POINT = "4050";   //포인트
    public static final String EVENT_LINK_MENU_MYPAGE_COUPON = "4060";  //쿠폰
    public static final String EVENT_LINK_MENU_MYPAGE_WISH = "4070";    //찜한상품
    public static final String EVENT_LINK_MENU_MYPAGE_CANCEL_DEAL = "4080";
    public static final String EVENT_LINK_MENU_MYPAGE_TICKETAPP = "4090";   //초대권 이벤트 참가
    public static final String EVENT_LINK_MENU_MYPAGE_TICKETCON = "4100";   //초대권 이벤트 설정
    public static final String EVENT_LINK_MENU_MYPAGE_WRITABLE_REVIEW = "4300";    //후기 작성하기
    public static final String EVENT_LINK_MENU_MYPAGE_WRITTEN_REVIEW = "4310";    //내가 쓴 후기
    public static final String EVENT_LINK_MENU_MYPAGE_REVIEW_EXPERIENCE_GROUP = "4320";    //후기/체험단
    public static final String EVENT_LINK_MENU_MYPAGE_CURTURE_TICKET = "4200";    //예약 예매권
    public static final String EVENT_LINK_MENU_MYPAGE_CURTURE_TICKET_VOUCHER = "4210";    //이용권


    public static final String EVENT_LINK_MENU_SUGGEST = "5060";        //오픈 샵 지원하기

    //최근 본 상품, 스토어, 찜한 상품, 쇼핑 스토어
    public static final String EVENT_LINK_HISTORY_RECENT_PRODUCT = "8010";      //최근 본 상품 탭 열기
    public static final String EVENT_LINK_HISTORY_RECENT_STORE = "8011";        //스토어 최근 본 상품 탭 열기
    public static final String EVENT_LINK_HISTORY_FAVORITE_PRODUCT = "8020";    //찜한 상품 탭 열기
    public static final String EVENT_LINK_HISTORY_FAVORITE_STORE = "8021";      //스토어 찜한 상품 탭 열기

    public static final String EVENT_LINK_W_STYLE_MAIN = "9000";           //와스타일 메인
    public static final String EVENT_LINK_W_STYLE_BRAND_ALL = "9100";      //와스타일 브랜드 홈

    /**
     * Both pairs reuse the values 0 and 1, so the same depth number means different things
     * depending on which pair the reader checks it against.
     */
    public static final int EVENT_DEPTH_NP_PROMOTION = 0;
    public static final int EVENT_DEPTH_NP_EVENT = 1;
    public static final int EVENT_DEPTH_WMP_TALK = 0;   //톡 딜 리스트
    public static final int EVENT_DEPTH_WONDER_TALK = 1;    //원더샵 딜 리스트


    /**
     * The four display codes run from 1 to 4; display_period starts at 0 and reset() sets it to 0,
     * which matches none of them.
     */
    public static final int EVENT_DISPLAY_ONCE = 1;
    public static final int EVENT_DISPLAY_ONEDAY = 2;
    public static final int EVENT_DISPLAY_SEVENDAY = 3;
    public static final int EVENT_DISPLAY_EVERY = 4;

    /**
     * Each key string equals its constant name, and Bundle lookups match keys by exact string, so
     * renaming a value changes the key that is written and read.
     */
    public static final String EVENT_KEY_LINK_CATEGORY_ID = "EVENT_KEY_LINK_CATEGORY_ID";
    public static final String EVENT_KEY_LINK_CATEGORY_LIST_TYPE = "EVENT_KEY_LINK_CATEGORY_LIST_TYPE";
    public static final String EVENT_KEY_LINK_MENU_SUB_LOC_ID = "EVENT_KEY_LINK_MENU_SUB_LOC_ID";
    public static final String EVENT_KEY_LINK_PARAM_QUERY = "EVENT_KEY_LINK_PARAM_QUERY";

    public static final String EVENT_KEY_LINK_MENU = "EVENT_KEY_LINK_MENU";
    public static final String EVENT_KEY_LINK_MENU_TITLE_NAME = "EVENT_KEY_LINK_MENU_TITLE_NAME";
    public static final String EVENT_KEY_LINK_MENU_DEPTH = "EVENT_KEY_LINK_MENU_DEPTH";
    public static final String EVENT_KEY_LINK_MENU_LOC_ID = "EVENT_KEY_LINK_MENU_LOC_ID";
    public static final String EVENT_KEY_LINK_MENU_TYPE = "EVENT_KEY_LINK_MENU_TYPE";
    public static final String EVENT_KEY_LINK_MENU_GNB_ID = "EVENT_KEY_LINK_MENU_GNB_ID";
    public static final String EVENT_KEY_LINK_MENU_LOC_POSITION = "EVENT_KEY_LINK_MENU_LOC_POSITION";
    public static final String EVENT_KEY_LINK_MENU_BP_FROM_LINK_SPEC = "EVENT_KEY_LINK_MENU_BP_FROM_LINK_SPEC";
    public static final String EVENT_KEY_LINK_MENU_BP_NAME = "EVENT_KEY_LINK_MENU_BP_NAME";
    public static final String EVENT_KEY_LINK_MENU_FROM_CATEGORY = "EVENT_KEY_LINK_MENU_FROM_CATEGORY";
    public static final String EVENT_KEY_LINK_MENU_MODE = "EVENT_KEY_LINK_MENU_MODE";

    /**
     * Set by setEvent(Link), setOption and the Parcel constructor, and cleared by reset(). The
     * EventData and Landing paths leave it unchanged.
     */
    private Option option;

    public Option getOption() {
        return option;
    }

    public void setOption(Option mOption) {
        this.option = mOption;
    }

    public boolean isCheckValidation() {
        return checkValidation;
    }

    public int getEvent_no() {
        return event_no;
    }

    public String getEvent_name() {
        return event_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getDisplay_period() {
        return display_period;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getLink() {
        return link;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImg_alt() {
        return img_alt;
    }

    public String getComment() {
        return comment;
    }

    public int getDepth() {
        return depth;
    }

    public int getMenu_type() {
        return menu_type;
    }

    public int getGnb_id() {
        return gnb_id;
    }

    public int getVisibleBadge() {
        return visibleBadge;
    }

    public String getGnb_name() {
        return gnb_name;
    }

    public String getLoc_name() {
        return loc_name;
    }

    public String getName() {
        return name;
    }

    public int getNameType() {
        return nameType;
    }

    public String getSearchKeyword() {
        return search_keyword;
    }

    public int getMode() {
        return mode;
    }

    public String getSubLoc() {
        return subLoc;
    }

    public int getAnimation() {
        return animation;
    }

    public String getNpType() {
        return npType;
    }

    public void setEvent_no(int event_no) {
        this.event_no = event_no;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setDisplay_period(int display_period) { this.display_period = display_period; }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    /**
     * Trims surrounding whitespace, so " abc " is stored as "abc". A null stays null rather than
     * becoming "".
     */
    public void setLink(String link) {
        this.link = link != null ? link.trim() : link;
    }

    /**
     * Same trimming rule as setLink; a null is kept as null.
     */
    public void setImg_url(String img_url) {
        this.img_url = img_url != null ? img_url.trim() : img_url;
    }

    public void setImg_alt(String img_alt) {
        this.img_alt = img_alt != null ? img_alt.trim() : img_alt;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setMenu_type(int menu_type) {
        this.menu_type = menu_type;
    }

    public void setGnb_id(int gnb_id) {
        this.gnb_id = gnb_id;
    }

    public void setVisibleBadge(int visibleBadge) {
        this.visibleBadge = visibleBadge;
    }

    public void setGnb_name(String gnb_name) {
        this.gnb_name = gnb_name;
    }

    public void setLoc_name(String loc_name) {
        this.loc_name = loc_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    /**
     * Stored as given, with no trimming, unlike link, img_url and img_alt.
     */
    public void setSearchKeyword(String search_keyword) {
        this.search_keyword = search_keyword;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSubLoc(String subLoc) {
        this.subLoc = subLoc;
    }

    public void setAnimation(int animation) {
        this.animation = animation;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setNpType(String npType) {
        this.npType = npType;
    }

    /**
     * Returning 0 declares that the flattened form contains no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is a contract with Event(Parcel). Ints and strings are interleaved, and each
     * read must take the same type at the same position. A new field has to go in at the same
     * place in both methods, or every later value is read as the wrong field or type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(event_no);
        dest.writeInt(display_period);
        dest.writeInt(link_type);
        dest.writeInt(visibleBadge);
        dest.writeString(event_name);
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeString(link);
        dest.writeString(img_url);
        dest.writeString(img_alt);
        dest.writeString(comment);
        dest.writeInt(depth);
        dest.writeInt(menu_type);
        dest.writeInt(gnb_id);
        dest.writeString(gnb_name);
        dest.writeString(loc_name);
        dest.writeString(name);
        dest.writeInt(nameType);
        dest.writeString(search_keyword);
        dest.writeInt(mode);
        dest.writeString(subLoc);
        dest.writeInt(animation);
        dest.writeString(npType);
        // The Bundle sits between npType and the param JSON, so the reader must take it at exactly
        // this point.
        dest.writeBundle(bundle);


        // Param is carried as a Gson JSON string rather than as a Parcelable. It is written right
        // after the Bundle, so the reader takes it after the Bundle. A null param is written as whatever
        // Gson produces for null.
        final String paramString = getJsonStringFromObject(param);
        dest.writeString(paramString);
        // Written as an int because the reader turns any nonzero value back into true.
        dest.writeInt(checkValidation ? 1 : 0);
        // Option follows the same JSON route as param and comes last; the reader decodes it only
        // when the string is non-empty.
        dest.writeString(getJsonStringFromObject(option));
    }

    /**
     * Reached only through CREATOR. It does not call reset(), so every field that ends up set
     * comes from the parcel or from the field initializers.
     */
    private Event(Parcel in) {
        event_no = in.readInt();
        display_period = in.readInt();
        link_type = in.readInt();
        visibleBadge = in.readInt();
        event_name = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        link = in.readString();
        img_url = in.readString();
        img_alt = in.readString();
        comment = in.readString();
        depth = in.readInt();
        menu_type = in.readInt();
        gnb_id = in.readInt();
        gnb_name = in.readString();
        loc_name = in.readString();
        name = in.readString();
        nameType = in.readInt();
        search_keyword = in.readString();
        mode = in.readInt();
        subLoc = in.readString();
        animation = in.readInt();
        npType = in.readString();
        bundle = in.readBundle();

        final String paramString = in.readString();
        // A null or empty string leaves param null. A string Gson cannot parse also ends as null,
        // because getObjectFromJson logs the error and returns null.
        if (! TextUtils.isEmpty(paramString)) {
            param = (Param)(getObjectFromJson(paramString, Param.class));
        }
        // Mirrors the 1 or 0 written by writeToParcel; any nonzero value counts as true.
        checkValidation = in.readInt() != 0;
        // Decoded only when non-empty, the same way as param; a malformed string leaves option
        // null.
        final String optionString = in.readString();
        if (! TextUtils.isEmpty(optionString)) {
            option = (Option)(getObjectFromJson(optionString, Option.class));
        }
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild Event objects from
     * a Parcel. newArray returns an array filled with nulls.
     */
    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

}
