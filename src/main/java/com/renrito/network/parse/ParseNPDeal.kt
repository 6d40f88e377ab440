/*
 * Builds an NPDeal from a Gson JsonObject that describes a deal. doParse, doParseByDealRef and
 * doParseWithoutNull pass the object to the shared doNpDealParse routine and differ only in how
 * they type and null-handle its result. doParseManual instead reads every field by hand through
 * GsonUtils, using a default whenever a key is absent. It then fills the nested link, label,
 * sticker, price-comparison and shipping objects. Last, it derives the type, flag and price fields
 * from the values already stored, so that final block must stay after all the raw reads.
 */
package com.renrito.network.parse

import com.google.gson.JsonObject
import com.renrito.data.DealLabel
import com.renrito.data.DealLink
import com.renrito.data.DealListSticker
import com.renrito.data.NPDeal
import com.renrito.data.PriceComparison
import com.renrito.data.ShipGuide
import com.renrito.network.common.parse.ParseNpDealProt
import com.renrito.network.common.utils.GsonUtils

object ParseNPDeal: ParseNpDealProt
{
    @JvmStatic
    fun doParse(obj:JsonObject?) :NPDeal?
    {
        return doNpDealParse(obj, NPDeal::class.java)
    }

    @JvmStatic
    fun <TYPE> doParseByDealRef(obj:JsonObject?, classOfDeal: Class<TYPE>) : TYPE?
    {
        // A null obj short-circuits to null without calling the parser, and the result is cast to
        // the requested class.
        return (obj?.let { doNpDealParse(it, classOfDeal) }) as? TYPE
    }

    @JvmStatic
    fun doParseManual(obj: JsonObject?) : NPDeal
    {
        // Null input gives an empty NPDeal rather than null, so this method never returns null.
        if(obj == null) return NPDeal()

        val dealParsed = NPDeal()

        //link
        val link_obj = GsonUtils.getJsonObject(obj, "link")
        // The link is assigned only when a "link" object exists; otherwise dealParsed.link keeps
        // the value NPDeal starts with.
        link_obj?.let{
            val link = DealLink()
            link.type = GsonUtils.getAsString(link_obj, "type", "")
            link.value = GsonUtils.getAsString(link_obj, "value", "")
            dealParsed.link = link
        }

        //LinkInfo
        dealParsed.linkInfo   = GsonUtils.getAsString(obj, "linkInfo"  , "")
        dealParsed.linkType   = GsonUtils.getAsString(obj, "linkType"  , "")
        dealParsed.dealName   = GsonUtils.getAsString(obj, "dispNm"     , "")
        dealParsed.img_deal_list2 = GsonUtils.getAsString(obj, "mediumImgUrl",   "")
        dealParsed.imgAppOnecut  = GsonUtils.getAsString(obj, "wideImgUrl", "")

        dealParsed.priceOrg = GsonUtils.getAsInt(obj, "originPrice", 0)
        dealParsed.refPriceText = GsonUtils.getAsString(obj, "refPriceText", "")
        dealParsed.refPriceType = GsonUtils.getAsString(obj, "refPriceType", "")
        dealParsed.salePrice = GsonUtils.getAsInt(obj, "salePrice", 0)
        dealParsed.discountPrice = GsonUtils.getAsInt(obj, "discountPrice", 0)
        dealParsed.discountType = GsonUtils.getAsString(obj, "discountType", "")
        dealParsed.discountText = GsonUtils.getAsString(obj, "discountText", "")
        dealParsed.discountTextColor = GsonUtils.getAsString(obj, "discountTextColor", "")
        // Unlike the other text fields, the price suffix falls back to the won sign instead of an
        // empty string.
        dealParsed.priceText = GsonUtils.getAsString(obj, "salePriceSuffix", "원")
        dealParsed.dcRate = GsonUtils.getAsInt(obj, "discountRate", 0)
        dealParsed.adultLimitYn = GsonUtils.getAsString(obj, "adultLimitYn", "")
        dealParsed.qtySaled = GsonUtils.getAsInt(obj, "salesCount", 0)

        val labels = GsonUtils.getJsonArray(obj, "labelList")
        labels?.let{
            // Each element is read with asJsonObject, which in Gson throws when the element is not
            // an object, and nothing here catches it, so one malformed label aborts the whole
            // parse.
            for(i in 0 until it.size())
            {
                val label_obj = it[i].asJsonObject
                val label = DealLabel()
                label.name        = GsonUtils.getAsString(label_obj, "labelNm" , "")
                label.type        = GsonUtils.getAsString(label_obj, "dispType" , "")
                label.imgUrl      = GsonUtils.getAsString(label_obj, "imgUrl", "")
                dealParsed.lables.add(label)
            }
        }

        dealParsed.shipText = GsonUtils.getAsString(obj, "shipText", "")
        dealParsed.freeCondition = GsonUtils.getAsString(obj, "freeCondition", "")
        dealParsed.autoLabel1 = GsonUtils.getAsString(obj, "autoLabel1", "")
        dealParsed.autoLabel2 = GsonUtils.getAsString(obj, "autoLabel2", "")
        // The -1.0 default lets a missing rating be told apart from a real rating of 0.
        dealParsed.reviewPoint = GsonUtils.getAsDouble(obj, "reviewAvgPoint", -1.0)
        dealParsed.saleStatus = GsonUtils.getAsString(obj, "saleStatus", "")

        val jsonSticker = GsonUtils.getJsonObject(obj, "sticker")
        // A sticker is attached whenever the "sticker" object exists, even if none of its four
        // positions is present. Missing positions stay unset, and the position fields default to
        // null rather than "".
        jsonSticker?.let {
            val sticker = DealListSticker()
            val position1 = GsonUtils.getJsonObject(jsonSticker, "position1")
            position1?.let {
                val stickerPosition = DealListSticker.StickerPosition()
                stickerPosition.stickerNm = GsonUtils.getAsString(it, "stickerNm", null)
                stickerPosition.squareImgUrl = GsonUtils.getAsString(it, "squareImgUrl", null)
                stickerPosition.wideImgUrl = GsonUtils.getAsString(it, "wideImgUrl", null)
                sticker.position1 = stickerPosition
            }

            val position2 = GsonUtils.getJsonObject(jsonSticker, "position2")
            position2?.let {
                val stickerPosition = DealListSticker.StickerPosition()
                stickerPosition.stickerNm = GsonUtils.getAsString(it, "stickerNm", null)
                stickerPosition.squareImgUrl = GsonUtils.getAsString(it, "squareImgUrl", null)
                stickerPosition.wideImgUrl = GsonUtils.getAsString(it, "wideImgUrl", null)
                sticker.position2 = stickerPosition
            }

            val position3 = GsonUtils.getJsonObject(jsonSticker, "position3")
            position3?.let {
                val stickerPosition = DealListSticker.StickerPosition()
                stickerPosition.stickerNm = GsonUtils.getAsString(it, "stickerNm", null)
                stickerPosition.squareImgUrl = GsonUtils.getAsString(it, "squareImgUrl", null)
                stickerPosition.wideImgUrl = GsonUtils.getAsString(it, "wideImgUrl", null)
                sticker.position3 = stickerPosition
            }

            val position4 = GsonUtils.getJsonObject(jsonSticker, "position4")
            position4?.let {
                val stickerPosition = DealListSticker.StickerPosition()
                stickerPosition.stickerNm = GsonUtils.getAsString(it, "stickerNm", null)
                stickerPosition.squareImgUrl = GsonUtils.getAsString(it, "squareImgUrl", null)
                stickerPosition.wideImgUrl = GsonUtils.getAsString(it, "wideImgUrl", null)
                sticker.position4 = stickerPosition
            }
            dealParsed.sticker = sticker
        }

        val priceComparison = GsonUtils.getJsonObject(obj, "priceComparison")
        priceComparison?.let { it ->
            val dealComparison = PriceComparison()
            dealComparison.epMinPrice = GsonUtils.getAsString(it, "epMinPrice", "")
            dealComparison.epChannelNm = GsonUtils.getAsString(it, "epChannelNm", "")
            dealComparison.epInfo = GsonUtils.getAsString(it, "epInfo", "")
            dealComparison.epMinPriceUnit = GsonUtils.getAsString(it, "epMinPriceUnit", "")
            dealComparison.epComparisonText = GsonUtils.getAsString(it, "epComparisonText", "")
            dealParsed.priceComparison = dealComparison
        }

        val shipGuide = GsonUtils.getJsonObject(obj, "shipGuide")
        shipGuide?.let{
            dealParsed.shipGuide = ShipGuide().apply {
                text = GsonUtils.getAsString(it, "text", "")
                sendDay = GsonUtils.getAsInt(it, "sendDay", 0)
                // newLine stays null when absent, so it can be true, false or unknown.
                newLine = GsonUtils.getAsBoolean(it, "newLine", null)
            }
        }

        // Has the same shape as "shipGuide" but is kept in a separate field, so both versions can
        // coexist on one deal.
        val shipGuide_v1 = GsonUtils.getJsonObject(obj, "shipGuide_v1")
        shipGuide_v1?.let{
            dealParsed.shipGuideV1 = ShipGuide().apply {
                text = GsonUtils.getAsString(it, "text", "")
                sendDay = GsonUtils.getAsInt(it, "sendDay", 0)
                newLine = GsonUtils.getAsBoolean(it, "newLine", null)
            }
        }

        dealParsed.refPriceTextColor = GsonUtils.getAsString(obj, "refPriceTextColor", "")
        dealParsed.discountRateColor = GsonUtils.getAsString(obj, "discountRateColor", "")
        // The -1 default marks a missing review count, distinct from zero reviews.
        dealParsed.reviewCount = GsonUtils.getAsLong(obj, "reviewCount", -1)

        // Makes sure dealName is non-null before the derived fields below are computed.
        if(dealParsed.dealName.isNullOrEmpty())
        {
            dealParsed.dealName = ""
        }

        // The link type is computed once and reused to pick npType, shoppingType and
        // deliveryDealType.
        val linkType = getLinkType(dealParsed)
        dealParsed.npType = linkType
        dealParsed.shoppingType = getShoppingType(linkType)
        dealParsed.deliveryDealType = getDeliveryDealType(linkType)
        dealParsed.dealId = getLinkValue(dealParsed)
        // A missing salesCount defaults to 0 and so also marks the deal private. For example,
        // salesCount 12 gives 0, while 0 or a negative value gives 1.
        dealParsed.privateFlag = if (dealParsed.qtySaled <= 0)  1 else 0
        // The comparison ignores case, so "y" also gives 4. A null adultLimitYn becomes "" and
        // gives 0.
        dealParsed.eventFlag = if ("Y".equals(dealParsed.adultLimitYn ?: "", true)) 4 else 0
        // Only a saleStatus of "S" or "s" marks the deal sold out; any other value, or none, gives
        // 0.
        dealParsed.soldout = if ("S".equals(dealParsed.saleStatus ?: "", true)) 1 else 0

        // These helpers run last, after every raw field and derived flag above is stored on
        // dealParsed. initOriginPrice also gets the raw JSON object.
        dealParsed.price = getPrice(dealParsed)
        dealParsed.dcText = getDcText(dealParsed)
        initOriginPrice(obj, dealParsed)
        initPriceComparison(dealParsed)

        return dealParsed
    }

    @JvmStatic
    fun doParseWithoutNull(obj: JsonObject?) :NPDeal
    {
        val deal = doNpDealParse(obj, NPDeal::class.java)

        // Falls back to an empty NPDeal when the shared parser yields null, so callers get a
        // non-null result.
        deal?.let {
            return it
        } ?: run {
            return NPDeal()
        }
    }
}
