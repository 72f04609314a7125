package android.app.wallpaper;

/**
 * Host fix: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, which the SDK 35 jar
 * lacks, so WallpaperManager could not load; on SDK 35 nothing uses it.
 */
public final class WallpaperDescription {
}
