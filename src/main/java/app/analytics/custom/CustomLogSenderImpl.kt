/*
 * Connects ClEvent reporting to the analytics logger's CustomLog channel. init registers that
 * channel with a CustomAnalyticsLogManager, whose request URL, timeout and array limit come from
 * the app init configuration. sendCl converts one ClEvent into a CustomLogEntry: code fields,
 * extend params, categories and collections are copied into CustomLogParams maps. It then queues
 * the entry on the same CustomLog type, so the manager's send hook later serializes it.
 */
package app.analytics.custom

import app.referrer.NpDealHelper
import app.analytics.json.AnalyticsLogOption
import app.analytics.json.AnalyticsLogger
import lib.core.analytics.cl.ClEvent
import com.renrito.data.LinkData
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.preference.PopupFlag
import com.renrito.wondershop.wstyle.WStyleCl

class CustomLogSenderImpl : WStyleCl {

    override fun init() {
        val context = PopupFlag.getAppContext()

        AnalyticsLogger.create(context, AnalyticsLogger.AnalyticsLogType.CustomLog,
                CustomAnalyticsLogManager(AnalyticsLogOption().apply {
                    // If any link in the configuration chain is null, the URL falls back to "" and
                    // the timeout and array max count fall back to 0.
                    requestUrl = AppConstants.gAppInitInfo?.appConfiguration?.logInfo?.customLog?.apiUrl
                            ?:""
                    requestTimeout = AppConstants.gAppInitInfo?.appConfiguration?.logInfo?.customLog?.timeout
                            ?:0
                    arrayMaxCount = AppConstants.gAppInitInfo?.appConfiguration?.logInfo?.customLog?.arrayMaxCount
                            ?:0
                }))
    }

    override fun sendCl(key : String, clModel: ClEvent) {
        val context = PopupFlag.getAppContext()

        // Each nested also block shadows it, so inside a block it always means the innermost
        // object being built there. The params lambda is named so the extend keyword and custom
        // list can still reach it.
        val clLogEntry = CustomLogEntry().also {
            //code
            it.code = CustomLogCode().also {
                it.page = clModel.code.page
                it.slot = clModel.code.slot
                it.action = clModel.code.action
            }

            //extend
            it.extend = CustomLogPayload().also {
                //extend - extend
                it.extendParam = CustomLogParams().also { params ->

                    clModel.extend.keyword?.let {
                        // The keyword key is written only when the event has a non-null keyword.
                        params.params["keyword"] = it
                    }

                    // The custom list is copied into a new ArrayList only when it is non-null and
                    // non-empty. An empty list therefore produces no "custom" key rather than an
                    // empty one.
                    clModel.extend.custom.takeIf { it != null && it.size > 0 }?.let {
                        params.params["custom"] = ArrayList<String>().apply {
                            it.forEach {
                                add(it)
                            }
                        }
                    }
                }

                //extend - categories
                clModel.extend.categories.takeIf { it != null && it.size > 0 }?.let { categories ->
                    it.categoriesParam = ArrayList<CustomLogParams>().apply {
                        // Each category yields one params map holding only its non-null id, name
                        // and index. The index is stored after toInt.
                        categories.forEach { category ->
                            val clParams = CustomLogParams().apply {
                                category.id?.let { params[ "id" ] = it }
                                category.name?.let { params[ "name" ] = it }
                                category.index?.let { params[ "index" ] = it.toInt() }
                            }
                            // The map is added even when all three fields were null, so the
                            // categories list keeps one entry per source category.
                            add(clParams)
                        }
                    }
                }

                //collections
                clModel.collections.takeIf { it != null && it.size > 0 }?.let { collections ->
                    it.collectionsParam = ArrayList<CustomLogParams>().apply {
                        collections.forEach { collection ->
                            CustomLogParams().let { clParams ->
                                collection.index?.let {
                                    clParams.params["index"] = it.toInt()
                                }
                                collection.type?.let {
                                    clParams.params["type"] = it
                                }
                                collection.value?.let {
                                    clParams.params["value"] = it
                                }
                                // resolve pType / pId from the deal link when requested
                                if (collection.convertPLink) {
                                    // The lookups write their results back onto the event's
                                    // collection object. Any pType or pId it already carried is
                                    // replaced when type or value is present. The pId lookup also
                                    // runs when type is null, passing "" as the link type.
                                    collection.type?.let { linkType ->
                                        collection.pType = NpDealHelper.getNpDealType(LinkData().apply {
                                            type = linkType
                                        })
                                    }
                                    collection.value?.let { linkValue ->
                                        collection.pId = NpDealHelper.getNpDealValue(LinkData().apply {
                                            type = collection.type ?: ""
                                            value = linkValue
                                        })
                                    }
                                }
                                // pType and pId are emitted whether they came from the conversion
                                // above or were already set on the collection.
                                collection.pType?.let {
                                    clParams.params["pType"] = it
                                }
                                collection.pId?.let {
                                    clParams.params["pId"] = it
                                }
                                collection.custom.takeIf { it != null && it.size > 0 }?.let {
                                    clParams.params["custom"] = ArrayList<String>().apply {
                                        it.forEach {
                                            add(it)
                                        }
                                    }
                                }
                                // Every collection adds a map, even an empty one, so collection
                                // order and count are kept.
                                add(clParams)
                            }
                        }
                    }
                }
            }

        }

        // The entry joins the CustomLog queue that init registered.
        // CustomAnalyticsLogManager.onAnalyticsLogQueueSend later turns it into a dataset item and
        // caches it.
        AnalyticsLogger.add(context, AnalyticsLogger.AnalyticsLogType.CustomLog, clLogEntry)
    }
}
