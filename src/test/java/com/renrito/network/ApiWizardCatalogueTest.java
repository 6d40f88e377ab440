/*
 * Every test starts a ShopServer and points ServerUrls.SERVER_PROPERTY at it. It then initializes
 * ApiManager and the ApiWizard from the server's init answer and closes the server afterwards. A
 * test makes wizard calls with an Answer, blocks in ShopCalls.await until onSuccess or onError has
 * fired, and checks the parsed objects. List calls with a first-page flag show that true starts a
 * list, while false with the next url adds that page to what is stored. Errors are read from
 * Answer.error, not from the returned data.
 */
package com.renrito.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.renrito.data.LinkData;
import com.renrito.data.NPDeal;
import com.renrito.net.ApiManager;
import com.renrito.network.api.ApiAd;
import com.renrito.network.api.ApiWonderDelivery;
import com.renrito.network.api.data.Paging;
import com.renrito.network.api.data.ad.AiPick;
import com.renrito.network.api.data.category.Link;
import com.renrito.network.api.data.contentstype.ContentTypeList;
import com.renrito.network.api.data.contentstype.LinkBannerList;
import com.renrito.network.api.data.contentstype.NPDealList;
import com.renrito.network.api.data.displaytype.DisplayType;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.mobileeventlist.MobileEventList;
import com.renrito.network.api.data.mypage.CounselList;
import com.renrito.network.api.data.mypage.Menu;
import com.renrito.network.api.data.pluslist.MenuDepth;
import com.renrito.network.api.data.promotion.PromotionList;
import com.renrito.network.api.data.qna.NpQna;
import com.renrito.network.api.data.search.Advertisement;
import com.renrito.network.api.data.search.HotKeyword;
import com.renrito.network.api.data.search.NpSearch;
import com.renrito.network.api.data.search.autosearch.AutoSearch;
import com.renrito.network.api.data.search.autosearch.Category;
import com.renrito.network.api.data.wpick.TabInfo;
import com.renrito.network.api.data.wpick.WPickBaseType;
import com.renrito.network.api.data.wpick.WPickData;
import com.renrito.network.api.data.wpick.WPickLinkList;
import com.renrito.network.api.data.wpick.WPickListData;
import com.renrito.network.api.userinfo.MyInfoId;
import com.renrito.network.parse.ParseDeliveryList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;

import app.util.ServerUrls;
import bgtest.ShopCalls;
import gnb.GnbManager;
import gnb.ShopType;
import shopserver.MypageEndpoints;
import shopserver.ShopServer;

/**
 * Each API of the legacy ApiWizard catalogue parses the shop server's answer; an ended
 * event page and an outdated category menu come back through the error path.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiWizardCatalogueTest {
    private ShopServer server;
    private Context context;
    private ApiWizard wizard;

    /** Collects one answer: the parsed data on success, or the status on error. */
    private static final class Answer implements ApiWizard.IApiResponse {
        /**
         * Setting either reference ends await; onError leaves data null.
         */
        final AtomicReference<Object> data = new AtomicReference<>();
        final AtomicReference<Integer> error = new AtomicReference<>();

        @Override
        public void onError(ApiSender apiSender) {
            // The status from the error's ApiInfo, such as -404 for the ended event and -401 for
            // the outdated menu.
            error.set(apiSender.getApiInfo().getStatus());
        }

        @Override
        public void onSuccess(ApiSender apiSender) {
            data.set(apiSender.getDataInfo().getData());
        }

        Object await() throws InterruptedException {
            ShopCalls.await(() -> data.get() != null || error.get() != null);
            // Returns null when the call failed, so error tests ignore the value and read error
            // instead.
            return data.get();
        }
    }

    /** One value of each item, in order. */
    private static <T> List<String> each(List<T> items, Function<T, String> value) {
        // Maps each item to one string and keeps the order, so parsed lists can be compared with a
        // plain list.
        return items.stream().map(value).collect(Collectors.toList());
    }

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Set before ApiManager and the wizard are initialized, and replaced in every test with
        // the new server's url.
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.url());
        context = RuntimeEnvironment.getApplication();
        ApiManager.Companion.getInstance().initialize(context);
        wizard = ApiWizard.getIntance();
        // parseInit takes the init answer as a JSON string; the counsel and QnA tests read their
        // list urls from it.
        wizard.getAppInitInfo().parseInit(server.init().toString());
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void searchGivesTheKeywordsForTheTypedTextAndTheRankedHotKeywords() throws Exception {
        // The test sets these two search domains itself instead of taking them from the init data.
        wizard.getApiSearch().setDomainApiAutoSearch(server.url() + "/api/app/search/autoComplete");
        Answer auto = new Answer();
        wizard.getApiSearch().getAutoSearch(context, "원피스", "3", auto);
        AutoSearch completion = (AutoSearch) auto.await();
        assertEquals("원피스", completion.getQuery());
        // Keywords come in server order with the typed text first; categories are compared by
        // their GnbName.
        assertEquals(Arrays.asList("원피스", "니트 원피스", "셔츠 원피스"), completion.getResultSet().getKeywords());
        assertEquals(Arrays.asList("원피스"), each(completion.getResultSet().getCategories(), Category::getGnbName));

        wizard.getApiSearch().setDomainApiHotKeyword(server.url() + "/api/app/search/hotKeyword");
        Answer hot = new Answer();
        wizard.getApiSearch().getHotKeyword(context, hot);
        HotKeyword hotKeywords = (HotKeyword) hot.await();
        // Checks hits 0, 2 and 4, which pins the ranking at three points without fixing the whole
        // list.
        assertEquals("니트", hotKeywords.getHits().get(0).getKeyword());
        assertEquals("운동화", hotKeywords.getHits().get(2).getKeyword());
        assertEquals("청바지", hotKeywords.getHits().get(4).getKeyword());
    }

    @Test
    public void eventListGivesARunningEventAndReportsAnEndedOne() throws Exception {
        Answer running = new Answer();
        wizard.getApiMobileEventList().getMobileEventList(context, server.url() + "/api/legacy/event/list?event=summer", "summer", true, running);
        MobileEventList summer = (MobileEventList) running.await();
        assertEquals("Summer brand week", summer.getResultSet().getEvent().getEvent_name());

        Answer ended = new Answer();
        // The same call for the spring event, which has ended.
        wizard.getApiMobileEventList().getMobileEventList(context, server.url() + "/api/legacy/event/list?event=spring", "spring", true, ended);
        ended.await();
        // An ended event arrives through onError with status -404, not as empty data.
        assertEquals(Integer.valueOf(-404), ended.error.get());
    }

    @Test
    public void counselListGivesTheNewestCounselFirstWithItsOrderAndAnswerState() throws Exception {
        Answer answer = new Answer();
        // The counsel list url is the one from the init data parsed in startServer.
        wizard.getApiCounsel().getCounselList(context, wizard.getAppInitInfo().getMypage().getCounsel().getList().getUrl(), 0, answer);
        CounselList list = (CounselList) answer.await();
        assertEquals(2, list.getPage().getTotalCnt());
        // The newer counsel, 502, comes before 501, and their csStatus values differ: 0 for the
        // first, 1 for the second.
        assertEquals(502, list.getData().get(0).getCsId());
        assertEquals("사이즈 교환", list.getData().get(0).getCsTitle());
        assertEquals("린넨 셔츠 (화이트/M)", list.getData().get(0).getOrderContents());
        assertEquals(0, list.getData().get(0).getCsStatus());
        assertEquals(501, list.getData().get(1).getCsId());
        assertEquals(1, list.getData().get(1).getCsStatus());
    }

    @Test
    public void qnaArticleListGivesTheFirstPageAndAppendsTheNextPage() throws Exception {
        String listUrl = wizard.getAppInitInfo().getMypage().getQna().getDelivery().getListUrl();
        Answer first = new Answer();
        // true asks for the first page, which holds 10 of the 12 articles.
        wizard.getApiNpQna().getNpQnaArticleList(context, "qna", true, listUrl, first);
        NpQna page1 = (NpQna) first.await();
        assertEquals(10, page1.getData().getQnaList().size());
        assertEquals("린넨 셔츠", page1.getData().getQnaList().get(0).getProdNm());
        assertTrue(page1.getData().getQnaList().get(2).isBlind());
        assertEquals(Integer.valueOf(12), page1.getData().getPaging().getTotalCount());

        Answer next = new Answer();
        // false with the paging's next url adds page two to the stored list.
        wizard.getApiNpQna().getNpQnaArticleList(context, "qna", false, page1.getData().getPaging().getNextUrl(), next);
        NpQna both = (NpQna) next.await();
        // 10 + 2 = 12 items, matching totalCount; the last item is qnaSeq 712, and an empty next
        // url marks the end.
        assertEquals(12, both.getData().getQnaList().size());
        assertEquals(712, both.getData().getQnaList().get(11).getQnaSeq());
        assertEquals(Integer.valueOf(2), both.getData().getPaging().getPage());
        assertEquals("", both.getData().getPaging().getNextUrl());
    }

    @Test
    public void myPageGivesAMembersDashboardOrderCountsAndMenus() throws Exception {
        // Sets the server's user type to MEMBER; the my-info test does the same before its call.
        MypageEndpoints.userType(server, "MEMBER");
        Answer answer = new Answer();
        wizard.getApiMyPage().getMyPage(context, 0, 0, 0, answer);
        Menu.Data menu = ((Menu) answer.await()).getData();
        assertEquals("shopper01님 반갑습니다.", menu.getDashboard().getUserInfo().getText());
        // The fourth entry of the first order menu's dashboard, whose count comes back as the
        // string 1.
        LinkData delivering = menu.getOrderMenus().get(0).getOrderDashboard().get(3);
        assertEquals("배송중", delivering.getLabel());
        assertEquals("1", delivering.getOption().getCount());
        assertEquals("1544-0000", menu.getMenus().get(1).getItems().get(0).getSubSet().getCsInfo().getPhone());
    }

    @Test
    public void myInfoGivesTheMembersId() throws Exception {
        MypageEndpoints.userType(server, "MEMBER");
        Answer answer = new Answer();
        wizard.getApiMyInfo().requestMyInfo(context, answer);
        assertEquals("shopper01", ((MyInfoId) answer.await()).getData().getUserId());
    }

    @Test
    public void aiPickAdGivesTheBestSellersOfTheProductsCategory() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("productId", "1009");
        Answer answer = new Answer();
        String url = server.url() + "/api/legacy/ad/aiPick";
        // ApiAd.apiTypeAiPick makes getAd parse the answer as AiPick, which the cast below relies
        // on.
        wizard.getApiAd().getAd(context, ApiAd.apiTypeAiPick, url, 0, params, answer);
        List<NPDeal> deals = ((AiPick) answer.await()).getData().get(0).getAiPickDeals();
        assertEquals(Arrays.asList("브이넥 니트", "라운드 가디건"), each(deals, NPDeal::getDealName));
        assertEquals("1011", deals.get(0).getDealId());
        // Price is compared as a plain number and the discount as its text.
        assertEquals(86400, deals.get(0).getPrice());
        assertEquals("10%", deals.get(0).getDcText());
    }

    @Test
    public void searchAdvertisementGivesTheKeywordsStrongestOffer() throws Exception {
        Answer answer = new Answer();
        String url = server.url() + "/api/legacy/search/ad?keyword=alder";
        wizard.getApiSearch().getAdvertisement(context, url, 5000, answer);
        // The offered deal sits under the advertisement's creative.
        NPDeal deal = ((Advertisement) answer.await()).getCreative().getDeal();
        assertEquals("케이블 니트", deal.getDealName());
        assertEquals("1009", deal.getDealId());
        assertEquals(57400, deal.getPrice());
    }

    @Test
    public void suggestionFormReachesTheServer() throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        // Uses its own callback, since only which method fires matters here, not the data.
        wizard.getApiDefaultNetwork().sendSuggest(context, server.url() + "/api/legacy/suggest", "member7", "app", "me@example.com",
                "검색 필터를 늘려 주세요", "Pixel 7", "14", new ApiWizard.IApiResponse() {
                    @Override
                    public void onError(ApiSender apiSender) {
                        outcome.set("error");
                    }

                    @Override
                    public void onSuccess(ApiSender apiSender) {
                        outcome.set("sent");
                    }
                });
        ShopCalls.await(() -> outcome.get() != null);
        assertEquals("sent", outcome.get());
        // The server keeps the forms it received; because a new server starts in each test, entry
        // 0 is this test's form.
        JsonObject form = ShopCalls.get(server.url() + "/api/legacy/suggest/received").getAsJsonArray()
                .get(0).getAsJsonObject();
        // The form reaches the server under the field names m_id, idea_type and content.
        assertEquals("member7", form.get("m_id").getAsString());
        assertEquals("app", form.get("idea_type").getAsString());
        assertEquals("검색 필터를 늘려 주세요", form.get("content").getAsString());
    }

    @Test
    public void npSearchAppendsTheNextPageOfTheKeywordsDeals() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", "fern");
        // Two deals per page; the same map is reused below with page set to 2.
        params.put("per_page", "2");
        params.put("page", "1");
        Answer first = new Answer();
        // true marks this as the first page of the fern search.
        wizard.getApiNpSearch().getNpSearch(context, server.url() + "/api/legacy/search", "fern", true, params, first);
        NpSearch page = (NpSearch) first.await();
        assertEquals(Arrays.asList("데님 재킷", "옥스퍼드 셔츠"), each(page.getNpDeals(), NPDeal::getDealName));

        params.put("page", "2");
        Answer second = new Answer();
        wizard.getApiNpSearch().getNpSearch(context, server.url() + "/api/legacy/search", "fern", false, params, second);
        List<NPDeal> deals = ((NpSearch) second.await()).getNpDeals();
        // Page two's one deal is added after page one's two, giving three in order.
        assertEquals(Arrays.asList("데님 재킷", "옥스퍼드 셔츠", "스트라이프 셔츠"), each(deals, NPDeal::getDealName));
        assertEquals("1024", deals.get(2).getDealId());
        assertEquals(45050, deals.get(1).getPrice());
    }

    @Test
    public void bestListFollowsItsNextPageOntoTheStoredList() throws Exception {
        Answer first = new Answer();
        // limit=3 over 4 deals gives totalPage 2: three deals first, then one on the next page.
        String url = server.url() + "/api/legacy/best/list?categoryId=113&limit=3";
        wizard.getApiNpBestList().getNpBestList(context, url, "best", true, first);
        NPDealList list = (NPDealList) first.await();
        assertEquals("원피스 베스트", list.getContentName());
        assertEquals(4, list.getTotalCount());
        assertEquals(2, list.getTotalPage());
        assertEquals(Arrays.asList("니트 원피스", "린넨 원피스", "셔츠 원피스"), each(list.getDealList(), NPDeal::getDealName));

        Answer second = new Answer();
        // getNext is page two's url, and false adds its deal after the stored three.
        wizard.getApiNpBestList().getNpBestList(context, list.getNext(), "best", false, second);
        NPDealList both = (NPDealList) second.await();
        assertEquals(2, both.getPage());
        assertEquals("", both.getNext());
        assertEquals(Arrays.asList("니트 원피스", "린넨 원피스", "셔츠 원피스", "플리츠 원피스"),
                each(both.getDealList(), NPDeal::getDealName));
    }

    @Test
    public void wpickListBuildsTheScreenInTheServersOrder() throws Exception {
        Answer answer = new Answer();
        String url = server.url() + "/api/legacy/wpick?categoryId=100&limit=4";
        wizard.getApiWpickList().getWpickList(context, url, "wpick", 0, true, answer);
        WPickData pick = (WPickData) answer.await();
        // Sections keep the server's order, so each one is cast by position: 0 to WPickLinkList, 2
        // to WPickListData.
        assertEquals(Arrays.asList("topBanner", "popularSearch", "wmpPickTabInfo"), each(pick.getList(), WPickBaseType::getType));
        List<Link> banners = ((WPickLinkList) pick.getList().get(0)).getLinkList();
        assertEquals(Arrays.asList("Alder Row 시즌 오프", "Grove Skin 진정 라인"), each(banners, Link::getName));
        WPickListData tab = (WPickListData) pick.getList().get(2);
        assertEquals(Arrays.asList("패션", "뷰티"), each(tab.getTabList(), TabInfo::getText));
        assertEquals(Arrays.asList("브이넥 니트", "라운드 가디건", "케이블 니트", "니트 원피스"),
                each(tab.getData(), deal -> ((NPDeal) deal).getDealName()));
        Paging paging = pick.getPaging();
        // 11 items with limit=4 make 3 pages: 4 + 4 + 3.
        assertEquals(11, paging.getTotalCount());
        assertEquals(3, paging.getTotalPage());
    }

    @Test
    public void promotionListUpdatesAnOutdatedCategoryMenuFirstAndThenGivesTheBanners() throws Exception {
        GnbManager gnb = wizard.getGnbEnvironment();
        // Loads the category menu straight from the server with update time 100, which the
        // promotion call will find outdated.
        gnb.parseGnbData(context, ShopCalls.get(server.url() + "/api/legacy/gnb?at=100").toString());
        assertEquals("인기 매장", gnb.getGnb(ShopType.Popular).getGnb_name());
        assertEquals(1, gnb.getGnb(ShopType.Popular).getIndex());
        assertEquals(2, gnb.getGnb(ShopType.Region).getIndex());
        assertEquals(100, gnb.getUpdatetime(ShopType.Popular));
        // This lookup, category 101 at index 0, is the state the outdated menu starts from.
        assertEquals(0, gnb.getLocIndex(ShopType.Popular, 0, 101, "패션·잡화"));

        String url = server.url() + "/api/legacy/promotion/list";
        Answer outdated = new Answer();
        wizard.getApiPromotion().getPromotionList(context, url, "promotion", true, outdated);
        outdated.await();
        // The outdated menu makes the first promotion call fail with -401, yet the menu is updated
        // on the way: update time 200, and category 103 at index 2 with its link.
        assertEquals(Integer.valueOf(-401), outdated.error.get());
        assertEquals(200, gnb.getUpdatetime(ShopType.Popular));
        assertEquals(2, gnb.getLocIndex(ShopType.Popular, 1, 103, "리빙"));
        assertEquals(server.url() + "/category/103", gnb.getLinkUrl(ShopType.Popular, 2));

        Answer current = new Answer();
        // The same call again, now with a current menu, succeeds.
        wizard.getApiPromotion().getPromotionList(context, url, "promotion", true, current);
        PromotionList promotions = (PromotionList) current.await();
        // Top banners are compared by their link labels, in order.
        assertEquals(Arrays.asList("무선 청소기 특가", "생수 묶음"), each(promotions.getTopBig(), banner -> banner.getLink().getLabel()));
        // Sub banners carry their target id as the link value.
        assertEquals("5003", promotions.getSub().get(0).getLink().getValue());
    }

    @Test
    public void wonderDeliveryGivesTheMainSectionsAndAppendsTheNextPageOfBestDeals() throws Exception {
        Answer first = new Answer();
        // Home storage and the main list depth; true starts from the first page.
        wizard.getApiWonderDelivery().getWonderDeliveryList(context, server.url() + "/api/legacy/wonder/list", "wonder",
                ApiWonderDelivery.StorageType.Home, ParseDeliveryList.LIST_DEPTH_MAIN, true, first);
        ContentTypeList list = (ContentTypeList) first.await();
        // Sections come in server order and are cast by position: 0 is the menu depth, 1 the link
        // banners, and 2 later the deal list.
        assertEquals(Arrays.asList("childCateInfo", "top", "best"), each(list.getResultSet(), DisplayType::getContentType));
        assertEquals("생활·주방", ((MenuDepth) list.getResultSet().get(0)).getData().get(0).getName());
        assertEquals("원더배송 오픈", ((LinkBannerList) list.getResultSet().get(1)).getData().get(0).getName());
        assertEquals(Integer.valueOf(2), list.getTotalPage());

        Answer second = new Answer();
        // The second page is fetched from list.getNext() with false, so it is added to the stored
        // list.
        wizard.getApiWonderDelivery().getWonderDeliveryList(context, list.getNext(), "wonder",
                ApiWonderDelivery.StorageType.Home, ParseDeliveryList.LIST_DEPTH_MAIN, false, second);
        ContentTypeList more = (ContentTypeList) second.await();
        // After page two, the best section at index 2 holds these three deals.
        assertEquals(Arrays.asList("무선 청소기", "생수 2L x 12", "주방 세제"),
                each(((NPDealList) more.getResultSet().get(2)).getDealList(), NPDeal::getDealName));
        assertEquals(Integer.valueOf(2), more.getPage());
        // Page 2 with an empty next url is the last page.
        assertEquals("", more.getNext());
    }
}
