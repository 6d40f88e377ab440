/*
 * Copies code and message onto a Status and throws ApiErrorCodeException unless the code is 1, -1,
 * -2, -3 or -4.
 */
package com.renrito.network.parse;

import com.google.gson.JsonObject;
import com.renrito.network.api.data.Status;
import com.renrito.network.common.utils.GsonUtils;
import com.renrito.network.exception.ApiErrorCodeException;

public class ParseStatus
{
	public static void doParseJson(JsonObject jObj, Status item) throws ApiErrorCodeException 
	{
		if (GsonUtils.isValidJson(jObj))
		{
			item.setCode(GsonUtils.getAsInt(jObj, "code", 0));
			item.setMessage(GsonUtils.getAsString(jObj, "message", ""));
		}
		
		// With invalid JSON the item's existing code is checked; a missing code field reads as 0,
		// which throws.
		int resultCode = item.getCode();		
		if(	!(resultCode == 1 ||
			  resultCode == -1 ||
			  resultCode == -2 ||
			  resultCode == -3 ||
			  resultCode == -4))
		{
			throw new ApiErrorCodeException();
		}
	}
}
