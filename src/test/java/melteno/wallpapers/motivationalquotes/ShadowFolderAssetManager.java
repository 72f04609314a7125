package melteno.wallpapers.motivationalquotes;

import android.content.res.AssetManager;
import java.io.IOException;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Robolectric's AssetManager (binary resources) lists the files inside a folder's sub-folders ("Life/life_1.png")
 * where Android lists the sub-folders ("Life"); this host fix lists them as Android does.
 */
@Implements(AssetManager.class)
public class ShadowFolderAssetManager extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        // Keeps the first path segment and drops repeats: Life/life_1.png and Life/life_2.png give
        // one Life. A name without a slash passes through unchanged.
        return Arrays.stream(ShadowArscAssetManager10.nativeList(ptr, path))
                .map(name -> name.split("/")[0]).distinct().toArray(String[]::new);
    }
}
