package com.renrito.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.renrito.net.ApiManager;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.search.HotKeyword;
import com.renrito.network.api.data.search.autosearch.AutoSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import app.util.ServerUrls;
import bgtest.ShopCalls;
import shopserver.ShopServer;

/**
 * Job 39: the legacy catalogue's APIs read the server's answers (keyword completion, hot keywords)
 * and report an ended event page through the error path.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiWizardCatalogueTest {

    /** Collects one answer: the sender on success, or the status on error. */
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

    @Test
    public void catalogueApisReadTheServersAnswers() throws Exception {
        try (ShopServer server = ShopServer.start()) {
            System.setProperty(ServerUrls.SERVER_PROPERTY, server.url());
            Context context = RuntimeEnvironment.getApplication();
            ApiManager.Companion.getInstance().initialize(context);
            ApiWizard wizard = ApiWizard.getIntance();

            wizard.getApiSearch().setDomainApiAutoSearch(server.url() + "/api/legacy/search/auto");
            Answer auto = new Answer();
            wizard.getApiSearch().getAutoSearch(context, "LIN", "2", auto);
            AutoSearch completion = (AutoSearch) auto.await();
            assertEquals(Arrays.asList("linen shirt", "linen pants"), completion.getResultSet().getKeywords());

            wizard.getApiSearch().setDomainApiHotKeyword(server.url() + "/api/legacy/search/hot");
            Answer hot = new Answer();
            wizard.getApiSearch().getHotKeyword(context, hot);
            HotKeyword hotKeywords = (HotKeyword) hot.await();
            assertEquals("wool coat", hotKeywords.getHits().get(0).getKeyword());
            assertEquals(3, hotKeywords.getHits().get(0).getRankDiff());

            Answer ended = new Answer();
            wizard.getApiMobileEventList().getMobileEventList(context, server.url() + "/api/legacy/event/list?event=spring", "spring", true, ended);
            ended.await();
            assertEquals(Integer.valueOf(-404), ended.error.get());
        }
    }
}
