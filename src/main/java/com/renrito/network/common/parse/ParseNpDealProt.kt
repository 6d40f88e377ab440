/*
 * Turns a deal JsonObject into the given class through GsonUtils. When the result is an NPDeal, it
 * fills in derived fields: link-based type codes and id, flags, price, discount text, original
 * price and price-comparison strings. The helpers are default interface methods.
 * isDiscountDealType may set discountType to "IMM" as a side effect. initOriginPrice compares
 * against price, so price must be assigned before it runs.
 */
package com.renrito.network.common.parse

import com.google.gson.JsonObject
import com.renrito.data.NPDeal
import com.renrito.data.PriceComparison
import com.renrito.network.common.utils.GsonUtils

interface ParseNpDealProt {
    /**
     * JsonObject -> dealClass -> NPDeal
     */
    fun <TYPE>doNpDealParse(
        dealJsonObj: JsonObject?,
        dealClass: Class<TYPE>
    ): NPDeal? {
        // Null JSON, a null parse result or a result that is not an NPDeal all give null.
        if (dealJsonObj == null) {
            return null
        }

        // JsonObject -> Class Type
        val deal = GsonUtils.fromJson(dealJsonObj, dealClass)
            ?: return null

        // deal check
        val npDeal = deal as? NPDeal ?: return null

        // NPDeal Property에 대한 초기화 - empty string 보정
        npDeal.apply {
            if (dealName.isNullOrEmpty()) {
                dealName = ""
            }

            // npType 초기화
            val dealLinkType = getLinkType(npDeal)
            // The link type is computed once and drives npType, shoppingType and deliveryDealType.
            npType = dealLinkType

            // 쇼핑 타입 초기화
            shoppingType = getShoppingType(dealLinkType)

            // deliveryDealType
            deliveryDealType = getDeliveryDealType(dealLinkType)

            // 딜 아이디 초기화
            dealId = getLinkValue(npDeal)

            // 비공개 딜 체크
            privateFlag = when (qtySaled <= 0) {
                // A sold quantity of 0 or below marks the deal private, e.g. qtySaled 0 gives 1
                // and 5 gives 0.
                true -> 1
                else -> 0
            }

            // 19금 딜 체크
            eventFlag = when ("Y".equals(adultLimitYn ?: "", true)) {
                // The match ignores case and treats null as not adult, so "y" also gives 4.
                true -> 4
                else -> 0
            }

            // soldout
            // saleStatus = "S" -> 판매종료
            soldout = when ("S".equals(saleStatus ?: "", true)) {
                true -> 1
                else -> 0
            }

            // price 초기화
            price = getPrice(npDeal)

            // dc_text
            dcText = getDcText(npDeal)

            // 정가
            initOriginPrice(dealJsonObj, npDeal)

            // 가격 비교 타이틀 초기화
            initPriceComparison(npDeal)
        }

        return npDeal
    }

    fun getDeliveryDealType(
        linkType: String
    ) =
        when (linkType) {
            "DEAL" -> 0
            "PROD" -> 1
            else -> -1
        }

    fun getDcText(
        npDeal: NPDeal
    ) =
        when (isDiscountDealType(npDeal)) {
            true -> npDeal.discountText ?: ""
            else -> npDeal.refPriceText ?: ""
        }

    fun getLinkType(
        npDeal: NPDeal
    ) =
        when (npDeal.link?.type.orEmpty().isNullOrEmpty()) {
            true -> npDeal.linkType ?: ""
            else -> npDeal.link?.type ?: ""
        }

    fun getLinkValue(
        npDeal: NPDeal
    ): String? =
        when (npDeal.link?.value.orEmpty().isEmpty()) {
            true -> npDeal.linkInfo ?: ""
            else -> npDeal.link?.value ?: ""
        }

    fun getPrice(
        npDeal: NPDeal
    ) =
        when (isDiscountDealType(npDeal)) {
            // Discount deals, as decided by isDiscountDealType, use discountPrice, and others use
            // salePrice.
            true -> npDeal.discountPrice
            else -> npDeal.salePrice
        }

    /**
     * Unknown link types, including "", map to 4, e.g. "TOUR" gives 6.
     */
    fun getShoppingType(
        linkType: String
    ) =
        when (linkType) {
            "TICKET" -> 5
            "TOUR" -> 6
            "LIVE_DEAL" -> 0
            else -> 4
        }

    fun initOriginPrice(
            dealJsonObj: JsonObject,
            npDeal: NPDeal
    ) {
        val isDiscountDealType = isDiscountDealType(npDeal)

        // 1. reference price text 비여있고
        // 2. 할인 딜 타입이 아닌 경우
        val refPriceTextEmptyNotDiscountDealType = when (!npDeal.refPriceText.isNullOrEmpty() || isDiscountDealType) {
            // True only when refPriceText is null or empty and the deal is not a discount type.
            true -> false
            else -> true
        }

        if (refPriceTextEmptyNotDiscountDealType) {
            // 정가
            // dealJsonObj에 originPrice 데이터가 없으면 priceOrg를 비운다.
            if (!dealJsonObj.has("originPrice")) {
                npDeal.priceOrg = null
            }
        } else {
            // price org
            npDeal.priceOrg = 0
            // Discount deals or deals with reference text get priceOrg 0 and leave isShowPriceOrg
            // unchanged.
            return
        }

        // priceOrg가 없거나 price와 같으면 정가를 표시하지 않는다.
        npDeal.isShowPriceOrg = npDeal.priceOrg?.let {
            // Shown only when priceOrg exists and differs from price, e.g. price 9000 with
            // priceOrg 10000 gives true. A null priceOrg gives false and is then stored as 0.
            npDeal.price != it
        } ?: false

        npDeal.priceOrg = npDeal.priceOrg ?: 0
    }

    fun initPriceComparison(
            npDeal: NPDeal
    ) {
        // 가격비교 프로퍼티 타입 초기화
        npDeal.priceComparison?.apply {
            // Null strings become "", and nothing happens when priceComparison is null.
            epMinPrice = epMinPrice ?: ""

            epInfo = epInfo ?: ""

            epMinPriceUnit = epMinPriceUnit ?: ""

            epComparisonText = epComparisonText ?: ""
        }
    }

    private fun isDiscountDealType(
        npDeal: NPDeal
    ) =
        when {
            // An empty discountType with non-empty discountText is rewritten to "IMM" and counts
            // as a discount. When the text is empty too, it returns false.
            npDeal.discountType.isNullOrEmpty() -> {
                // imm 할인 처리
                if (!npDeal.discountText.isNullOrEmpty()) {
                    // deal json string의 discountType이 "" 값으로 전달 될 때
                    // discount text가 존재하는 경우 'IMM'으로 처리
                    npDeal.discountType = "IMM"
                }
                !npDeal.discountType.isNullOrEmpty()
            }
            else -> true
        }
}
