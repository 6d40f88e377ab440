/*
 * Sends purchase analytics for a completed order. requestNpPaymentLog reads the purchase-complete
 * URL from the app init info and asks the payment log API for the order. Its asynchronous success
 * callback copies the returned HybridPurchase into a PaymentInfo and a list of OrderInfo, wraps
 * them in an OrderInfoForGa, and hands them to requestPurchaseEvent with delivery mode 7.
 * requestPurchaseEvent turns that into an order-level OrderItem plus one OrderItem per product
 * line for BranchManager, and a Facebook PurchaseEvent with one ContentItem per line. Exceptions
 * inside either step are caught and logged rather than thrown.
 */
package app.referrer;

import android.content.Context;
import android.text.TextUtils;

import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.paymentinfo.HybridOderProdList;
import com.renrito.network.api.data.paymentinfo.HybridPurchase;
import com.renrito.network.api.data.paymentinfo.OrderInfo;
import com.renrito.network.api.data.paymentinfo.OrderInfoForGa;
import com.renrito.network.api.data.paymentinfo.PaymentInfo;

import app.branch.BranchManager;
import app.facebook.ContentItem;
import app.facebook.PurchaseEvent;
import app.log.Logger;
import app.model.OrderItem;

import java.util.ArrayList;
import java.util.List;

public class PurchaseLogHelper {

	/**
	 * Returns false without any request when the complete URL or orderProdNo is null or empty,
	 * otherwise true once the request is issued. True does not mean an event was logged, because
	 * the event is sent later from the callback.
	 */
	public static boolean requestNpPaymentLog(final Context activity, String orderProdNo) {
		String deliveryCompleteUrl = null;

		if (ApiWizard.getIntance().getAppInitInfo().getDelivery().getUrls() != null) {
			deliveryCompleteUrl = ApiWizard.getIntance().getAppInitInfo().getDelivery().getUrls().getPurchaseComplete();
		}

		if (TextUtils.isEmpty(deliveryCompleteUrl) || TextUtils.isEmpty(orderProdNo)) {
			return false;
		}

		ApiWizard.getIntance().getApiPaymentLog().getHybridOrderFinish(activity, deliveryCompleteUrl, orderProdNo,
				new ApiWizard.IApiResponse() {

					@Override
					public void onSuccess(ApiSender apiResponse) {
						// Responses whose data is null or not a HybridPurchase are dropped without
						// logging anything.
						if (apiResponse.getDataInfo() != null && apiResponse.getDataInfo().getData() instanceof HybridPurchase) {
							try {
								HybridPurchase hybridPurchase = (HybridPurchase) apiResponse.getDataInfo().getData();
								if (hybridPurchase.getData() != null) {

									final PaymentInfo paymentInfo = new PaymentInfo();
									// 주문번호
									String paymentId = hybridPurchase.getData().getPurchaseNo();
									String priceTotal = hybridPurchase.getData().getTotProdPrice();
									String priceDiscount = hybridPurchase.getData().getTotProdDiscount();
									String priceShip = hybridPurchase.getData().getTotShipPrice();
									String priceWpoint = hybridPurchase.getData().getPointPaymentPrice();
									String methodCd = hybridPurchase.getData().getParentMethodCd();
									// A point price that fails to parse leaves this at 0, so
									// isWpointUsed becomes "0". For example, "1500" parses to
									// 1500.0 and gives "1".
									double priceWpointCheck = 0;
									try {
										priceWpointCheck = Double.parseDouble(hybridPurchase.getData().getPointPaymentPrice());
									} catch (NumberFormatException e) {}
									String isWpointUsed = priceWpointCheck > 0 ? "1" : "0";

									String cardDiscountPrice = hybridPurchase.getData().getCartDiscountPrice();
									String totShipDiscount = hybridPurchase.getData().getTotShipDiscount();
									String pgPaymentPrice = hybridPurchase.getData().getPgPaymentPrice();

									paymentInfo.setParams(paymentId, priceTotal, priceDiscount, priceShip, priceWpoint, methodCd, isWpointUsed,cardDiscountPrice,totShipDiscount, pgPaymentPrice);
									final ArrayList<OrderInfo> orderList = new ArrayList<>();

									// A missing or empty product list still sends the purchase
									// event, just with no product lines.
									if (hybridPurchase.getData().getHybridOrderProdList() != null && hybridPurchase.getData().getHybridOrderProdList().size() > 0) {

										for (HybridOderProdList prodList : hybridPurchase.getData().getHybridOrderProdList()) {
											final OrderInfo orderInfo = new OrderInfo();

											String dealId = prodList.getProdNo();
											String dealName = prodList.getProdNm();
											String price = prodList.getSalePrice();
											String qty = prodList.getProdQty();
											String categoryDisp = prodList.getCategoryName();
											Long brandNo = prodList.getBrandNo();
											orderInfo.setParams(dealId, dealName, price, qty);
											orderInfo.setCategoryDisp(categoryDisp);
											orderInfo.setBrandNo(brandNo);
											
											orderList.add(orderInfo);
										}

									}

                                    final OrderInfoForGa orderInfoForGa = new OrderInfoForGa();
                                    orderInfoForGa.setPaymentInfo(paymentInfo);
                                    orderInfoForGa.setOrderInfo(orderList);
									// Mode 7 takes the non-zero branches in requestPurchaseEvent:
									// SalePrice is used as a unit price, and the Facebook value
									// becomes price times quantity.
									requestPurchaseEvent(activity, orderInfoForGa, 7);

								}


							} catch (Exception e) {
								Logger.printStackTrace(e);
							}
						}
					}

					// Failed lookups are ignored, so no purchase event is sent for them.
					@Override
					public void onError(ApiSender apiResponse) {

					}
				});

		return true;
	}


    /**
     * A null wrapper returns silently. Any later exception, such as one from a missing
     * PaymentInfo, is caught at the end and logged.
     */
    public static void requestPurchaseEvent(final Context activity, final OrderInfoForGa orderInfoForGa, int deliveryMode) {
        if (orderInfoForGa == null) return;

        try {

            PaymentInfo paymentInfo = orderInfoForGa.getPaymentInfo();
            List<OrderInfo> orderInfo = orderInfoForGa.getOrderInfo();

            OrderItem orderItem = new OrderItem();
            orderItem.setTotolPrice(orderInfoForGa.getPaymentInfo().getPriceTotal());
            orderItem.setShipPrice(orderInfoForGa.getPaymentInfo().getPriceShip());
            orderItem.setDisCount(orderInfoForGa.getPaymentInfo().getPriceDiscount());
            orderItem.setWpoint(orderInfoForGa.getPaymentInfo().getPriceWpoint());
            orderItem.setCouponId(orderInfoForGa.getPaymentInfo().getCouponId());
            orderItem.setId(paymentInfo.getPaymentId());
            orderItem.setModeDepth(deliveryMode, 1);

            //카드 즉시 할인 가격
            orderItem.setCardDiscountPrice(orderInfoForGa.getPaymentInfo().getCardDiscountPrice());
            //쿠폰 할인 배송비
            orderItem.setTotShipDiscount(orderInfoForGa.getPaymentInfo().getTotShipDiscount());
            //pg 결제 금액
            orderItem.setPgPaymentPrice(orderInfoForGa.getPaymentInfo().getPgPaymentPrice());

            final ArrayList<OrderItem> orderList = new ArrayList<OrderItem>();
            app.facebook.PurchaseEvent purchaseEvent = new app.facebook.PurchaseEvent(activity);

            String paymentID = paymentInfo.getPaymentId();
            // Only the Facebook order id goes through addModeDepth. The Branch OrderItem keeps the
            // raw payment id and gets the mode through setModeDepth instead.
            paymentID = NpDealHelper.INSTANCE.addModeDepth(paymentID, deliveryMode, 1);
            purchaseEvent.orderId(paymentID);

            if (orderInfo != null) {
                for (OrderInfo orderInfoItem : orderInfo) {
                    String strPrice = orderInfoItem.getPrice();
                    double price = 0;
                    // A price or quantity that fails to parse counts as 0 for this line instead of
                    // aborting the event.
                    try {price = Double.parseDouble(strPrice);}catch (NumberFormatException e) {}
                    String strQty = orderInfoItem.getQty();
                    int qty = 0;
                    try {qty = Integer.parseInt(strQty);}catch (NumberFormatException e) {}

                    // 일반 배송(0)일 때는 단가로 환산
                    double unitPrice = price;
                    // In mode 0 the price is treated as a line total and divided back to a unit
                    // price. For example, price "30000" with qty "3" gives 10000.0. A qty of 0
                    // keeps the price unchanged so the division never happens.
                    if (deliveryMode == 0) {
                        if (qty > 0)
                        unitPrice = Math.round(price / qty);
                    }

                    OrderItem item = new OrderItem();
                    item.setName(orderInfoItem.getDealName());
                    item.setCount(orderInfoItem.getQty());
                    // Concatenating a double yields decimal text, so 10000 is stored as "10000.0".
                    item.setTotolPrice(unitPrice + "");
                    item.setCategory(orderInfoItem.getCategoryDisp());
                    item.setId(orderInfoItem.getDealId());
                    item.setModeDepth(deliveryMode, 1);
                    // A null brand number becomes the text "null" through string concatenation.
                    item.setBrandCode(orderInfoItem.getBrandNo() + "");
                    orderList.add(item);

                    // facebook
                    String productId = orderInfoItem.getDealId();
                    purchaseEvent.dealName(orderInfoItem.getDealName());
                    if(deliveryMode == 0) {
                        // Mode 0 passes the line total as is. Other modes multiply the unit price
                        // by the quantity, so price 5000 with qty 2 gives 10000.0.
                        purchaseEvent.addContent(new ContentItem(productId, qty, price));
                    } else {
                        purchaseEvent.addContent(new ContentItem(productId, qty, price * (double)qty));
                    }

				}
			}

			// Branch is sent before Facebook inside the same try block, so an exception from
			// Branch also stops the Facebook event.
			BranchManager.getInstance().sendPurchase(activity, orderItem, orderList);

			purchaseEvent
					.sendEvent();
		} catch (Exception e) {
			Logger.printStackTrace(e);
        }
    }
}
