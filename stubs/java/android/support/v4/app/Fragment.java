package android.support.v4.app;

/**
 * Stand-in for the old Android support library Fragment (com.android.support, not on Maven Central).
 * Glide 3 names it in Glide.with(Fragment) and checks for it at run time; the app itself uses
 * androidx, so nothing here is ever an instance of it.
 */
public class Fragment {
}
