/*
 * Turns a JSON link object into a Link, copying scalar fields with fixed defaults. The param,
 * option and exception sub-objects are then mapped onto Param, Option and EventExceptionVersion
 * through Gson. A sub-object that fails to map is logged and left unset, so a partly bad link
 * still returns. Only an invalid top-level object returns null.
 */
package com.renrito.network.parse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.renrito.network.api.data.category.EventExceptionVersion;
import com.renrito.network.api.data.category.Link;
import com.renrito.network.api.data.category.Option;
import com.renrito.network.api.data.category.Param;
import com.renrito.network.common.utils.GsonUtils;

import app.log.Logger;

public class ParseLink {
	private ParseLink()
	{
		throw new IllegalStateException("Utility class");
	}

	public static Link doParseJson(JsonObject jObj, int naType)
	{
		Link link = null;
		if (GsonUtils.isValidJson(jObj)) {
			link = new Link();
			link.setType(GsonUtils.getAsInt(jObj, "type", 0));

			// 이미지
			link.setImage(GsonUtils.getAsString(jObj, "image", ""));
			link.setValue(GsonUtils.getAsString(jObj, "value", ""));

			// 이름
			link.setName(GsonUtils.getAsString(jObj, "name", ""));
			link.setMode(GsonUtils.getAsInt(jObj, "mode", 0));
			link.setSubName(GsonUtils.getAsString(jObj, "sub_title", ""));
			link.setDepth(GsonUtils.getAsInt(jObj, "depth", 0));
			link.setMenuType(GsonUtils.getAsInt(jObj, "menu_type", 0));
			link.setGnbId(GsonUtils.getAsInt(jObj, "gnb_id", 0));
			// The name type is not read from JSON; it comes from the caller.
			link.setNameType(naType);

			JsonObject jParam = GsonUtils.getJsonObject(jObj, "param");
			if (jParam != null) {
				link.setSearchKeyword(GsonUtils.getAsString(jParam, "search_keyword", ""));
				link.setSubLoc(GsonUtils.getAsString(jParam, "sub_loc", ""));
				link.setAnimation(GsonUtils.getAsInt(jParam, "animation", -1));
				// check_validation is read only for mode 4 links; for other modes it keeps
				// whatever default Link has.
				if (link.getMode() == 4) {
					link.setCheckValidation(GsonUtils.getAsBoolean(jParam, "check_validation", false));
				}
				try {
					// The same param object is also mapped as a whole onto Param, alongside the
					// single fields taken from it above.
					link.setParam(new Gson().fromJson(jParam, Param.class));
				} catch (JsonSyntaxException e) {
					Logger.printStackTrace(e);
				}
			}

			JsonObject jOption = GsonUtils.getJsonObject(jObj, "option");
			if (jOption != null) {
				try {
					link.setOption(new Gson().fromJson(jOption, Option.class));
				} catch (JsonSyntaxException e) {
					Logger.printStackTrace(e);
				}
			}

			JsonElement jException = GsonUtils.getJsonObject(jObj, "exception");
			if (jException != null) {
				// The exception object is written back to text and reparsed by
				// parsingExceptionVersion.
				link.setEventExceptionVersion(parsingExceptionVersion(jException.toString()));
			}
		}
		return link;
	}
	public static EventExceptionVersion parsingExceptionVersion(String json) {
		// Returns null for null input or malformed JSON, logging the syntax error.
		EventExceptionVersion eventExceptionVersion = null;

		if (json != null) {
			try {
				GsonBuilder gson = new GsonBuilder();
				eventExceptionVersion = gson.create().fromJson(json, EventExceptionVersion.class);
			} catch (JsonSyntaxException e) {
				Logger.printStackTrace(e);
			}
		}
		return eventExceptionVersion;
	}

	public static Link doParseJson(String jData, int naType)
	{
		// Parses the raw text with GsonUtils and hands the result to the object overload.
		return doParseJson(GsonUtils.parseJsonWithException(jData), naType);
	}
}
