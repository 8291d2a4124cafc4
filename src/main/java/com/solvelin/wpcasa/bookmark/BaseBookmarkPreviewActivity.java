package com.solvelin.wpcasa.bookmark;

import com.solvelin.wpcasa.BasePreviewActivity;

/**
 * The preview screen for a bookmarked or uploaded wallpaper.
 */
public class BaseBookmarkPreviewActivity extends BasePreviewActivity {
}
