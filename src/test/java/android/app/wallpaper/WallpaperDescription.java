package android.app.wallpaper;

/**
 * Test-only stand-in for the API 36 class of this name, which SDK 35's android-all lacks.
 * Robolectric 4.18.1's ShadowWallpaperManager names it in its fields and method signatures, so
 * without it WallpaperManager can't load under sdk=35; on SDK 35 the shadow never uses it.
 */
public final class WallpaperDescription {
}
