/*
 * Shows a full-screen view of an image file and closes on any tap on the root layout, through
 * ImageViewCloseListener. onCreate turns the "filename" extra into a path with
 * FileUtil.getCacheFilePath. getImage decodes that file at a reduced size and applies its EXIF
 * rotation. When getImage returns null, the image view is left empty.
 */
package cn.com.garrivo.success.ui.Chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.FileUtil;

import java.io.IOException;

public class ImageViewActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_image_view);
		RelativeLayout root = (RelativeLayout)findViewById(R.id.root);
		root.setOnClickListener(new ImageViewCloseListener(this));
		String filePath = getIntent().getStringExtra("filename");
		ImageView  image = (ImageView)this.findViewById(R.id.image);
		
		Bitmap bitmap = getImage(FileUtil.getCacheFilePath(filePath));
		if(bitmap != null)
			image.setImageBitmap(bitmap);
	}

	private Bitmap getImage(String filepath){
		int windouth;
		int windoutw;
		BitmapFactory.Options options=new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filepath, options);

		// The target box is half the screen and keeps the image's aspect ratio. For example, a
		// 3000x4000 image on a 2400-high screen gets a 900x1200 box.
		if(options.outWidth > options.outHeight){
			//横向
			windoutw = getWindowManager().getDefaultDisplay().getWidth() / 2;
			windouth = windoutw * options.outHeight / options.outWidth;
		}else{
			//竖向
			windouth = getWindowManager().getDefaultDisplay().getHeight() / 2;
			windoutw = windouth * options.outWidth / options.outHeight;
		}
		int sacle=1;
		if (options.outHeight > windouth || options.outWidth > windoutw) {
			int halfHeight = options.outHeight / 2;
			int halfWidth = options.outWidth / 2;
			// This uses the same halving rule as the preview. Here 2000 and 1500 beat 1200 and 900
			// at 1, but 1000 fails at 2, so sampling is 2. The bitmap comes out at about
			// 1500x2000, with no further scaling, since the matrix only rotates.
			while (halfHeight / sacle > windouth && halfWidth / sacle > windoutw) {
				sacle *= 2;
			}
		}

		try {
			options.inSampleSize=sacle;
			options.inJustDecodeBounds=false;
			Matrix m=new Matrix();
			Bitmap bh = BitmapFactory.decodeFile(filepath, options);
            // A file that can't be decoded shows the file-not-found message and returns null.
            if(bh == null){
				Toast.makeText(this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
				return null;
			}
			// Only 90, 180 and 270 degree EXIF orientations are applied. If the EXIF read fails, the
			// decoded bitmap is dropped without a message.
			ExifInterface ei = new ExifInterface(filepath);
			int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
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
			return Bitmap.createBitmap(bh,0,0,bh.getWidth(),bh.getHeight(), m, true);
		} catch (IOException e) {
			return null;
		}
	}
}
