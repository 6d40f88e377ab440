/*
 * Compares the server's GNB menu with the Popular-shop menu held by the GnbManager from ApiWizard,
 * and updates the held menu in place. doParseJson builds a fresh CategoryLoc map keyed by loc_id
 * when the incoming updatetime is newer. checkNeedUpdate then grades how far the two menus differ.
 * A structural difference replaces the whole menu, while a difference only in new-icon flags
 * copies just those flags.
 */
package com.renrito.network.parse;

import android.accounts.NetworkErrorException;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrito.data.CategoryLoc;
import com.renrito.data.GnbInfo;
import com.renrito.network.ApiWizard;
import com.renrito.network.common.utils.GsonUtils;

import app.util.OrderedSparseArray;
import gnb.GnbManager;
import gnb.ShopType;

public class ParseGnbMenuInfo {
	
	/**
	 * The flags rank by severity: a GNB difference outranks a sticker (new-icon) difference, and
	 * checkNeedUpdate stops at the first GNB difference.
	 */
	static final int UPDATE_NOTHING = 0;
	static final int UPDATE_STICKER = 1;
	static final int UPDATE_GNB = 2;
	
	private ParseGnbMenuInfo()
	{
		throw new IllegalStateException("Utility class");
	}

	/** 기존 메뉴와 신규 메뉴를 비교하여 UPDATE_NOTHING / UPDATE_STICKER / UPDATE_GNB 중 하나를 반환 */
	private static int checkNeedUpdate(OrderedSparseArray<CategoryLoc> oldGnbMenuInfo, OrderedSparseArray<CategoryLoc> newGnbMenuInfo) {
		int updateFlag = UPDATE_NOTHING;
		
		// If either side is missing, the result is no change rather than a forced rebuild.
		if(oldGnbMenuInfo == null || oldGnbMenuInfo.getIndexs() == null || newGnbMenuInfo == null || newGnbMenuInfo.getIndexs() == null)
		{
			return updateFlag;
		}
		
		if(oldGnbMenuInfo.getIndexs().size() != newGnbMenuInfo.getIndexs().size())
		{
			updateFlag = UPDATE_GNB;
		}
		if(updateFlag != UPDATE_GNB) {
			for(int i = 0; i < oldGnbMenuInfo.getIndexs().size(); i++)
			{
				int nIndex = oldGnbMenuInfo.getIndexs().get(i);
				// Keys are compared position by position, so the same loc_ids in another order
				// count as a GNB change; for example old [10, 20] against new [20, 10] fails at i
				// = 0.
				if(nIndex != newGnbMenuInfo.getIndexs().get(i))
				{
					updateFlag = UPDATE_GNB;
				}
				if(updateFlag != UPDATE_GNB) {
					CategoryLoc item = oldGnbMenuInfo.get(nIndex);
					CategoryLoc otherItem = newGnbMenuInfo.get(nIndex);
					if(item == null || otherItem == null)
					{
						updateFlag = UPDATE_GNB;
					} else {
						// A flipped new-icon flag sets STICKER but the loop goes on, because a
						// later item may still differ structurally and raise the result to GNB;
						// STICKER is never cleared once set.
						if(item.isNewIcon() != otherItem.isNewIcon())
						{
							updateFlag = UPDATE_STICKER;
						}
						if(item.getMenuType() != otherItem.getMenuType() ||
								item.getDepth() != otherItem.getDepth() ||
								item.getLoc_id() != otherItem.getLoc_id() ||
								!item.getLoc_name().equals(otherItem.getLoc_name()) ||
								!item.getLinkUrl().equals(otherItem.getLinkUrl()))
						{
							updateFlag = UPDATE_GNB;
						}
					}
				}
				
				if(updateFlag == UPDATE_GNB)
				{
					break;
				}
			}
		}
		return updateFlag;
	}
	
	public static boolean doParseJson(JsonObject jObj) throws NetworkErrorException
	{
		boolean bUpdate = false;
		GnbManager gnbManager = ApiWizard.getIntance().getGnbEnvironment();
		GnbInfo oldGnb = gnbManager.getGnb(ShopType.Popular);
		JsonObject jTemp = GsonUtils.getJsonObject(jObj, "gnbmenuinfo");

		if (GsonUtils.isValidJson(jTemp)) {
			int updatetime = GsonUtils.getAsInt(jTemp, "updatetime", 0);
			// An equal or older updatetime means the stored menu is current. A missing updatetime
			// reads as 0 and so only updates when the stored value is below 0.
			if(gnbManager.getUpdatetime(ShopType.Popular) >= updatetime)
			{
				// 업데이트 할 필요없음
			} else {
				// 업데이트 체크
				GnbInfo newGnb = new GnbInfo();
				JsonArray jGnbArray = GsonUtils.getJsonArray(jTemp, "menulist");
				if(GsonUtils.isValidJson(jGnbArray)) {
					newGnb.setUpdatetime(updatetime);
					// 신규아이콘 업데이트 URL
					JsonObject jGnb_images = GsonUtils.getJsonObject(jTemp, "gnb_images");
					newGnb.setNewIconUrl(GsonUtils.getAsString(jGnb_images, "new_icon_url", ""));
					newGnb.getLocs().clear();
					for(int i = 0; i < jGnbArray.size(); i++) {
						JsonObject jLoc = jGnbArray.get(i).getAsJsonObject();
						if(GsonUtils.isValidJson(jLoc)) {

							CategoryLoc loc = new CategoryLoc();
							loc.setDepth(GsonUtils.getAsInt(jLoc, "depth", -1));
							loc.setMenuType(GsonUtils.getAsInt(jLoc, "menu_type", -1));
							loc.setLoc_id(GsonUtils.getAsInt(jLoc, "loc_id", 0));
							loc.setLoc_name(GsonUtils.getAsString(jLoc, "loc_name", ""));
							loc.setLinkUrl(GsonUtils.getAsString(jLoc, "link_url", ""));
							loc.setNewIcon(GsonUtils.getAsBoolean(jLoc, "is_new_icon", false));
							// loc_id is also the key checkNeedUpdate uses to pair old and new
							// items.
							newGnb.getLocs().put(loc.getLoc_id(), loc);
						}
					}

					// 메뉴가 하나라도 있어야 한다.
					if (newGnb.getLocs().size() <= 0) {
						// An empty or wholly invalid menulist raises a network error instead of
						// wiping the stored menu.
						throw new NetworkErrorException();
					}
					int update = checkNeedUpdate(oldGnb.getLocs(), newGnb.getLocs());
					if(update == UPDATE_GNB)
					{
						// 신규아이콘정보도 같이 업데이트
						bUpdate = true;
						oldGnb.setUpdatetime(newGnb.getUpdatetime());
						oldGnb.setNewIconUrl(newGnb.getNewIconUrl());
						oldGnb.getLocs().clear();
						for(int i = 0; i < newGnb.getLocs().getIndexs().size(); i++)
						{
							// Entries are copied in the new map's key order, so the stored menu
							// keeps the server's ordering.
							oldGnb.getLocs().put(newGnb.getLocs().getIndexs().get(i), newGnb.getLocs().get(newGnb.getLocs().getIndexs().get(i)));
						}
					} else if(update == UPDATE_STICKER)
					{
						// 신규아이콘정보만 업데이트
						for(int i = 0; i < oldGnb.getLocs().getIndexs().size(); i++)
						{
							int key = oldGnb.getLocs().getIndexs().get(i);
							CategoryLoc loc = oldGnb.getLocs().get(key);
							// The old key finds a new item here because STICKER is only returned
							// when both maps hold the same keys in the same order. The stored
							// updatetime is not advanced on this path.
							loc.setNewIcon(newGnb.getLocs().get(key).isNewIcon());
						}
					} else {
						// 업데이트 할 필요없음
					}
					// 메모리 클리어
					newGnb.getLocs().clear();
				}
			}
		} else {
			// 업데이트 할 필요없음
		}
		
		// True only for a full replacement, which ParseMobileEventList turns into
		// GnbNeedUpdateException.
		return bUpdate;
	}
}
