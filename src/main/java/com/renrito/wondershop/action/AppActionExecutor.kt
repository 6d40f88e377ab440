/*
 * Supplies app-side implementations of the AppBridge callbacks, and stays abstract so a subclass
 * must complete it. Only adding a recent partner mall changes stored state: it builds a
 * RecentBrandEntry stamped with the current time and hands it to the RecentStoreDataManager
 * singleton. The notification check reads the system-level enabled flag and logs it. The
 * photo-review, image and user-review openers only log their arguments, and the video autoplay
 * query returns null.
 */
package com.renrito.wondershop.action

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.log.Logger
import com.renrito.wmpwebmanager.log.AppBridge
import com.renrito.wmpwebmanager.recent.RecentBrandEntry
import com.renrito.wmpwebmanager.recent.RecentStoreDataManager
import com.renrito.wmpwebmanager.setup.notification.NotificationCheckListener
import java.util.Calendar
import java.util.Locale

abstract class AppActionExecutor : AppBridge() {

	companion object {
		/**
		 * Log tag taken from the class's simple name, so every Logger call here is filed under
		 * AppActionExecutor.
		 */
		private val TAG = AppActionExecutor::class.java.simpleName
	}

	/**
	 * 매장 추가
	 */
	override fun addRecentPartnerMall(context: Context, mallNm: String?, partnerIdEnc: String?, imageUrl: String?, mallIntro: String?, mallUrl: String) {
		Logger.i(TAG, "addRecentPartnerMall() context[$context], mallNm[$mallNm], partnerIdEnc[$partnerIdEnc], imageUrl[$imageUrl], mallIntro[$mallIntro], mallUrl[$mallUrl]")
		// The timestamp is epoch milliseconds, so the Korean locale on the Calendar does not
		// change the stored value; the locale only affects calendar fields, which are not read
		// here.
		RecentStoreDataManager.getInstance().add(context, RecentBrandEntry(mallNm, partnerIdEnc, imageUrl, mallIntro, mallUrl, Calendar.getInstance(Locale.KOREA).timeInMillis))
	}

	/**
	 * 아무 작업도 하지 않음
	 */
	override fun enableAppNotificationChannel(activity: Activity?, channelName: String?) {
	}

	/**
	 * 알림 설정 상태 확인
	 */
	override fun checkNotificationState(context: Context, onNotificationChannel: NotificationCheckListener?) {
		Logger.i(TAG, "checkNotificationState : $onNotificationChannel")
		// Checks the app-wide notification switch through NotificationManagerCompat, not any
		// single channel.
		val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
		Logger.d(TAG, "enable : $enabled")
	}

	/**
	 * 자동재생 상태 반환
	 */
	override fun getVideoAutoPlayState(context: Context?): String? {
		// Returns no value for any context, including a null one.
		return null
	}

	override fun openCatalogPhotoReview(context: Context?, catalogId: Long, attachSeq: Long, limit: Int) {
		Logger.i(TAG, "openCatalogPhotoReview context : $context")
		Logger.d(TAG, "catalogId : $catalogId")
		Logger.d(TAG, "attachSeq : $attachSeq")
		Logger.d(TAG, "limit : $limit")
	}

	override fun openDealPhotoReview(context: Context?, dealNo: Long, attachSeq: Long, limit: Int) {
		Logger.i(TAG, "openDealPhotoReview context : $context")
		Logger.d(TAG, "dealNo : $dealNo")
		Logger.d(TAG, "attachSeq : $attachSeq")
		Logger.d(TAG, "limit : $limit")
	}

	override fun openExpandImage(context: Context?, reviewSeq: Long, attachSeq: Long) {
		Logger.i(TAG, "openExpandImage context : $context")
		Logger.d(TAG, "openExpandImage reviewSeq : $reviewSeq")
		Logger.d(TAG, "openExpandImage attachSeq : $attachSeq")
	}

	override fun openProductPhotoReview(context: Context?, productNo: Long, attachSeq: Long, limit: Int) {
		Logger.i(TAG, "openProductPhotoReview context : $context")
		Logger.d(TAG, "productNo : $productNo")
		Logger.d(TAG, "attachSeq : $attachSeq")
		Logger.d(TAG, "limit : $limit")
	}

	override fun openUserReview(context: Context?, userKey: String?, isMine: Boolean) {
		Logger.i(TAG, "openUserReview context : $context")
		Logger.d(TAG, "openUserReview UserKey : $userKey")
		Logger.d(TAG, "openUserReview isMine : $isMine")
	}
}
