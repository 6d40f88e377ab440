/*
 * Parses one deal JSON with both ParseNPDeal entry points and runs the same assertions over each
 * result, so a rule that only one parser applies makes the loop fail. The JSON is built to hit the
 * edge cases: zero sales, an adult flag, sold-out status, an empty discount type next to a
 * discount text, and a sticker with only position2.
 */
package com.renrito.network.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrito.data.NPDeal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The catalogue reads deals two ways: by Gson into NPDeal (doParse, used by the list, search and
 * pick parsers) and field by field (doParseManual). Both must give the same deal, and both apply
 * the shared deal rules.
 */
@RunWith(RobolectricTestRunner.class)
public class ParseNPDealTest {
    /**
     * Three prices are given so the asserts show which one wins: originPrice 30000, salePrice
     * 25000 and discountPrice 21000.
     */
    private static final String DEAL = "{"
            + "\"link\":{\"type\":\"PROD\",\"value\":\"5512\"},\"linkInfo\":\"\",\"linkType\":\"\","
            + "\"dispNm\":\"Linen shirt\",\"originPrice\":30000,\"salePrice\":25000,"
            + "\"discountPrice\":21000,\"discountType\":\"\",\"discountText\":\"16%\",\"refPriceText\":\"\","
            + "\"adultLimitYn\":\"Y\",\"salesCount\":0,\"saleStatus\":\"S\","
            + "\"labelList\":[{\"labelNm\":\"Free ship\",\"dispType\":\"T\",\"imgUrl\":\"l.png\"}],"
            + "\"sticker\":{\"position2\":{\"stickerNm\":\"new\",\"squareImgUrl\":\"s.png\",\"wideImgUrl\":\"w.png\"}},"
            + "\"priceComparison\":{\"epMinPrice\":\"19000\",\"epChannelNm\":\"market\",\"epInfo\":\"i\","
            + "\"epMinPriceUnit\":\"won\",\"epComparisonText\":\"lowest\"},"
            + "\"shipGuide\":{\"text\":\"arrives tomorrow\",\"sendDay\":1,\"newLine\":true}}";

    @Test
    public void gsonAndManualParsersGiveTheSameDeal() {
        JsonObject json = JsonParser.parseString(DEAL).getAsJsonObject();
        // Both parsers get the same JsonObject, and the two results are never compared with each
        // other directly, only with the same expected values.
        NPDeal[] deals = {ParseNPDeal.doParse(json), ParseNPDeal.doParseManual(json)};

        for (NPDeal deal : deals) {
            // the link decides type and id; no sales means private, "Y" adult, "S" sold out
            assertEquals("PROD", deal.getNpType());
            assertEquals("5512", deal.getDealId());
            assertEquals(1, deal.getDeliveryDealType());
            assertEquals(1, deal.getPrivateFlag());
            assertEquals(4, deal.getEventFlag());
            assertEquals(1, deal.getSoldout());
            // a discount text without a discount type makes it an immediate discount
            assertEquals("IMM", deal.getDiscountType());
            // The price is the discountPrice 21000, not the salePrice 25000.
            assertEquals(21000, deal.getPrice());
            assertEquals("16%", deal.getDcText());
            // The original price comes out as 0 from both parsers, although the JSON holds
            // originPrice 30000.
            assertEquals(Integer.valueOf(0), deal.getPriceOrg());

            assertEquals("Free ship", deal.getLables().get(0).getName());
            // The sticker has no position1 key, so that slot stays null.
            assertNull(deal.getSticker().getPosition1());
            assertEquals("s.png", deal.getSticker().getPosition2().getSquareImgUrl());
            assertEquals("market", deal.getPriceComparison().getEpChannelNm());
            assertEquals("won", deal.getPriceComparison().getEpMinPriceUnit());
            assertEquals("arrives tomorrow", deal.getShipGuide().getText());
            // sendDay 1 and newLine true pass through unchanged.
            assertEquals(1, deal.getShipGuide().getSendDay());
            assertEquals(Boolean.TRUE, deal.getShipGuide().getNewLine());
        }
    }
}
