/*
 * Manages photo attachment. It checks a permission and a cache target path, then offers the camera
 * or the gallery. In response() it turns the activity result into a bitmap, rotates it by EXIF,
 * downscales it, recompresses it as JPEG into the cache file and reports it to a ResponseListener.
 * The context is cast to Activity for startActivityForResult, isFinishing and dialogs. The same
 * instance must handle both the request and the forwarded result, because imageFilePath is both
 * the camera's output target and the save destination. Remote gallery images are fetched through
 * ImageLoader and reported later from its callback.
 */
package com.renrito.wmpwebmanager.attach;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.engine.GlideException;
import com.renrito.wmpwebmanager.dialog.WmpDialog;
import com.renrito.wmpwebmanager.event.PermissionChecker;
import com.renrito.wmpwebmanager.log.LogManager;
import com.renrito.wmpwebmanager.util.AppUtils;
import com.renrito.wmpwebmanager.util.FileProviderUtils;
import com.renrito.utils.ScreenUtils;
import app.imageloader.ImageLoadListener;
import app.imageloader.ImageLoader;
import app.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * <pre>
 * @info 사진 첨부하기
 */
public final class PhotoManager {

	/**
	 * Subfolder name passed to FileProviderUtils when resolving the cache directory.
	 */
	public static final String FOLDER_NAME="attach";
	
	private Context context;
	/**
	 * Defaults to true. When false, saveBitmap2 compresses the bitmap at its decoded size.
	 */
	private boolean resizeEnabled;	// 이미지 리사이즈 여부
	/**
	 * Zero by default. Any positive value makes resizeBitmap cap the longer side at 960 px instead
	 * of the client height; the number itself is not otherwise used.
	 */
	private int resizeValue;
	/**
	 * Byte limit for the saved JPEG; the default 2*1024*1024 is 2097152 bytes.
	 */
	private long maxFileSize;
	/**
	 * Empty means getCacheFilePath falls back to the name attach_counsel.jpg.
	 */
	private String fileName;
	/**
	 * Absolute path of the cache JPEG. It stays empty until getCacheFilePath resolves a directory,
	 * and response() does nothing while it is empty.
	 */
	private String imageFilePath;
	/**
	 * Source path resolved from a gallery result. It is used for EXIF reading and handed to
	 * UriResponseListener.
	 */
	private String uriPath;
	/**
	 * Reset to a generic failure text on each response() and replaced for some gallery providers.
	 * response() passes this as the second argument of OnResponseListener.
	 */
	private String resultMessage;

	/**
	 * Passed to startActivityForResult; response() branches on these two values.
	 */
	public static final int REQUEST_CODE_CAMERA = 0;
	public static final int REQUEST_CODE_GALLERY = 1;		
	
	/**
	 * <pre>
	 * 이미지 요청 결과 리스너
	 */
	public interface ResponseListener{
		
		/**
		 * The bitmap is null when no image could be obtained.
		 */
		public void OnResponseListener(Bitmap bitmap, String filePath);
	}

	/**
	 * <pre>
	 * 이미지 uri 요청 결과 리스너
	 */
	public interface UriResponseListener extends ResponseListener {
		
		public void OnImageUriListener(Uri uri);

		@Override
		public void OnResponseListener(Bitmap bitmap, String filePath);
	}

	public PhotoManager(Context context) {
		this.context = context;
		this.imageFilePath = "";
		this.uriPath = "";
		this.resultMessage = "";
		this.resizeEnabled = true;
		this.maxFileSize = 2 * 1024 * 1024; // 2M
		this.fileName= "";

		// Sets the path only if the storage permission check passes; otherwise isEnabled retries
		// later.
		initCacheFilePath();
	}

	/**
	 * A name containing neither ".jpg" nor ".jpeg" anywhere gets ".jpg" appended. For example,
	 * "photo" becomes "photo.jpg", "a.png" becomes "a.png.jpg", and "x.jpeg.bak" is kept as is.
	 */
	public PhotoManager(Context context, String fileName){
		this.context = context;
		this.imageFilePath = "";
		this.uriPath = "";
		this.resultMessage = "";
		this.resizeEnabled = true;
		this.maxFileSize = 2 * 1024 * 1024; // 2M
		if(fileName != null && !fileName.isEmpty()){
			//jpeg,jpg가 아닌 파일 뒤에 .jpg
			if(!(fileName.contains(".jpg") || fileName.contains(".jpeg"))){
				this.fileName=fileName+ ".jpg";
			} else {
				this.fileName = fileName;
			}
		} else {
			this.fileName= "";
		}
		initCacheFilePath();
	}

	/**
	 * <pre> 이미지 회전 가능하게 만들기
	 * 이미지들이 90도 회전된 경우가 있어서 이미지 회전
	 * @param filePath
	 */
	private Bitmap rotateBitmapByExif(String filePath, Bitmap bitmap){

		if(filePath != null && filePath.length() != 0 && bitmap != null){
			int degree=0;//이 변수를 참고해서 성공되었는지 실패 했는지 판단한다.
			try {
				// orientation 다른 경우
				ExifInterface exif = new ExifInterface(filePath);
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
				Logger.i("PhotoManager","convertBitmapOrientation - orientation : "+orientation);
				switch (orientation) {
					case ExifInterface.ORIENTATION_ROTATE_90:{
						degree = 90;
						break;
					}
					case ExifInterface.ORIENTATION_ROTATE_180:{
						degree = 180;
						break;
					}
					case ExifInterface.ORIENTATION_ROTATE_270:{
						degree = 270;
						break;
					}
					default:{
						break;
					}
				}

			} catch (IOException e){
				Logger.printStackTrace(e);
			}
			if(degree !=0){
				Matrix matrix = new Matrix();
				// Rotates about the centre. createBitmap sizes the result to the transformed
				// bounds, so a 4000x3000 bitmap rotated 90 degrees becomes 3000x4000.
				matrix.setRotate(degree, (float) bitmap.getWidth() / 2, (float)bitmap.getHeight() / 2);
				Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				//회전 했을경우 기존 비트맵 초기화
				if (bitmap2 != null && bitmap != bitmap2) {
					try {
						bitmap.recycle();
						bitmap = bitmap2;
					} catch (OutOfMemoryError e) {
						Logger.printStackTrace(e);
					}
				}

			}
		}

		return bitmap;
	}

	/**
	 * <pre> 비트맵 이미지 가져오기
	 * @param uriPath
	 * @return bitmap
	 */
	public static Bitmap getBitmapFromUriPath(String uriPath)
	{
		/*이미지가 너무 크면 OOM이 발생할 수 있으므로 이미지 사이즈 조절*/
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 2;
		return BitmapFactory.decodeFile(uriPath, options);
	}

	/**
	 * <pre> 앨범오픈
	 */
	private void openGallery()
	{
        // 갤러리 연동
        try{
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("vnd.android.cursor.dir/image");
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_GALLERY);
        }catch (ActivityNotFoundException e){
			Logger.printStackTrace(e);
        }
	}

	/**
	 * <pre> uri로부터 비트맵 생성
	 * @param uri
	 * @return bitmap
	 */
	private Bitmap decodeUriBitmap(Uri uri)
	{
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 2;
		try {
			InputStream imageStream = context.getContentResolver().openInputStream(uri);
			if(imageStream != null){
				bitmap = BitmapFactory.decodeStream(imageStream, null, options);
			}
		} catch (FileNotFoundException e){
			Logger.printStackTrace(e);
		}
		return bitmap;
	}

	/**
	 * <pre> 비활성화 여부 판단
	 * @return 비활성화 여부
	 */
	private boolean isEnabled(){
		/**
		 * <pre> disable case
		 * 1) WRITE_EXTERNAL_STORAGE 권한이 없을때
		 * 2) 이미지 저장 폴더가 없을때 (mImageFilePath)
		 */
		boolean enabled = false;
		boolean checker = PermissionChecker.checkPostPermission(context, new PermissionChecker.WriteExternalStoragePermission());
		if(!checker){
			enabled = true;
			Logger.d("PhotoManager", "Has Permission active = "+enabled);
		}
		if(enabled){
			initCacheFilePath(); // 데이터가 없을때 한번 더 접근함.
			enabled = TextUtils.isEmpty(imageFilePath)?false:true;
			Logger.d("PhotoManager", "ImageFilePath active = "+enabled);
		}
		Logger.i("PhotoManager", "Enable PhotoManager State = "+enabled);
		return enabled;
	}

	/**
	 * <pre> 이미지 리사이즈
	 * @param in 리사이즈할 Bitmap
	 */
	private Bitmap resizeBitmap(Bitmap in){
		Bitmap out = null;

		int nWidth = in.getWidth();
		int nHeight = in.getHeight();
		int clientHeight = ScreenUtils.getClientHeight(context);
		// 기본 전체 화면 사용
		if(resizeValue > 0){
			clientHeight = 960;
		}
		if( nWidth >= nHeight ) {
			if(nWidth > clientHeight) {
				nHeight = (int) ((float) nHeight * ((float) clientHeight / (float) nWidth));
				nWidth = clientHeight;
			}
		} else {
			if(nHeight > clientHeight) {
				nWidth = (int) ((float) nWidth * ((float) clientHeight / (float) nHeight));
				nHeight = clientHeight;
			}
		}
		Logger.i("PhotoManager", "resizeBitmap - clientHeight : "+clientHeight);
		Logger.i("PhotoManager", "resizeBitmap - bitmapWidth : "+ in.getWidth() + " -> newWidth : "+nWidth);
		Logger.i("PhotoManager", "resizeBitmap - bitmapHeight : "+ in.getHeight() + " -> newHeight : "+nHeight);
		out = Bitmap.createScaledBitmap(in, nWidth, nHeight, true);
		return out;
	}

	/**
	 * <pre> UriResponseListener 리스너 실행
	 * @param listener
	 * @param uriPath
	 */
	private void notifyUriListener(ResponseListener listener, String uriPath){
		Logger.d("PhotoManager", "responseUriListener() - uriPath : " + uriPath);
		if(listener instanceof UriResponseListener){
			if(!TextUtils.isEmpty(uriPath)){
				Uri uri = Uri.fromFile(new File(uriPath));
				((UriResponseListener)listener).OnImageUriListener(uri);
			}
		}
	}

	/**
	 * <pre> 비트맵을 로컬에 저장 개선
	 * @param bitmap
	 */
	private void saveBitmap2(Bitmap bitmap){

		Logger.d("PhotoManager", "saveBitmap()");

		File file = new File(imageFilePath);
		try {
			Bitmap resizeBitmap = resizeEnabled ? resizeBitmap(bitmap) : bitmap;
			boolean fitsMaxSize = false;
			// 최대 용량 이하가 될 때까지 품질을 10씩 낮춰 최대 10번 압축
			for (int i = 0; i < 10; i++){
				FileOutputStream os = new FileOutputStream(file);
				resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 100 - i * 10, os);
				os.flush();
				Logger.i("PhotoManager","saveBitmap - file.length() : "+file.length());
				// The length is read after flush, so it reflects this pass's output.
				if (maxFileSize >= file.length()) {
					fitsMaxSize = true;
				}
				os.close();
				if (fitsMaxSize) {
					break;
				}
			}
		} catch (FileNotFoundException e) {
			Logger.printStackTrace(e);
		} catch (IOException e) {
			Logger.printStackTrace(e);
		} catch (IllegalArgumentException e) {
			Logger.printStackTrace(e);
		}
	}

	/**
	 * <pre> 카메라 연동
	 */
	public void camera(){
		try{
			// 미니카메라 실행
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			Uri capturedImageUri;

			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
				capturedImageUri = Uri.fromFile(new File(imageFilePath));
			} else {
				capturedImageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(imageFilePath));
			}

			if (capturedImageUri != null){
				intent.putExtra("output", capturedImageUri);
				// 최대한 읽고 쓸 수 있는 권한 추적 하기
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				((Activity) context).startActivityForResult(intent, REQUEST_CODE_CAMERA);
			}
		}
		catch (Exception e){
			// Any failure, including a missing camera app, is only logged.
			Logger.printStackTrace(e);
		}
	}

	/**
	 * <pre> 비트맵 로컬 제거
	 */
	public void deleteBitmap(){
		if (imageFilePath != null && imageFilePath.length() != 0){
			File file = new File(imageFilePath);
			if (file.exists()){
				boolean	delResult = file.delete();
				Logger.d("PhotoManager", "deleteBitmap() - result : " + delResult);
			}
		}
	}

	/**
	 * <pre> 카메라에서 찍은 이미지는 저장될 임시 파일
	 */
	public void getCacheFilePath(){
		File dir = FileProviderUtils.getFileProviderDirectory(context, FOLDER_NAME);
		if(dir != null){
			if(!dir.isDirectory()){
				dir.mkdirs();
			}
			imageFilePath = dir.getPath()+File.separator+(fileName.isEmpty()?"attach_counsel.jpg":fileName);
		}
		Logger.d("PhotoManager", "initCacheFilePath() - mImageFilePath : " + imageFilePath);
	}
	
	public String getImageFilePath(){
		return imageFilePath;
	}

	/**
	 * <pre> 카메라에서 찍은 이미지는 저장될 임시 파일
	 */
	public void initCacheFilePath(){
		// 사진 찍을 이미지 path 설정
		Logger.i("PhotoManager", "initCacheFilePath");
		if (TextUtils.isEmpty(imageFilePath)){
			Logger.d("PhotoManager", "initCacheFilePath mImageFilePath = " + imageFilePath);
			if (PermissionChecker.hasMarshmallow()) {
				if (context != null && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
					getCacheFilePath();
				}
			} else {
				getCacheFilePath();
			}
		}
	}

	/**
	 * <pre> 이미지 요청
	 * 저장 권한 체크
	 */
	public void request() {

		// Disable State
		if(!isEnabled()){
			return;
		}
		WmpDialog dialog = AppUtils.createAlertDialog(context,"사진을 첨부해주세요.","사진 촬영", new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				camera();
			}
		},"앨범 선택", new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openGallery();
			}
		});

		dialog.setCancelable(true);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				LogManager.getInstance().requestLog("cc", "");
			}
		});

		// Showing a dialog on a finishing activity is skipped.
		if(!((Activity)context).isFinishing()){
			dialog.show();
		}
	}

	/**
	 * <pre> 카메라 요청
	 */
	public void requestCamera() {

		if(!isEnabled()) {
			return;
		}

		camera();
	}

	/**
	 * <pre> 갤러리 요청
	 */
	public void requestGallery() {

		if(!isEnabled()) {
			return;
		}

		openGallery();
	}
	/**
	 * <pre> 요청 결과
	 * @param requestCode 요청코드
	 * @param intent
	 * @param listener ResponseListener
	 */
	public void response(int requestCode, Intent intent, final ResponseListener listener){

		if(imageFilePath == null || imageFilePath.length() == 0) {
			return;
		}
		Bitmap bitmap = null;
		uriPath = "";
		resultMessage = "사진을 가져올 수 없습니다.";

		String targetPath = null;
		boolean isAsyncTask = false;
		// 카메라 연동
		if(requestCode== REQUEST_CODE_CAMERA){
			bitmap = PhotoManager.getBitmapFromUriPath(imageFilePath);
		// 갤러리 연동
		} else if(requestCode== REQUEST_CODE_GALLERY){
			Uri uri = intent.getData();
			Logger.i("PhotoManager","response - uri : "+uri);
			if(uri != null){

				// For content URIs the path comes from MediaStore's DATA column. It stays empty if
				// the column is missing or the cursor has no row.
				if (uri.getScheme().equals("content")){
					String[] filePathColumn = { MediaStore.Images.Media.DATA };
					ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
					if (contentResolver != null) {
						Cursor cursor = contentResolver.query(uri, filePathColumn, null, null, null);
						if (cursor != null){
							int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
							if(columnIndex >= 0 && cursor.moveToFirst()){
								uriPath = cursor.getString(columnIndex);
							}
							cursor.close();
						}
					}
				} else {
					uriPath= uri.getPath();
				}
				Logger.i("PhotoManager", "response - mUriPath : " + uriPath);

				// URIs from these gallery providers get the not-on-device message as
				// resultMessage, even when decoding later succeeds.
				if(uri.toString().startsWith("content://com.sec.android.gallery3d") || uri.toString().startsWith("content://com.google.android.gallery3d")
						|| uri.toString().startsWith("content://com.android.gallery3d")) {
					Logger.d("PhotoManager", "response - Piccasa");
					resultMessage = "해당 사진은 디바이스에 저장되어있는 사진이 아닙니다. 먼저 디바이스로 사진을 다운로드 해주세요.";
					if(uriPath != null && uriPath.length() > 0
							&& (uriPath.startsWith("http://") || uriPath.startsWith("https://"))){
						try{
							// Percent escapes are decoded as UTF-8 before loading; for example
							// "%20" becomes a space.
							uriPath = URLDecoder.decode(uriPath,"UTF-8");
						} catch (UnsupportedEncodingException e){
							Logger.printStackTrace(e);
						}
						// 네트워크 이미지는 로딩 완료 후 콜백에서 결과 전달
						ImageLoader.INSTANCE.preload(context, uriPath, new ImageLoadListener() {

							@Override
							public void onLoadStart()
							{

							}

							@Override
							public void onLoadCompleted(String imageUrl, ImageView view, Bitmap bitmap)
							{
								// This branch applies no EXIF rotation. The saved file is the
								// remote image after resizing and recompression.
								if(bitmap != null){
									saveBitmap2(bitmap);
								}
								if(listener != null){
									listener.OnResponseListener(bitmap, resultMessage);
								}
								notifyUriListener(listener, uriPath);
							}

							@Override
							public void onLoadFailed(String imageUrl, ImageView view, GlideException e)
							{
								// On failure only a toast is shown and the listener is never
								// called.
								AppUtils.showToast(context,"해당 사진은 디바이스에 저장되어있는 사진이 아닙니다. 먼저 디바이스로 사진을 다운로드 해주세요.");
							}
						});
						// Prevents the synchronous tail from also reporting, so the listener is
						// called only from the callback.
						isAsyncTask = true;
					} else {
						bitmap = decodeUriBitmap(uri);
					}
				} else if(uri.toString().startsWith("content://com.google.android.apps.photos.content")) {
					Logger.d("PhotoManager", "response - Google+");
					resultMessage = "해당 사진은 디바이스에 저장되어있는 사진이 아닙니다. 먼저 디바이스로 사진을 다운로드 해주세요.";
					bitmap = decodeUriBitmap(uri);
				} else {
					// Gallery
					Logger.d("PhotoManager", "response - Gallery");
					// Plain gallery path; if uriPath stayed empty, decoding yields null.
					bitmap = PhotoManager.getBitmapFromUriPath(uriPath);
				}
			}
		}
		if(!isAsyncTask){
			String filePath=null;
			if (bitmap != null) {
				if(requestCode== REQUEST_CODE_CAMERA){
					// Orientation must be applied before saving, because Bitmap.compress writes no
					// EXIF tag. Camera EXIF is read from the cache file; gallery EXIF from the
					// source path.
					bitmap = rotateBitmapByExif(imageFilePath, bitmap);
					filePath = imageFilePath;
				} else{
					bitmap = rotateBitmapByExif(uriPath, bitmap);
					filePath = uriPath;
				}
				saveBitmap2(bitmap);
			}
			// The listener is called even on failure, with a null bitmap and the failure message.
			if (listener != null) {
				listener.OnResponseListener(bitmap, resultMessage);
			}
			// filePath stays null when no bitmap was decoded, so UriResponseListener is then
			// skipped.
			notifyUriListener(listener, filePath);
		}
	}

	/**
	 * <pre> 리사이즈 여부 설정
	 * @param enabled 리사이즈 여부
	 */
	public void setResize(boolean enabled){

		resizeEnabled = enabled;
	}
	
	/**
	 * Only whether the value is positive matters; see resizeBitmap.
	 */
	public void setResizeValue(int resizeValue){
		this.resizeValue = resizeValue;
	}
}
