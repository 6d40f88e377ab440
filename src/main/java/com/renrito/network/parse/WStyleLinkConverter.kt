/*
 * Rewrites category-style Link objects according to a "WSTYLE_*" type string and appends JSON
 * key/value pairs to URLs as query parameters. Some types set fixed type and value codes. Others
 * set type 17 and mode 4 and build the value from a URL template in ApiWizard's app init info,
 * with the link's current value put in place of ":value".
 */
package com.renrito.network.parse

import android.net.Uri
import com.google.gson.JsonObject
import com.renrito.network.ApiWizard
import com.renrito.network.api.data.category.Link

class WStyleLinkConverter
{
    private fun replaceQuery(url: String, value: String): String
    {
        // Replaces every occurrence of the tag. For example, the template "/c/:value" with value
        // "123" gives "/c/123".
        return url.replace(ID_REPLACE_TAG, value)
    }

    fun addQuery(url: String?, query: JsonObject?) :String?
    {
        // Any exception, such as one thrown by asString for a non-primitive JSON value, returns
        // the url unchanged. A null query rebuilds the URL without adding anything.
        try
        {
            val parse = Uri.parse(url)
            val builder = parse.buildUpon()
            builder?.let{
                query?.let {
                    for(i in query.entrySet())
                    {
                        val key = i.key
                        val value = i.value
                        // appendQueryParameter adds a parameter even when that key is already
                        // present; it does not replace it.
                        builder.appendQueryParameter(key, value.asString)
                    }
                }
                return it.toString()
            }
            return url
        }
        catch (e : Exception)
        {
            //ignore
            return url
        }
    }

    fun convertLink(link: Link, type: String) : Link?
    {

        // An unrecognised type leaves the link untouched. In every case the same Link instance is
        // returned, never null.
        when(type)
        {
            "WSTYLE_MAIN" ->
            {
                link.type = 7
                link.value = "9000"
            }
            "WSTYLE_CATEGORY" ->
            {
                link.type = 17
                link.mode = 4
                // The old link.value is read into the template before it is overwritten. If any
                // step of the wStyle template chain is null, the value becomes null.
                link.value = ApiWizard.getIntance().appInitInfo.wStyle?.link?.category?.let {
                    replaceQuery(it, link.value)
                }
            }
            "WSTYLE_BRAND"    ->
            {
                link.type = 17
                link.mode = 4
                link.value = ApiWizard.getIntance().appInitInfo.wStyle?.link?.brand?.let {
                    replaceQuery(it, link.value)
                }
            }

            "WSTYLE_PROMOTION"    ->
            {
                link.type = 17
                link.mode = 4
                link.value = ApiWizard.getIntance().appInitInfo.wStyle?.link?.exhibition?.let {
                    replaceQuery(it, link.value)
                }
            }

            "WSTYLE_BRAND_ALL" ->
            {
                link.type = 7
                link.value = "9100"
            }

            "WSTYLE_WEEKLY" ->
            {
                link.type = 17
                link.mode = 4
                link.value = ApiWizard.getIntance().appInitInfo.wStyle?.link?.weekly?.let {
                    replaceQuery(it, link.value)
                }
            }

            "WSTYLE_DEAL" ->
            {
                // WSTYLE_DEAL and WSTYLE_PROD differ only in depth (0 versus 1), and both keep the
                // incoming value.
                link.type = 5
                link.mode = 7
                link.depth = 0
            }


            "WSTYLE_PROD" ->
            {
                link.type = 5
                link.mode = 7
                link.depth = 1
            }
        }
        return link
    }

    companion object
    {
        const val ID_REPLACE_TAG = ":value"
    }
}
