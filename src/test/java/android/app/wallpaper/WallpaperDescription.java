package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, which the Android 15
 * jar lacks, so WallpaperManager can't load at SDK 35 without it; no code at SDK 35 uses it.
 */
public final class WallpaperDescription {
}
