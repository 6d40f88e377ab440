package com.renrito.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renrito.data.LinkData;
import com.renrito.net.ApiManager;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.mobileeventlist.MobileEventList;
import com.renrito.network.api.data.mypage.CounselList;
import com.renrito.network.api.data.mypage.Menu;
import com.renrito.network.api.data.qna.NpQna;
import com.renrito.network.api.data.search.HotKeyword;
import com.renrito.network.api.data.search.autosearch.AutoSearch;
import com.renrito.network.api.data.search.autosearch.Category;
import com.renrito.network.api.userinfo.MyInfoId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.util.ServerUrls;
import bgtest.ShopCalls;
import shopserver.MypageEndpoints;
import shopserver.ShopServer;

/**
 * Job 39: each API of the legacy ApiWizard catalogue parses the shop server's answer; an ended
 * event page comes back through the error path.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiWizardCatalogueTest {
    private ShopServer server;
    private Context context;
    private ApiWizard wizard;

    /** Collects one answer: the parsed data on success, or the status on error. */
    private static final class Answer implements ApiWizard.IApiResponse {
        final AtomicReference<Object> data = new AtomicReference<>();
        final AtomicReference<Integer> error = new AtomicReference<>();

        @Override
        public void onError(ApiSender apiSender) {
            error.set(apiSender.getApiInfo().getStatus());
        }

        @Override
        public void onSuccess(ApiSender apiSender) {
            data.set(apiSender.getDataInfo().getData());
        }

        Object await() throws InterruptedException {
            ShopCalls.await(() -> data.get() != null || error.get() != null);
            return data.get();
        }
    }

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.url());
        context = RuntimeEnvironment.getApplication();
        ApiManager.Companion.getInstance().initialize(context);
        wizard = ApiWizard.getIntance();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void searchGivesTheKeywordsForTheTypedTextAndTheRankedHotKeywords() throws Exception {
        wizard.getApiSearch().setDomainApiAutoSearch(server.url() + "/api/app/search/autoComplete");
        Answer auto = new Answer();
        wizard.getApiSearch().getAutoSearch(context, "원피스", "3", auto);
        AutoSearch completion = (AutoSearch) auto.await();
        assertEquals("원피스", completion.getQuery());
        assertEquals(Arrays.asList("원피스", "니트 원피스", "셔츠 원피스"), completion.getResultSet().getKeywords());
        List<String> categories = new ArrayList<>();
        for (Category category : completion.getResultSet().getCategories()) {
            categories.add(category.getGnbName());
        }
        assertEquals(Arrays.asList("원피스"), categories);

        wizard.getApiSearch().setDomainApiHotKeyword(server.url() + "/api/app/search/hotKeyword");
        Answer hot = new Answer();
        wizard.getApiSearch().getHotKeyword(context, hot);
        HotKeyword hotKeywords = (HotKeyword) hot.await();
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
        wizard.getApiMobileEventList().getMobileEventList(context, server.url() + "/api/legacy/event/list?event=spring", "spring", true, ended);
        ended.await();
        assertEquals(Integer.valueOf(-404), ended.error.get());
    }

    @Test
    public void counselListGivesTheNewestCounselFirstWithItsOrderAndAnswerState() throws Exception {
        wizard.getAppInitInfo().parseInit(server.init().toString());
        Answer answer = new Answer();
        wizard.getApiCounsel().getCounselList(context, wizard.getAppInitInfo().getMypage().getCounsel().getList().getUrl(), 0, answer);
        CounselList list = (CounselList) answer.await();
        assertEquals(2, list.getPage().getTotalCnt());
        assertEquals(502, list.getData().get(0).getCsId());
        assertEquals("사이즈 교환", list.getData().get(0).getCsTitle());
        assertEquals("린넨 셔츠 (화이트/M)", list.getData().get(0).getOrderContents());
        assertEquals(0, list.getData().get(0).getCsStatus());
        assertEquals(501, list.getData().get(1).getCsId());
        assertEquals(1, list.getData().get(1).getCsStatus());
    }

    @Test
    public void qnaArticleListGivesTheFirstPageAndAppendsTheNextPage() throws Exception {
        wizard.getAppInitInfo().parseInit(server.init().toString());
        String listUrl = wizard.getAppInitInfo().getMypage().getQna().getDelivery().getListUrl();
        Answer first = new Answer();
        wizard.getApiNpQna().getNpQnaArticleList(context, "qna", true, listUrl, first);
        NpQna page1 = (NpQna) first.await();
        assertEquals(10, page1.getData().getQnaList().size());
        assertEquals("린넨 셔츠", page1.getData().getQnaList().get(0).getProdNm());
        assertTrue(page1.getData().getQnaList().get(2).isBlind());
        assertEquals(Integer.valueOf(12), page1.getData().getPaging().getTotalCount());

        Answer next = new Answer();
        wizard.getApiNpQna().getNpQnaArticleList(context, "qna", false, page1.getData().getPaging().getNextUrl(), next);
        NpQna both = (NpQna) next.await();
        assertEquals(12, both.getData().getQnaList().size());
        assertEquals(712, both.getData().getQnaList().get(11).getQnaSeq());
        assertEquals(Integer.valueOf(2), both.getData().getPaging().getPage());
        assertEquals("", both.getData().getPaging().getNextUrl());
    }

    @Test
    public void myPageGivesAMembersDashboardOrderCountsAndMenus() throws Exception {
        wizard.getAppInitInfo().parseInit(server.init().toString());
        MypageEndpoints.userType(server, "MEMBER");
        Answer answer = new Answer();
        wizard.getApiMyPage().getMyPage(context, 0, 0, 0, answer);
        Menu.Data menu = ((Menu) answer.await()).getData();
        assertEquals("shopper01님 반갑습니다.", menu.getDashboard().getUserInfo().getText());
        LinkData delivering = menu.getOrderMenus().get(0).getOrderDashboard().get(3);
        assertEquals("배송중", delivering.getLabel());
        assertEquals("1", delivering.getOption().getCount());
        assertEquals("1544-0000", menu.getMenus().get(1).getItems().get(0).getSubSet().getCsInfo().getPhone());
    }

    @Test
    public void myInfoGivesTheMembersId() throws Exception {
        wizard.getAppInitInfo().parseInit(server.init().toString());
        Answer answer = new Answer();
        wizard.getApiMyInfo().requestMyInfo(context, answer);
        assertEquals("shopper01", ((MyInfoId) answer.await()).getData().getUserId());
    }
}
