/*
 * Parses a mobile event list response into a MobileEventList, creating one when the caller passes
 * null; an invalid object returns the list untouched. The status code picks the outcome: -2 and -1
 * raise MobileEventExpire and MobileEventNeedUpdate, 1 continues, and any other code raises
 * ApiErrorCodeException. On success it may refresh the GNB menu, then fills paging fields and the
 * result_set event.
 */
package com.renrito.network.parse;

import android.accounts.NetworkErrorException;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.renrito.data.Event;
import com.renrito.network.api.data.mobileeventlist.MobileEventList;
import com.renrito.network.api.data.mobileeventlist.ResultSet;
import com.renrito.network.common.utils.GsonUtils;
import com.renrito.network.exception.ApiErrorCodeException;
import com.renrito.network.exception.GnbNeedUpdateException;
import com.renrito.network.exception.MobileEventExpire;
import com.renrito.network.exception.MobileEventNeedUpdate;

public class ParseMobileEventList
{
	private ParseMobileEventList()
	{
		throw new IllegalStateException("Utility class");
	}

	public static MobileEventList doParseJson(JsonObject jobj, MobileEventList event) throws NetworkErrorException, ApiErrorCodeException, GnbNeedUpdateException, MobileEventExpire, MobileEventNeedUpdate
	{
		boolean loadall = false;
		if (event == null)
		{
			loadall = true;
			event = new MobileEventList();
		}
		
		if (GsonUtils.isValidJson(jobj))
		{
			// ParseStatus already throws for codes outside 1, -1, -2, -3 and -4, so only -3 and -4
			// reach the final else.
			ParseStatus.doParseJson(jobj, event);
			int errorCode = event.getCode().intValue();
			if (errorCode == -2)
			{
				throw new MobileEventExpire(event.getMessage());
			}
			else if (errorCode == -1)
			{
				throw new MobileEventNeedUpdate(event.getMessage());
			}
			else if (errorCode == 1)
			{
				if (1 == event.getCode().intValue())
				{
					// The GNB menu is checked only when no list was passed in and isgnbmenu is 1.
					// A full menu replacement aborts with GnbNeedUpdateException before any event
					// is parsed.
					if (loadall && 1 == GsonUtils.getAsInt(jobj, "isgnbmenu", 0))
					{
						if (ParseGnbMenuInfo.doParseJson(jobj))
						{
							throw new GnbNeedUpdateException();
						}
					}

					// Reads the status again, plus page, per_page, total_count, total_page and
					// next.
					ParsePageStatus.doParseJson(jobj, event);

					/* 이벤트 부분 파싱 */
					JsonObject jresult = jobj.getAsJsonObject("result_set");
					if (GsonUtils.isValidJson(jresult))
					{
						parseEventCategory(jresult, event.getResultSet());
					}
				}
			}
			else
			{
				throw new ApiErrorCodeException();
			}
		}		
		return event;
	}
	
	public static void parseEventCategory(JsonObject jObj, ResultSet resultSet)
	{
		JsonObject jEvent = GsonUtils.getJsonObject(jObj, "event");
		if (GsonUtils.isValidJson(jEvent))
		{
			Event data = new GsonBuilder().create().fromJson(jEvent, Event.class);
			if (null != data)
			{
				resultSet.setEvent(data);
			}
		}
	}
}
