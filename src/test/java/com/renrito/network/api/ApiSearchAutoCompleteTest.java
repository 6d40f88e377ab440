package com.renrito.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.search.autosearch.AutoSearch;
import com.renrito.network.api.data.search.autosearch.Category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/**
 * The ApiWizard (Volley) catalogue reads the search auto-complete from the shop server: the
 * keywords containing the typed text, those starting with it first, as many as asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiSearchAutoCompleteTest {

    @Test
    public void autoCompleteGivesTheServersKeywordsForTheTypedText() throws Exception {
        try (ShopServer server = ShopServer.start()) {
            ApiSearch search = ApiWizard.getIntance().getApiSearch();
            search.setDomainApiAutoSearch(server.url() + "/api/app/search/autoComplete");

            AtomicReference<Object> answer = new AtomicReference<>();
            search.getAutoSearch(RuntimeEnvironment.getApplication(), "원피스", "3", new ApiWizard.IApiResponse() {
                @Override
                public void onError(ApiSender apiSender) {
                    answer.set("error " + apiSender.getApiInfo().getStatus());
                }

                @Override
                public void onSuccess(ApiSender apiSender) {
                    answer.set(apiSender.getDataInfo().getData());
                }
            });
            for (int i = 0; i < 1000 && answer.get() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertNotNull("no answer", answer.get());
            AutoSearch autoSearch = (AutoSearch) answer.get();
            assertEquals("원피스", autoSearch.getQuery());
            assertEquals(Arrays.asList("원피스", "니트 원피스", "셔츠 원피스"), autoSearch.getResultSet().getKeywords());
            List<String> categories = new ArrayList<>();
            for (Category category : autoSearch.getResultSet().getCategories()) {
                categories.add(category.getGnbName());
            }
            assertEquals(Arrays.asList("원피스"), categories);
        }
    }
}
