package renrito.com.videoplayer.widget

/** Hands a banner player view to the row that shows it (AdBannerTimeLineRvViewHolder). */
class MovieBannerViewWrapper(val videoPlayView: AdBannerTimeLineListViewHolder?)
