/*
 * Builds Gson instances that read the given deal classes with NpDealDeserializer, keeps one per
 * deal class canonical name in a shared map, and uses them to parse JSON strings into a requested
 * type. The fromJson variants return null for null or empty input and log and swallow parse
 * errors. The fromJsonThrowException variants let Gson's exceptions reach the caller. Overloads
 * without a deal class use NPDeal.
 */
package com.renrito.network.common.parse

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renrito.data.NPDeal
import app.log.wloge
import app.log.wlogw

object NpGson {
    private const val LOG_TAG = "[NpGson]"

    // deal 클래스의 canonicalName 별로 생성한 Gson 을 보관한다.
    private val gsonDeserializerPoolMap: MutableMap<String, Gson> = mutableMapOf()

    fun createGson(
        vararg classOfDealArray: Class<*>
    ): Gson {
        // Each call builds a new Gson, and every listed class gets its own NpDealDeserializer
        // bound to that class.
        val gsonBuilder = GsonBuilder()

        classOfDealArray.forEach {
            gsonBuilder.registerTypeAdapter(
                it, NpDealDeserializer(it)
            )
        }

        return gsonBuilder.create()
    }

    private fun <DATA_TYPE>parseData(
            gson: Gson,
            jsonString: String?,
            classOfData: Class<DATA_TYPE>): DATA_TYPE {
        return gson.fromJson(jsonString, classOfData)
    }

    fun <DATA_TYPE>fromJson(
            jsonString: String?,
            classOfData: Class<DATA_TYPE>): DATA_TYPE? {
        return fromJson(jsonString, classOfData, NPDeal::class.java)
    }

    fun <DATA_TYPE>fromJsonThrowException(
            jsonString: String?,
            classOfData: Class<DATA_TYPE>): DATA_TYPE? {
        return parseData(getGson(NPDeal::class.java), jsonString, classOfData)
    }

    fun <DEAL_TYPE>getGson(classOfDeal: Class<DEAL_TYPE>): Gson {
        val dealClassName =
                classOfDeal.canonicalName ?: ""

        // A class with no canonical name gives an empty key, so it gets a new Gson on every call
        // and is never cached.
        val gson = when (dealClassName.isEmpty()) {
            true -> createGson(classOfDeal)
            else -> gsonDeserializerPoolMap[dealClassName]
                    ?: createGson(classOfDeal).also {
                        gsonDeserializerPoolMap[dealClassName] = it
                    }
        }
        return gson
    }

    fun <DATA_TYPE, DEAL_TYPE>fromJson(
        jsonString: String?,
        classOfData: Class<DATA_TYPE>,
        classOfDeal: Class<DEAL_TYPE>): DATA_TYPE? {
        // Null or "" input returns null with an error log, before any Gson is looked up.
        if (jsonString.isNullOrEmpty()) {
            wloge("$LOG_TAG 파싱할 Json String이 null 입니다.")
            return null
        }

        // Any exception thrown while getting the Gson or parsing, such as from malformed JSON, is
        // logged as a warning and turned into null.
        return runCatching {
            parseData(getGson(classOfDeal), jsonString, classOfData)
        }.getOrElse {
            wlogw("${classOfData.canonicalName} 클래스 파싱중에 에러가 발생되었습니다. message = $it")
            null
        }
    }

    fun <DATA_TYPE, DEAL_TYPE>fromJsonThrowException(
        jsonString: String?,
        classOfData: Class<DATA_TYPE>,
        classOfDeal: Class<DEAL_TYPE>): DATA_TYPE? {
        // This overload has no input check or catch, so parse failures propagate.
        return parseData(getGson(classOfDeal), jsonString, classOfData)
    }
}
