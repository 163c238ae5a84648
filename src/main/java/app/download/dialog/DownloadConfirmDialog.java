/*
 * Shows a bottom sheet (portrait) or side panel (landscape) asking the user to confirm an app
 * download. On each show() it fetches app details from a URL and fills in name, icon, version,
 * size, author, update time and a numbered permission list. The close and confirm views report to
 * a DownloadConfirmCallBack. The privacy section either expands an inline image or hands the link
 * to a DownloadConfirmListener2. Views are bound once in initViews(), which runs from the
 * constructor. appInfo stays null until a fetch succeeds, so click handlers that read it check it
 * first.
 */
package app.download.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.adlibrary.R;
import com.seldeno.adlibrary.view.ObservableScrollView;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageLoaderUtils;
import com.seldeno.next.common.commonutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

import ad.constants.ApkInfoUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class DownloadConfirmDialog extends Dialog implements View.OnClickListener {
	private static final String TAG = "GDTDownloadApkConfirmDialog";

	public Context context;
	public DownloadConfirmCallBack callback;

	public ImageView closeView;
	public TextView appNameView;
	public TextView titleView;
	public ImageView appIconView;

	public TextView versionView;
	public TextView sizeView;
	public TextView authorView;
	public TextView timeView;
	public TextView permissionsView;
	public ImageView agreementView;
	public Button confirmButton;
	public ImageView permissionArrowView;
	public ImageView agreementArrowView;
	public TextView agreementLinkView;
	public ViewGroup agreementLayout;
	public ViewGroup permissionsTitleLayout;
	public ViewGroup permissionsLayout;

	public RelativeLayout rootLayout;
	public ObservableScrollView outerScrollView;
	public ViewGroup extraGroup;
	public TextView extraTextView;
	public ProgressBar progressBar;
	public Button spareButton;

	/**
	 * Null until the first successful fetch; each show() replaces it.
	 */
	public ApkInfoUtils.AppInfoData appInfo;
	public String url;
	public String category;

	/**
	 * Captured in the constructors only, so onStart() sizes the window for the orientation in
	 * effect when the dialog was created.
	 */
	public int orientation;

	/**
	 * Guards the privacy image so Glide loads it at most once per dialog, however often the
	 * section is toggled.
	 */
	public boolean imageLoaded = false;

	/**
	 * Touch-outside and back-press cancels arrive here, so the callback hears onCancel for those
	 * too.
	 */
	@Override
	public void cancel() {
		super.cancel();
		if (callback != null) {
			callback.onCancel();
		}
	}

	/**
	 * Case-insensitive suffix test, so "a/B.PNG" counts but "a/b.png?x=1" does not and takes the
	 * link path. It dereferences appInfo, so callers must check it for null first.
	 */
	public boolean isPrivacyUrlImage() {
		LogUtils.i("CleanAd", " GDTDownloadApkCOnfirmDialog  isPrivacyUrlImage  " + appInfo.imageUrl);
		return !TextUtils.isEmpty(appInfo.imageUrl) &&
				(appInfo.imageUrl.toLowerCase().endsWith(".png")
						|| appInfo.imageUrl.toLowerCase().endsWith(".jpg")
						|| appInfo.imageUrl.toLowerCase().endsWith(".jpeg")
						|| appInfo.imageUrl.toLowerCase().endsWith(".gif")
						|| appInfo.imageUrl.toLowerCase().endsWith(".webp"));
	}

	@Override
	public void onClick(View v) {
		// dismiss() does not route through cancel(), so onCancel is reported here exactly once.
		if (v == closeView) {

			if (callback != null) {
				callback.onCancel();
			}
			dismiss();

		} else if (v == confirmButton) {

			if (callback != null) {
				callback.onConfirm();
			}

			dismiss();

		} else if ((v == agreementLayout || v == agreementLinkView) && appInfo != null) {
			if (isPrivacyUrlImage()) {
				// A second tap collapses the image and flips the arrow back down.
				if (agreementView.getVisibility() == View.VISIBLE) {
					agreementView.setVisibility(View.GONE);
					agreementArrowView.setImageResource(R.drawable.dialog_e_down);
				} else {
					agreementView.setVisibility(View.VISIBLE);

					if (appInfo != null && !imageLoaded) {
						try {
							Glide.with(context)
									.load(appInfo.imageUrl).asBitmap()
									.format(DecodeFormat.PREFER_RGB_565)
									.listener(new RequestListener<String, Bitmap>() {
										@Override
										public boolean onException(Exception e, String model, Target<Bitmap> target,
												boolean isFirstResource) {
											return false;
										}

										@Override
										public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target,
												boolean isFromMemoryCache, boolean isFirstResource) {

											// Example: a 1200x800 bitmap in a 600px-wide view
											// gives ratio 1.5 and a height of 400px.
											int width = resource.getWidth();
											int height = resource.getHeight();

											// keep the image's aspect ratio at the view's width
											ViewGroup.LayoutParams layoutParams = agreementView.getLayoutParams();
											layoutParams.height = (int) (agreementView.getWidth() / (width * 1.0f / height));
											agreementView.setLayoutParams(layoutParams);

											imageLoaded = true;
											// Returning false lets Glide go on to set the bitmap
											// into agreementView itself.
											return false;
										}
									})
									.diskCacheStrategy(DiskCacheStrategy.ALL)
									.placeholder(R.drawable.default_gray_rectangle)
									.error(R.drawable.default_gray_rectangle)
									.into(agreementView);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
					agreementArrowView.setImageResource(R.drawable.dialog_e_up);
				}
			} else {
				// Non-image privacy URLs are not shown inline; the listener decides how to open
				// them.
				if (listener != null) {
					listener.onPrivacyClick(appInfo.imageUrl);
				}
			}

		} else if (v == permissionsTitleLayout) {
			if (permissionsLayout.getVisibility() == View.VISIBLE) {
				permissionsLayout.setVisibility(View.GONE);
				permissionArrowView.setImageResource(R.drawable.dialog_e_down);
			} else {
				// show and adapt to outer scroll view
				permissionsLayout.setVisibility(View.VISIBLE);
				if (outerScrollView.getScaleY() < DisplayUtil.dip2px(context, 10)) {
					// The delay lets the newly visible list be laid out before the 20dp nudge
					// scrolls it into view.
					outerScrollView.postDelayed(new Runnable() {
						@Override
						public void run() {
							outerScrollView.smoothScrollBy(0, DisplayUtil.dip2px(context, 20));
						}
					}, 100);
				}
				permissionArrowView.setImageResource(R.drawable.dialog_e_up);
			}
		}
	}

	@Override
	public void onStart() {
		int screenHeight = DisplayUtil.getScreenHeight(context);
		int screenWidth = DisplayUtil.getScreenWidth(context);
		Window window = getWindow();
		// remove child view's padding
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams params = window.getAttributes();

		// Example: with a 2000px-tall portrait screen, the sheet is 1200px high, full width and
		// pinned to the bottom. In landscape it takes half the width, the full height, and sits on
		// the right. Any other orientation value keeps the style's size.
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			params.height = (int) (screenHeight * 0.60);
			params.gravity = Gravity.BOTTOM;
		} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			params.width = (int) (screenWidth * 0.50);
			params.height = WindowManager.LayoutParams.MATCH_PARENT;
			params.gravity = Gravity.RIGHT;
		}

		params.dimAmount = 0.5f;
		window.setAttributes(params);

		setOnShowListener(new OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				try {
					// Clearing window animations once shown means later transitions of this
					// window, such as dismissing it, play without an animation.
					getWindow().setWindowAnimations(0);
				} catch (Throwable e) {
				}
			}
		});
	}

	public DownloadConfirmDialog(Context context, String category, String url, DownloadConfirmCallBack connectedCallback,
			DownloadConfirmListener2 listener) {
		super(context, R.style.DownloadConfirmDialogFullScreen);
		// category must be set before initViews() runs, since that method reads it to pick the
		// confirm button background.
		this.category = category;
		this.context = context;
		this.callback = connectedCallback;
		this.url = url;
		this.orientation = context.getResources().getConfiguration().orientation;
		// The feature must be requested before initViews() calls setContentView, or the platform
		// rejects the request.
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		this.setCanceledOnTouchOutside(true);
		initViews();
		// Assigned after initViews(); nothing in initViews() reads listener.
		this.listener = listener;
	}

	/**
	 * Leaves category null, so the confirm button keeps its default background.
	 */
	public DownloadConfirmDialog(Context context, String url, DownloadConfirmCallBack connectedCallback,
			DownloadConfirmListener2 listener) {
		super(context, R.style.DownloadConfirmDialogFullScreen);
		this.context = context;
		this.callback = connectedCallback;
		this.url = url;
		this.orientation = context.getResources().getConfiguration().orientation;
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		this.setCanceledOnTouchOutside(true);
		initViews();
		this.listener = listener;
	}

	@SuppressLint("LongLogTag")
	@Override
	public void show() {
		super.show();
		try {
			// The fetch runs again on every show, refreshing the views. Only failures thrown while
			// starting it are caught and logged; the dialog stays open regardless.
			loadAppInfo(url);
		} catch (Exception e) {
			Log.e(TAG, "load error url:" + url, e);
		}
	}

	private void loadAppInfo(String url) {

		new JsonLoadTask() {
			@Override
			public void onPostExecute(String result) {
				// If parsing fails, the views keep their layout defaults and the listener is not
				// told about the data.
				appInfo = ApkInfoUtils.getAppInfoFromJson(result);
				if (appInfo == null) {
					return;
				}
				ImageLoaderUtils.displayRound(context, appIconView, appInfo.iconUrl);
				appNameView.setText(appInfo.appName);
				sizeView.setText(readableFileSize(appInfo.size));
				authorView.setText(appInfo.author);
				versionView.setText(appInfo.version);
				titleView.setText(appInfo.appName);
				if (isPrivacyUrlImage()) {
					agreementLinkView.setVisibility(View.GONE);
					agreementArrowView.setVisibility(View.VISIBLE);
				} else {
					agreementLinkView.setVisibility(View.VISIBLE);
					agreementArrowView.setVisibility(View.GONE);
				}
				SimpleDateFormat outFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
				// appInfo.time is handed to Date, so it is read as milliseconds since the epoch.
				timeView.setText(outFormat.format(new Date(appInfo.time)));

				// Permission names with no mapping, an empty mapping, or the literal text "null"
				// are dropped, and numbering counts only the kept entries.
				Map<String, String> permissionsMap = PermissionParser.parsePermissionJson(context);
				int i = 1;
				StringBuffer sb = new StringBuffer();
				// A single entry may pack several names. For example, "A;;B" splits to "A", "",
				// "B"; the empty piece is skipped, and if only B maps, the text is "1. " plus B's
				// mapped label and a newline.
				if (appInfo.permissions.size() == 1) {

					// a single entry holds all permissions separated by ';'
					String string = 	appInfo.permissions.get(0);
					String[] perArray = string.split(";");
					int length2 = perArray.length;

					for (int j = 0; j < length2; j++) {
						String permission = perArray[j];
						if (!TextUtils.isEmpty(permission)) {
							String permissionChinese = permissionsMap.get(permission);
							if (permissionChinese != null && !TextUtils.isEmpty(permissionChinese) && !"null".equals(permissionChinese)) {

								sb.append(i + ". " + permissionChinese);
				sb.append("\n");
				i++;
							}
						}
					}


				}else{

					for (String permission : appInfo.permissions) {
						String permissionChinese = permissionsMap.get(permission);
						if (permissionChinese != null && !TextUtils.isEmpty(permissionChinese) && !"null".equals(permissionChinese)) {

							sb.append(i + ". " + permissionChinese);
			sb.append("\n");
			i++;
						}
					}
				}




				permissionsView.setText(sb.toString());



				if (listener != null) {
					// Fires only after all views are filled, passing the icon URL as the image
					// argument.
					listener.onLoadData(appInfo.appName, appInfo.iconUrl, appInfo.author);
				}
			}
		}.execute(url);
	}

	private void initViews() {
		setContentView(R.layout.download_confirm_dialog);

		closeView = (ImageView) findViewById(R.id.download_confirm_close);
		appIconView = (ImageView) findViewById(R.id.iv_appicon);
		closeView.setOnClickListener(this);

		confirmButton = (Button) findViewById(R.id.download_confirm_confirm);
		confirmButton.setOnClickListener(this);

		appNameView = (TextView) findViewById(R.id.tv_appname);
		titleView = (TextView) findViewById(R.id.tv_title);
		versionView = (TextView) findViewById(R.id.tv_app_ver);
		sizeView = (TextView) findViewById(R.id.tv_app_size);
		authorView = (TextView) findViewById(R.id.tv_app_author);
		timeView = (TextView) findViewById(R.id.tv_app_time);
		permissionsView = (TextView) findViewById(R.id.tv_app_permissions);
		agreementView = (ImageView) findViewById(R.id.iv_agreement);
		permissionArrowView = (ImageView) findViewById(R.id.iv_permission_arrow);
		agreementArrowView = (ImageView) findViewById(R.id.iv_agreement_arrow);
		agreementLinkView = (TextView) findViewById(R.id.tv_agreement_link);
		agreementLinkView.setOnClickListener(this);
		agreementLayout = (ViewGroup) findViewById(R.id.ll_agreement);
		agreementLayout.setOnClickListener(this);
		permissionsTitleLayout = (ViewGroup) findViewById(R.id.ll_permissions_title);
		permissionsLayout = (ViewGroup) findViewById(R.id.ll_permissions);
		permissionsTitleLayout.setOnClickListener(this);

		rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
		// 80dp converted to pixels once and captured by the scroll listener below.
		final int scrollThreshold = DisplayUtil.dip2px(context, 80);

		outerScrollView = (ObservableScrollView) findViewById(R.id.sv_outer);
		outerScrollView.setOnScrollListener(new ObservableScrollView.OnScrollListener() {
			@Override
			public void onScroll(int scrollY) {
				// show the title bar once the header has scrolled away
				if (scrollY > scrollThreshold) {
					// Both branches test the current visibility, so the title and background swap
					// only when the scroll crosses the threshold, not on every scroll event.
					if (titleView.getVisibility() == View.GONE) {
						titleView.setVisibility(View.VISIBLE);
						rootLayout.setBackgroundResource(R.drawable.bg_dialog_round_gray);
					}
				} else {
					if (titleView.getVisibility() == View.VISIBLE) {
						titleView.setVisibility(View.GONE);
						rootLayout.setBackgroundResource(R.drawable.bg_dialog_round_white);
					}
				}
			}
		});

		onViewsReady();

		// Needs category already assigned; with the shorter constructor it is null and this is
		// skipped.
		if (!TextUtils.isEmpty(category) && category.contains("food")) {
			confirmButton.setBackgroundResource(R.drawable.download_confirm_background_confirm_yellow);
		}




	}

	private void onViewsReady() {

	}

	/**
	 * Optional; every use is null-checked. It receives parsed app data and privacy clicks that are
	 * not images.
	 */
	public DownloadConfirmListener2 listener;

	/**
	 * onLoadData gets the app name, icon URL and author after a fetch fills the views.
	 * onPrivacyClick gets the privacy URL when it is not an image.
	 */
	public interface DownloadConfirmListener2 {
		public void onLoadData(String appName, String imageUrl, String author);

		public void onPrivacyClick(String privacyUrl);
	}

	/**
	 * Picks the 1024-based unit from the base-1024 logarithm of size, truncated. For example, 1536
	 * gives log 1.06, so group 1, 1536/1024 = 1.5, and the result is "1.5 kB". 500 gives group 0
	 * and "500 B". Zero or negative sizes return the bare "0" with no unit.
	 */
	public static String readableFileSize(long size) {
		if (size <= 0) {
			return "0";
		}
		final String[] units = new String[] { "B", "kB", "MB", "GB", "TB" };
		int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
		// The pattern keeps at most two decimals and adds grouping separators, so 1048576000 bytes
		// reads as "1,000 MB".
		return new DecimalFormat("#,##0.##").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}
}
