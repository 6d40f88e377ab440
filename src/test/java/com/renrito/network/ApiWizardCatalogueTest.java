package com.renrito.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.renrito.net.ApiManager;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.mobileeventlist.MobileEventList;
import com.renrito.network.api.data.search.HotKeyword;
import com.renrito.network.api.data.search.autosearch.AutoSearch;
import com.renrito.network.api.data.search.autosearch.Category;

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
}
