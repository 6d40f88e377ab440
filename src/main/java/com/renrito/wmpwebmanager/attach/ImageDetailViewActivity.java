/*
 * Opens a full-screen image viewer. It reads an image URL, a local file path and a title from the
 * launching intent and hands them to ImageDetailViewLayout. The layout's close button is routed to
 * the back action. A non-empty URL takes precedence over the file path.
 */
package com.renrito.wmpwebmanager.attach;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renrito.wmpwebmanager.BaseActivity;
import com.renrito.wmpwebmanager.LayoutIds;
import com.renrito.wmpwebmanager.ViewIds;

/**
 * <pre>
 * @info 이미지 원본보기
 */
public class ImageDetailViewActivity extends BaseActivity {

	private ImageDetailViewLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.image_detail_view_activity);

		Intent intent = getIntent();
		String imageUrl 	= intent.getStringExtra("imageUrl");	// 네트워크 이미지
		String imageFilePath= intent.getStringExtra("imageFilePath");// 첨부이미지
		String title 		= intent.getStringExtra("title");

		layout = findViewById(ViewIds.image_detail_view_layout);
		// Closing goes through onBackPressed, so the close button and the back key leave the
		// screen the same way.
		layout.setOnEventListener(new ImageDetailViewLayout.CloseListener() {
			@Override
			public void onClose()
			{
				onBackPressed();
			}
		});
		// If both extras are empty, nothing is loaded and the image view keeps its inflated state.
		if(!TextUtils.isEmpty(imageUrl)){
			layout.loadImageUrl(imageUrl);
		} else if(!TextUtils.isEmpty(imageFilePath)){
			layout.loadImageFilePath(imageFilePath);
		}
		if(!TextUtils.isEmpty(title)){
			layout.setTitle(title);
		}

		this.bpBack = "cl";
	}
}
