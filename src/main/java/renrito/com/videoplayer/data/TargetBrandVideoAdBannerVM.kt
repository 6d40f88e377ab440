/*
 * Keeps observable visibility, color and height state for a banner's four edge regions plus icon
 * and button flags, and routes each Where value to its matching field. The infix and extension
 * helpers are members, so they work only inside an instance's scope, e.g. with(vm) { Where.TopBar
 * color c }.
 */
package renrito.com.videoplayer.data

import androidx.databinding.ObservableField

class TargetBrandVideoAdBannerVM : AdBannerVM() {
    var showTopLine = ObservableField<Boolean>(true)
    var showTopBar = ObservableField<Boolean>(true)
    var showBottomLine = ObservableField<Boolean>(true)
    var showBottomBar = ObservableField<Boolean>(true)
    var showButtonLayout = ObservableField<Boolean>(false)
    var showExpandButton = ObservableField<Boolean>(true)
    var showShortcutIcon = ObservableField<Boolean>(false)
    var showAdmarkIcon = ObservableField<Boolean>(true)
    /**
     * 0xFFFFFFFF is a Long literal beyond Int range, so toInt() wraps it to -1, which is opaque
     * white in ARGB.
     */
    var topBarColor = ObservableField<Int>(0xFFFFFFFF.toInt())
    var bottomBarColor = ObservableField<Int>(0xFFFFFFFF.toInt())
    var topLineColor = ObservableField<Int>(0xFF333333.toInt())
    var bottomLineColor = ObservableField<Int>(0xFF333333.toInt())
    var topBarHeightPx = ObservableField<Int>(0)

    enum class Where { TopLine, TopBar, BottomLine, BottomBar }

    private fun setVisibility(where: Where, visible: Boolean) {
        when(where) {
            Where.TopLine -> showTopLine.set(visible)
            Where.TopBar -> showTopBar.set(visible)
            Where.BottomLine -> showBottomLine.set(visible)
            Where.BottomBar -> showBottomBar.set(visible)
        }
    }

    infix fun Where.color(color: Int) {
        when(this) {
            Where.TopLine -> topLineColor.set(color)
            Where.TopBar -> topBarColor.set(color)
            Where.BottomLine -> bottomLineColor.set(color)
            Where.BottomBar -> bottomBarColor.set(color)
        }
    }

    // Only the top bar has an adjustable height
    infix fun Where.heightPx(heightPx: Int) {
        // Regions other than TopBar are ignored, so BottomBar heightPx 40 changes nothing.
        when (this) {
            Where.TopBar -> topBarHeightPx.set(heightPx)
            else -> {}
        }
    }

    /**
     * These change only the four region flags; icon and button flags are set on their fields
     * directly.
     */
    fun Where.hide() = setVisibility(this, false)
    fun Where.show() = setVisibility(this, true)
}
