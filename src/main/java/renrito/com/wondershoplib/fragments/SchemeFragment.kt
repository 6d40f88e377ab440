/*
 * Reads SchemeData from the arguments in onCreate; the base class's hooks, overridden here, then
 * use it. bindBars sets up the title bar. openStartPage waits for a layout pass of the web view
 * before UrlOpenOnLayoutListener opens the page. installRefreshListener sets up pull-to-refresh
 * and registers the payment interface. The returned pair is kept so that permission results can be
 * passed on to it.
 */
package renrito.com.wondershoplib.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import renrito.com.wondershoplib.R
import renrito.com.wondershoplib.data.SchemeData
import renrito.com.wondershoplib.pay.WmpPayInterface
import renrito.com.wondershoplib.pay.addWmpInterface
import renrito.com.wondershoplib.stylepart.WonderShopToolbarWebFragment

/**
 * A plain shop page (a link's url and title) in WonderShopActivitiy: an optional title bar with
 * the title and a close button over the page, the same page commands as the toolbar screen, and
 * the payment pages' JavaScript interface.
 */
class SchemeFragment : WonderShopToolbarWebFragment() {

    /**
     * Null when the arguments are missing or hold something that is not SchemeData, because of the
     * as? cast.
     */
    private var schemeData: SchemeData? = null
    /**
     * Holds the interface and its instance; the instance may be null, and then permission results
     * are not forwarded.
     */
    private var payInterface: Pair<WmpPayInterface, Any?>? = null

    /** Ends a pull to refresh the page never reported finished. */
    var pendingAction: (() -> Unit)? = { onTimeoutPullToRefresh() }

    override val layoutId: Int
        get() = R.layout.fragment_shoplib_scheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        schemeData = arguments?.getSerializable(ARG_SCHEME_DATA) as? SchemeData
    }

    override fun bindBars(view: View) {
        val data = schemeData
        view.requireViewById<View>(R.id.scheme_title_bar).visibility =
            if (data != null && data.showTitleBar) View.VISIBLE else View.GONE
        view.requireViewById<TextView>(R.id.scheme_title_text).text = data?.title ?: ""
        view.requireViewById<View>(R.id.scheme_close_btn).setOnClickListener { activity?.finish() }
    }

    override fun installRefreshListener() {
        mSwipeLayout.setOnRefreshListener(PullToRefreshListener(this))
        payInterface = addWmpInterface()
    }

    override fun openStartPage() {
        // The listener receives schemeData even when it is null.
        mWebview.viewTreeObserver.addOnGlobalLayoutListener(UrlOpenOnLayoutListener(schemeData, this))
    }

    /** The page had no pull-to-refresh of its own. */
    fun onRefreshFinished() {
        handlePullToRefreshFallback()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Nothing is forwarded unless both the interface and its instance exist.
        val pay = payInterface ?: return
        val instance = pay.second ?: return
        @Suppress("UNCHECKED_CAST")
        pay.first.onRequestPermissionsResult(instance, requestCode, permissions as Array<String>, grantResults)
    }

    companion object {
        const val ARG_SCHEME_DATA = "scheme_data"

        @JvmStatic
        fun newInstance(schemeData: SchemeData): SchemeFragment {
            return SchemeFragment().apply {
                // Stored in the arguments Bundle as Serializable, so onCreate can read it again
                // after the fragment is recreated.
                arguments = Bundle().apply { putSerializable(ARG_SCHEME_DATA, schemeData) }
            }
        }
    }
}
