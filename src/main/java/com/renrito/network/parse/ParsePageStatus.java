/*
 * Fills a PageStatus with the shared status fields, then the paging fields of the same JSON
 * object.
 */
package com.renrito.network.parse;

import com.google.gson.JsonObject;
import com.renrito.network.api.data.PageStatus;
import com.renrito.network.common.utils.GsonUtils;
import com.renrito.network.exception.ApiErrorCodeException;

public class ParsePageStatus extends ParseStatus
{
	public static void doParseJson(JsonObject jObj, PageStatus pageItem) throws ApiErrorCodeException 
	{
		// The status check runs first, so an unsupported code throws before any paging field is
		// set. Missing paging fields default to 0 or an empty string.
		ParseStatus.doParseJson(jObj, pageItem);
		if (GsonUtils.isValidJson(jObj))
		{
			pageItem.setPage(GsonUtils.getAsInt(jObj, "page", 0));
			pageItem.setPerPage(GsonUtils.getAsInt(jObj, "per_page", 0));
			pageItem.setTotalCount(GsonUtils.getAsInt(jObj, "total_count", 0));
			pageItem.setTotalPage(GsonUtils.getAsInt(jObj, "total_page", 0));
			pageItem.setNext(GsonUtils.getAsString(jObj, "next", ""));
		}
	}
}
