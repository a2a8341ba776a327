/*
 * Previews a local image file and lets the user confirm it, with a checkbox labelled with the file
 * size. onCreate reads the "path" extra, wires the title bar's text action to
 * ImagePreviewConfirmListener and calls showImage. showImage decodes the image sized to fit the
 * screen, applies its EXIF rotation and shows it. The listener reads path and the checkbox back
 * when the user confirms.
 */
package cn.com.garrivo.success.ui.Chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import cn.com.garrivo.success.Chatui.TemplateTitle;
import cn.com.garrivo.success.R;

import java.io.File;
import java.io.IOException;

public class ImagePreviewActivity  extends Activity {
	/**
	 * Read by ImagePreviewConfirmListener and returned to the caller as "isOri".
	 */
	CheckBox			isOri;
	String				path;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_preview);
		path = getIntent().getStringExtra("path");
		isOri = (CheckBox)findViewById(R.id.isOri);
		TemplateTitle imagePreviewTitle = (TemplateTitle)findViewById(R.id.imagePreviewTitle);

		imagePreviewTitle.setMoreTextAction(new ImagePreviewConfirmListener(this));
		
		showImage();
	}
	private void showImage(){
		if("".equals(path))
			return;
		
		float scaleWidth;
		float scaleHeight;
		File f=new File(path);
		if (f.exists()) {
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			// A file that is empty and whose bounds can't be read closes the activity without
			// setResult, so the caller gets the default canceled result.
			if(f.length() == 0 && options.outWidth == 0){
				finish();
				return;
			}
			long len = f.length();
			// An empty file whose bounds can be read gets an estimated size of width times height
			// over three. For example, 900x600 gives 180000, which is shown as 175K.
			if(len == 0) len = options.outWidth * options.outHeight / 3;
			int windouth;
			int windoutw;
			// The target box keeps the image's aspect ratio: a wide image fills the screen width,
			// and a tall or square one fills the screen height. For 4000x3000 on a 1080-wide
			// screen, the box is 1080x810.
			if(options.outWidth > options.outHeight){
				//横向
				windoutw = getWindowManager().getDefaultDisplay().getWidth();
				windouth = windoutw * options.outHeight / options.outWidth;
			}else{
			//竖向
				windouth = getWindowManager().getDefaultDisplay().getHeight();
				windoutw = windouth * options.outWidth / options.outHeight;
			}
			int sacle=1;
			if (options.outHeight > windouth || options.outWidth > windoutw) {  
				int halfHeight = options.outHeight / 2;
				int halfWidth = options.outWidth / 2;
				// The sample size doubles while half of both sides, divided by it, still exceeds
				// the box. For 4000x3000 into 1080x810, 2000 and 1500 pass at 1 and 1000 fails at
				// 2, so the image decodes at 2000x1500.
				while (halfHeight / sacle > windouth && halfWidth / sacle > windoutw) {
					sacle *= 2;
				}
			}
			isOri.setText(getString(R.string.chat_image_preview_ori) + "(" + getFileSize(len) + ")");
			try {
				options.inSampleSize=sacle;
				options.inJustDecodeBounds=false;
				// The matrix then scales the sampled size to the box, here 1080/2000 and 810/1500,
				// both 0.54.
				scaleWidth = ((float) windoutw)/(options.outWidth/sacle);
				scaleHeight = ((float) windouth)/(options.outHeight/sacle);
		      	Matrix m=new Matrix();
		      	m.postScale(scaleWidth, scaleHeight);
				Bitmap bh=BitmapFactory.decodeFile(path, options);
				if (bh == null) {
					Toast.makeText(this, getString(R.string.chat_image_preview_load_err), Toast.LENGTH_SHORT).show();
					return;
				}
				ExifInterface ei = new ExifInterface(path);
				int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				// The 90, 180 and 270 degree EXIF orientations are applied, after the scale. Every
				// other value is shown as stored.
				switch(orientation) {
				    case ExifInterface.ORIENTATION_ROTATE_90:
				    	m.postRotate(90);
				        break;
				    case ExifInterface.ORIENTATION_ROTATE_180:
				    	m.postRotate(180);
				        break;
				    case ExifInterface.ORIENTATION_ROTATE_270:
				    	m.postRotate(270);
				        break;
				    default:
				}
				ImageView image=(ImageView)findViewById(R.id.image);
				image.setImageBitmap(Bitmap.createBitmap(bh,0,0,bh.getWidth(),bh.getHeight(), m, true));
			} catch (IOException e) {
				Toast.makeText(this, getString(R.string.chat_image_preview_load_err), Toast.LENGTH_SHORT).show();
			}
		}else{
			finish();
		}
		
	}
	/**
	 * Sizes are given in whole units, rounded down: 1500 gives 1K, and 2500000 gives 2M.
	 */
	private String getFileSize(long fileLen){
		StringBuilder s = new StringBuilder();
		
		if(fileLen < 1024){
			s.append(fileLen).append("B");
		}else if(fileLen < 1048576){
			s.append(fileLen / 1024).append("K");
		}else{
			s.append(fileLen / 1024 / 1024).append("M");
		}
		
		return s.toString();
	}
}
