/*
 * Each page decodes its file path at full resolution in ARGB_8888 and shows it in a
 * TouchImageView. The share button writes that bitmap as a PNG into the app's external cache and
 * sends it through a FileProvider content Uri; the close button finishes the activity. Each page's
 * key is its inflated root view, which is why isViewFromObject compares by identity and
 * destroyItem removes that object.
 */
package app.drarovan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.drarovan.customs.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Pager where each page shows one image file from imagePaths full screen, with share and close
 * buttons.
 */
public class FullScreenImagePagerAdapter extends PagerAdapter{

	public Activity activity;
	public ArrayList<String> imagePaths;
	public LayoutInflater inflater;
	
	// constructor
	public FullScreenImagePagerAdapter(Activity activity,
			ArrayList<String> imagePaths) {
		this.activity = activity;
		this.imagePaths = imagePaths;
	}

	@Override
	public int getCount() {
		return this.imagePaths.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view as its key, so identity is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		TouchImageView imgDisplay;
		Button btnClose;
		ImageView shareButton;



		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
				false);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// An undecodable path gives a null bitmap and an empty page; sharing that page then throws
		// inside the try, and the catch shows the message.
		final Bitmap image = BitmapFactory.decodeFile(imagePaths.get(position),
				options);
		imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
		shareButton = viewLayout.findViewById(R.id.img_share);

		imgDisplay.setImageBitmap(image);



		shareButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				try {


					// The file name is fixed, so every share overwrites the same cache file.
					File f = new File(v.getContext().getExternalCacheDir(), "sample" + ".png");
					try (FileOutputStream fo = new FileOutputStream(f)) {
						image.compress(Bitmap.CompressFormat.PNG, 100, fo);
						fo.flush();
					}

					Intent share = new Intent(Intent.ACTION_SEND);
					// The read grant lets the receiving app open the content Uri without access to
					// the file itself.
					share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
					// The authority is the package name plus ".fileprovider" and must match the
					// FileProvider's declared authority, or getUriForFile throws.
					share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(v.getContext(),
							v.getContext().getPackageName() + ".fileprovider", f));
					share.setType("image/png");
					v.getContext().startActivity(Intent.createChooser(share, "Share image via"));

				} catch (Exception e) {
					Toast.makeText(v.getContext(), e.getMessage(), Toast.LENGTH_SHORT)
							.show();
				}
			}
		});

		btnClose = viewLayout.findViewById(R.id.btnClose);

		btnClose.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				activity.finish();
			}
		});

		// The pager expects instantiateItem to add the page to the container itself.
		container.addView(viewLayout);

		return viewLayout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The cast throws ClassCastException unless the page root is a RelativeLayout.
		container.removeView((RelativeLayout) object);

	}

}
