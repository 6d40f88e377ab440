/*
 * Custom FrameLayout that inflates the viewer UI and shows a downscaled bitmap in a
 * GestureImageView. A local file is decoded synchronously at half resolution. A URL is preloaded
 * through ImageLoader, with a progress panel shown until its callback arrives, and the view update
 * is then posted to the UI thread. The latest scaled bitmap is kept in the bitmap field. Close
 * clicks are forwarded to a CloseListener, which the host registers with setOnEventListener.
 */
package com.renrito.wmpwebmanager.attach;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.engine.GlideException;
import com.polites.android.GestureImageView;
import com.renrito.wmpwebmanager.LayoutIds;
import com.renrito.wmpwebmanager.ViewIds;
import com.renrito.utils.ScreenUtils;
import app.imageloader.ImageLoadListener;
import app.imageloader.ImageLoader;

/**
 * <pre>
 * @info 이미지 원본보기
 */
public class ImageDetailViewLayout extends FrameLayout {

	/**
	 * loadImageUrl casts this to Activity, so URL loading needs the view to be inflated with an
	 * Activity context.
	 */
	private Context context;
	private LinearLayout progressLayout;
	/**
	 * Latest scaled bitmap; null until a load succeeds.
	 */
	private Bitmap bitmap;
	/**
	 * While null, clicks on the close button do nothing.
	 */
	private CloseListener closeListener;

	public ImageDetailViewLayout(Context context) {
		super(context);
		this.context = context;
		this.initViews();
	}

	public ImageDetailViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.initViews();
	}

	public ImageDetailViewLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		this.context = context;
		this.initViews();
	}

	/**
	 * All three constructors call this. Inflating with attachToRoot true lets the child views be
	 * found through this view's own findViewById.
	 */
	private void initViews()
	{
		LayoutInflater.from(context).inflate(LayoutIds.image_detail_view_layout, this ,true);

		progressLayout = findViewById(ViewIds.ll_progressbar);

		findViewById(ViewIds.bt_close).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{
				if(closeListener != null){
					closeListener.onClose();
				}
			}
		});

		bitmap = null;
	}

	/**
	 * <pre> 이미지 리사이즈
	 * @param in 리사이즈할 Bitmap
	 */
	private Bitmap resizeBitmap(Bitmap in)
	{
		Bitmap out = null;

		int nWidth = in.getWidth();
		int nHeight = in.getHeight();
		final int clientHeight = ScreenUtils.getClientHeight(context);

		// When either dimension or the client height is zero, no branch runs and null is returned,
		// so callers must null-check.
		if(nWidth != 0 && nHeight != 0
				&& nWidth != 0 && nHeight != 0
				&& clientHeight != 0)
		{
			if( nWidth >= nHeight )
			{
				if(nWidth > clientHeight)
				{
					nHeight = (int)((float)nHeight * ((float)clientHeight / (float)nWidth));
					nWidth = clientHeight;
					out = Bitmap.createScaledBitmap(in, nWidth, nHeight, true);
				} else {
					out = Bitmap.createScaledBitmap(in, nWidth, nHeight, true);
				}
			} else {
				if(nHeight > clientHeight)
				{
					nWidth = (int)((float)nWidth * ((float)clientHeight / (float)nHeight));
					nHeight = clientHeight;
					out = Bitmap.createScaledBitmap(in, nWidth, nHeight, true);
				} else {
					out = Bitmap.createScaledBitmap(in, nWidth, nHeight, true);
				}
			}
		}
		return out;
	}

	/**
	 * <pre> 이미지파일로 로딩
	 * @param filePath
	 */
	public void loadImageFilePath(final String filePath)
	{
		if(!TextUtils.isEmpty(filePath)){

			progressLayout.setVisibility(GONE);

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 2;
			Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
			// decodeFile yields null for a missing or unreadable file; the view is then left
			// unchanged.
			if(bitmap != null){
				this.bitmap = resizeBitmap(bitmap);
				if(this.bitmap != null){
					GestureImageView imageView = findViewById(ViewIds.iv_image);
					imageView.setImageBitmap(resizeBitmap(this.bitmap));
				}
			}
		}
	}

	/**
	 * <pre> 이미지 URL로 로딩
	 * @param imageUrl
	 */
	public void loadImageUrl(String imageUrl)
	{
		if(!TextUtils.isEmpty(imageUrl)){
			progressLayout.setVisibility(VISIBLE);

			ImageLoader.INSTANCE.preload(context, imageUrl, new ImageLoadListener() {
				@Override
				public void onLoadStart()
				{

				}

				@Override
				public void onLoadCompleted(String imageUrl, ImageView view, Bitmap bitmap)
				{
					// Hidden even when the delivered bitmap is null, so a null result leaves an
					// empty view with no message.
					progressLayout.setVisibility(GONE);

					if(bitmap != null){
						ImageDetailViewLayout.this.bitmap = resizeBitmap(bitmap);
						// The update is skipped if the hosting activity is finishing. Otherwise it
						// is posted with runOnUiThread, so it runs on the UI thread whatever
						// thread delivers the callback.
						if(ImageDetailViewLayout.this.bitmap != null && !((Activity)context).isFinishing()){
							((Activity)context).runOnUiThread(new Runnable() {

								@Override
								public void run() {
									GestureImageView imageView = findViewById(ViewIds.iv_image);
									imageView.setImageBitmap(ImageDetailViewLayout.this.bitmap);
								}
							});
						}
					}
				}

				@Override
				public void onLoadFailed(String imageUrl, ImageView view, GlideException e)
				{
					progressLayout.setVisibility(GONE);
					// On failure only a short toast is shown and no image is set.
					Toast.makeText(context, "네트워크 이슈로 다운로드가 실패 하였습니다.", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * <pre> 리스너 설정
	 * @param closeListener CloseListener
	 */
	public void setOnEventListener(CloseListener closeListener)
	{
		// Replaces any earlier listener; only one is held.
		this.closeListener = closeListener;
	}

	/**
	 * <pre> CloseListener
	 */
	public interface CloseListener {

		public void onClose();
	}

	/**
	 * Writes into the tv_title view of the inflated layout.
	 */
	public void setTitle(String title){
		TextView tv_title = findViewById(ViewIds.tv_title);
		tv_title.setText(title);
	}

}
