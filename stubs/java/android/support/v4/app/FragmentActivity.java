package android.support.v4.app;

/**
 * Stand-in for the old Android support library FragmentActivity (com.android.support, not on Maven
 * Central). Glide 3 names it in Glide.with(FragmentActivity) and checks for it at run time; the app
 * itself uses androidx activities, so nothing here is ever an instance of it.
 */
public class FragmentActivity extends android.app.Activity {
}
