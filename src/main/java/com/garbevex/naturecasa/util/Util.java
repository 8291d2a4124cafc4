/*
 * Static helpers for a wallpaper app: finding a downloaded image, checking external storage,
 * building feed, search and thumbnail URLs and cache file names, cleaning text, composing and
 * decoding bitmaps, copying streams and picking a random page. The methods keep no shared mutable
 * state; only the constants TAG and IO_BUFFER_SIZE are common to them. The thumbnail methods fit
 * together: getThumbDimension yields a width and height, getThumbnailSize or
 * getThumbnailSizeByHeight turns one of them into 120, 160 or 230, and buildThumbnailUrl maps
 * exactly those three sizes to a file prefix.
 */
package com.garbevex.naturecasa.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Log;

import com.garbevex.naturecasa.Constants;
import com.garbevex.naturecasa.PreviewActivity;
import com.solvelin.wpcasa.lib.WallpaperMessage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Util {
    /**
     * Log tag used by removeWhitespaces and removeMapByExcludeKey.
     */
    private static final String TAG = "Tool";

    /**
     * 4096 bytes, the chunk size copy reads and writes per loop.
     */
    private static final int IO_BUFFER_SIZE = 4*1024;


    /**
     * Returns null if the folder is missing, is not a directory, cannot be listed, or holds no
     * match; listFiles gives no ordering, so "first" is whichever match the file system lists
     * first.
     */
    public static File getFirstFileFromDownloadFolder() {
        //check if contain any image file
        File images = new File(PreviewActivity.DOWNLOAD_FILE_PATH);
        FilenameFilter imgFilter = new FilenameFilter() {

            @Override
            public boolean accept(File dir, String name) {
                // The suffix test is case-sensitive and exact, so "photo.JPG" and "photo.jpeg" are
                // not accepted.
                return (name.endsWith(".jpg") || name.endsWith(".png"));
            }
        };
        File[] imagelist = images.listFiles(imgFilter);
        return (imagelist != null && imagelist.length > 0) ? imagelist[0] : null;
    }


    /**
     * Generate a bucket id from a directory path: the hash of the lower-cased
     * path without a trailing slash.
     *
     * @param bucketName
     * @return the bucket id
     */
    public static String getBucketId(String bucketName) {
        // Lower-casing before hashing gives "/sdcard/DCIM/" and "/sdcard/dcim" the same id, the
        // hash of "/sdcard/dcim"; a null name throws here.
        String path = bucketName.toLowerCase();
        int len = path.length();
        // Only one trailing slash is dropped, so "a//" becomes "a/"; the length check keeps an
        // empty path from indexing at -1.
        if (len > 0 && path.charAt(len - 1) == '/') {
            path = path.substring(0, len - 1);
        }
        return String.valueOf(path.hashCode());
    }

    /**
     * True for both read-write and read-only mounts; use checkExternalStorageWritable when
     * writing.
     */
    public static boolean checkExternalStorageAvailable() {
        boolean mExternalStorageAvailable = false;
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = true;

        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            mExternalStorageAvailable = true;

        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            //  to know is we can neither read nor write
            mExternalStorageAvailable = false;
        }
        return mExternalStorageAvailable;
    }

    /**
     * True only for MEDIA_MOUNTED; a read-only mount counts as not writable.
     */
    public static boolean checkExternalStorageWritable() {
        boolean mExternalStorageWriteable = false;
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageWriteable = true;

        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            mExternalStorageWriteable = false;

        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            //  to know is we can neither read nor write
            mExternalStorageWriteable = false;
        }
        return mExternalStorageWriteable;
    }

    public static String renderDisplay(String src) {
        if (src == null) {
            return null;
        }

        // In Java source "\\\\'" is the regex \\', which matches one backslash followed by a
        // quote. This turns \' into ', \" into ", and the entity &#039; into '.
        return src.replaceAll("\\\\'", "'")
                .replaceAll("\\\\\"", "\"")
                .replaceAll("&#039;", "'")
                ;
    }

    /**
     * Only the space character is removed; tabs and line breaks stay, and null returns null
     * without logging.
     */
    public static String removeWhitespaces(String src) {
        String _title;
        if (src == null) {
            _title = null;
        } else {
            _title = src.replaceAll(" ", "");
            Log.i(TAG, "removeWhitespaces:" + _title);
        }
        return _title;
    }


    /**
     * Color wins over search when both are set: the color base path is used and only "&color=" is
     * appended, while the locale goes into the URL only on the search path. For example (2, null,
     * 2, "en", "", null, "") gives
     * ".../rss/mobi_android/index.php?cat=all&page=2&sortby=download".
     */
    public static String getRssPath(int pageCursor, String currentCatId, int sortByMode, String currentLocale, String sortDate, String byColor, String bySearch) {
        if (currentCatId == null || currentCatId.equals("")) {
            currentCatId = "all";
        }
        String url;
        if (byColor != null && !byColor.equals("")) {
            url = "http://feed-one.example/wallpapercasa/rss/mobi_android_by_color/?cat=" + currentCatId + "&page=" + pageCursor;
        } else if (bySearch != null && !bySearch.equals("")) {
            url = "http://feed-one.example/wallpapercasa/rss/mobi_android_by_search/?cat=" + currentCatId + "&page=" + pageCursor + "&locale=" + currentLocale;
        } else {
            url = "http://feed-one.example/wallpapercasa/rss/mobi_android/index.php?cat=" + currentCatId + "&page=" + pageCursor;
        }

        // Mode 1 and every unlisted mode, such as 0 or 3, both yield "recent"; only 2 and 4 change
        // the sort.
        if (sortByMode == 1) {
            url += "&sortby=recent";
        } else if (sortByMode == 2) {
            url += "&sortby=download";
        } else if (sortByMode == 4) {
            url += "&sortby=color";
        } else {
            url += "&sortby=recent";
        }

        if (sortDate != null && !sortDate.equals("")) {
            url += "&sort_date=" + sortDate;
        }

        if (byColor != null && !byColor.equals("")) {
            url += "&color=" + byColor;
        } else if (bySearch != null && !bySearch.equals("")) {
            url += "&search=" + bySearch;
        }

        return url;
    }

    /**
     * Same as getRssPath except that the plain category branch uses the feed-two host; the color
     * and search branches are identical.
     */
    public static String getRssPathBackup(int pageCursor, String currentCatId, int sortByMode, String currentLocale, String sortDate, String byColor, String bySearch) {
        if (currentCatId == null || currentCatId.equals("")) {
            currentCatId = "all";
        }
        String url;
        if (byColor != null && !byColor.equals("")) {
            url = "http://feed-one.example/wallpapercasa/rss/mobi_android_by_color/?cat=" + currentCatId + "&page=" + pageCursor;
        } else if (bySearch != null && !bySearch.equals("")) {
            url = "http://feed-one.example/wallpapercasa/rss/mobi_android_by_search/?cat=" + currentCatId + "&page=" + pageCursor + "&locale=" + currentLocale;
        } else {
            url = "http://feed-two.example/wallpapercasa/rss/mobi_android/index.php?cat=" + currentCatId + "&page=" + pageCursor;
        }

        if (sortByMode == 1) {
            url += "&sortby=recent";
        } else if (sortByMode == 2) {
            url += "&sortby=download";
        } else if (sortByMode == 4) {
            url += "&sortby=color";
        } else {
            url += "&sortby=recent";
        }

        if (sortDate != null && !sortDate.equals("")) {
            url += "&sort_date=" + sortDate;
        }

        if (byColor != null && !byColor.equals("")) {
            url += "&color=" + byColor;
        } else if (bySearch != null && !bySearch.equals("")) {
            url += "&search=" + bySearch;
        }

        return url;
    }

    public static String getSearchRssPath(int pageCursor, String queryString, int sortByMode, String locale, boolean fromList) throws UnsupportedEncodingException {
        String url = null;
        // Returns null for a null, empty or all-whitespace query; otherwise the trimmed query is
        // URL-encoded, so " red car " is sent as "red+car".
        if (queryString != null && !queryString.equals("") && !queryString.trim().equals("")) {
            queryString = queryString.trim();
            url = "http://feed-one.example/wallpapercasa/search.php?page="+pageCursor+"&device="+ Constants.SERVER_DEVICE_TYPE+"&root_cat_id="+Constants.ROOT_CAT_ID+"&search="+ URLEncoder.encode(queryString, "UTF-8")+"&locale="+locale;
            if (fromList) {
                url += "&from_list=true";
            }
        }
        return url;
    }


    /**
     * Counts date2 minus date1 in whole 24-hour spans, truncated toward zero: 36 hours gives 1,
     * minus 36 hours gives -1, and a 23-hour daylight-saving day gives 0. A null date throws.
     */
    public static int getDayDifferent(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(date1);
        c2.setTime(date2);

        long milliseconds1 = c1.getTimeInMillis();
        long milliseconds2 = c2.getTimeInMillis();
        long diffDays = (milliseconds2-milliseconds1)/(24*60*60*1000);
        return (int)diffDays;
    }

    /**
     * Draws bmp2 over the bottom-right corner of a copy of bmp1.
     */
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        // The result takes bmp1's size and config; bmp1 is drawn unscaled at the origin.
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        // A 100x50 bmp2 on a 1080x1920 bmp1 is drawn at (980, 1870); a bmp2 larger than bmp1 gets
        // a negative offset and is clipped at the top or left.
        canvas.drawBitmap(bmp2, bmp1.getWidth() - bmp2.getWidth(), bmp1.getHeight() - bmp2.getHeight(), null);
        return bmOverlay;
    }

    public static int getThumbnailSize(int _thumbWidth) {
        int _targetThumbSize;
        // Buckets: up to 120 maps to 120, 121 to 160 maps to 160, and anything larger, including
        // every width above 160, maps to 230.
        if (_thumbWidth <= 120) {
            _targetThumbSize = 120;
        } else if( _thumbWidth> 120 && _thumbWidth <= 160 ) {
            _targetThumbSize = 160;
        } else {
            _targetThumbSize = 230;
        }
        return _targetThumbSize;
    }

    public static int getThumbnailSizeByHeight(int _thumbHeight) {
        int _targetThumbSize;
        // Height variant with limits 93 and 125; a height of 100 maps to 160.
        if (_thumbHeight <= 93) {
            _targetThumbSize = 120;
        } else if( _thumbHeight> 93 && _thumbHeight <= 125 ) {
            _targetThumbSize = 160;
        } else {
            _targetThumbSize = 230;
        }
        return _targetThumbSize;
    }

    public static int[] getThumbDimension(int screenwidth, int thumblistColumns) {
        int[] result = new int[2];
        int _thumbWidth, _thumbHeight;

        // Each branch first removes 1% of the screen width (truncated) as margin; with 1080 and 3
        // columns that is (1080 - 10) / 3 = 356. A column count of 0 throws ArithmeticException.
        if (thumblistColumns == -3) {
            _thumbWidth = (screenwidth - (int)(screenwidth*0.01)) / Math.abs(thumblistColumns);
            // Minus three is three portrait columns taller than wide: 356 * 118 / 93 = 451, so
            // 356x451.
            _thumbHeight = (_thumbWidth*118) / 93;
        } else if (thumblistColumns == 3) {
            _thumbWidth = (screenwidth - (int)(screenwidth*0.01)) / thumblistColumns;
            // Three columns give square cells, 356x356 for a 1080-wide screen.
            _thumbHeight = _thumbWidth;
        } else {
            _thumbWidth = (screenwidth - (int)(screenwidth*0.01)) / thumblistColumns;
            // Any other count gives landscape cells: 4 columns on 1080 are 267 wide and 267 * 93 /
            // 118 = 210 high.
            _thumbHeight = (_thumbWidth*93) / 118;
        }
        result[0] = _thumbWidth;
        result[1] = _thumbHeight;
        return result;
    }


    public static String buildThumbnailUrl(int _targetThumbSize, WallpaperMessage m) {
        // No separator is inserted between entry path, prefix and hash; a size other than 120, 160
        // or 230 adds no prefix, giving path plus hash plus ".jpg".
        String url = m.getEntryPath();

        if (_targetThumbSize == 120) {
            url += "thumb_mobi_1_";
        } else if (_targetThumbSize == 160) {
            url += "thumb_mobi_";
        } else if (_targetThumbSize == 230) {
            url += "thumb_mobi_3_";
        }

        url += m.getEntryHash()+".jpg";

        return url;
    }



    public static String convertRssUrlToFileName(String _path) {
        _path = _path.replaceAll("http://feed-one.example/wallpapercasa/rss/mobi_android/index.php", "");
        _path = _path.replaceAll("/rss/mobi_android/cat/", "");
        _path = _path.replaceAll("/rss/mobi_android/", "");
        // Slashes are replaced last so the patterns above still match; "/rss/mobi_android/cat/5/2"
        // becomes "5_2.inc".
        _path = _path.replaceAll("/", "_");
        _path += ".inc";

        return _path;
    }


    /**
     * Convert an InputStream to a String
     *
     * @param is
     * @return the String
     */
    public static String convertStreamToString(InputStream is) {
        // Reads with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                // Every line, including the last, gets "\n", so the result always ends with a
                // newline when any line was read, and "\r\n" endings come out as "\n".
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            // On a read error the lines read so far are still returned.
            e.printStackTrace();
        } finally {
            try {
                // The input stream is closed here in every case, so the caller must not reuse it.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static void removeMapByExcludeKey(Map map, String removekey) {
        // Keys are copied into an array first, so removing entries inside the loop does not
        // disturb iteration over the key set.
        Object[] keyarrays = map.keySet().toArray();

        for (int i=0; i<keyarrays.length; i++) {
            // Keys are compared and removed by their string form; every key not equal to removekey
            // is removed.
            String key = ""+keyarrays[i];
            if (key != null && !key.equals(removekey)) {
                map.remove(key);
                Log.d(TAG, "Remove key in hashmap ["+key+"]");
            }
        }
    }


    public static String getCatListCacheFile(String catId, boolean byDate, boolean byColor, boolean bySearch) {
        // Returns "" for a null or empty id; otherwise date beats color, which beats search, so
        // ("12", false, true, true) gives "byColor_12.inc".
        if (catId == null || catId.equals("")) {
            return "";
        }

        String filename = "";
        if (byDate) {
            filename += "byDate_"+catId+".inc";
        } else if(byColor) {
            filename += "byColor_"+catId+".inc";
        } else if (bySearch) {
            filename += "bySearch_"+catId+".inc";
        } else {
            filename += "cat_"+catId+".inc";
        }
        return filename;
    }


    public static File getCacheDir(Context context) {
        File cacheDir;

        // Only a read-write mount uses the NatureCasaCache folder on external storage; a read-only
        // mount falls back to the app's internal cache.
        if (android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            cacheDir = new File(
                    android.os.Environment.getExternalStorageDirectory(),
                    "NatureCasaCache");

        } else {
            cacheDir = context.getCacheDir();
        }

        if (!cacheDir.exists()) {
            // The result of mkdirs is not checked, so the returned directory may not exist.
            cacheDir.mkdirs();
        }

        return cacheDir;
    }


    /**
     * Returns only the first line; "" if the file cannot be opened or read, and null if the file
     * is empty, since readLine returns null at end of file.
     */
    public static String getFileContent(String filepath) {
        String text = "";
        try {
            BufferedReader in = new BufferedReader(new FileReader(filepath));
            text = in.readLine();
            in.close();
        } catch(FileNotFoundException e) {
            e.printStackTrace();
        } catch(IOException e) {
            e.printStackTrace();
        }
        return text;
    }


    /**
     * Decode a purgeable bitmap from a stream.
     *
     * @param in the stream to decode, may be null
     * @return the decoded bitmap, or null if the stream is null or cannot be decoded
     */
    public static Bitmap decodeStream(InputStream in) {
        Bitmap bitmap = null;

        if (in != null) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Purgeable pixels may be reclaimed by the system under memory pressure, and the 16 KB
            // array is scratch space for the decoder; the stream is not closed here.
            o.inPurgeable = true;
            o.inTempStorage = new byte[16*1024];

            bitmap = BitmapFactory.decodeStream(in, null, o);
        }

        return bitmap;
    }

    /**
     * Copy the content of the input stream into the output stream, using a temporary
     * byte array buffer whose size is defined by {@link #IO_BUFFER_SIZE}.
     *
     * @param in The input stream to copy from.
     * @param out The output stream to copy to.
     *
     * @throws java.io.IOException If any error occurs during the copy.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        // Neither stream is closed or flushed here; the caller owns both.
        byte[] b = new byte[IO_BUFFER_SIZE];
        int read;
        while ((read = in.read(b)) != -1) {
            // Only the bytes actually read are written, since the last read usually fills less
            // than the buffer.
            out.write(b, 0, read);
        }
    }


    /**
     * Picks a random page, retrying a few times while it is one of the excluded pages.
     */
    public static int getRandomPage(int totalPage, List excludePages) {
        Random rand = new Random();
        // The pick ranges from 1 to totalPage inclusive, and nextInt throws unless totalPage is
        // at least 1.
        int pageCursor = rand.nextInt(totalPage) + 1;

        if (excludePages != null) {
            int maxTry =4, counter = 0;
            // The counter runs from 0 to 4, allowing five retries after the first pick, six picks
            // in all; if every pick is excluded, the last excluded page is returned.
            while (excludePages.contains(pageCursor) && counter <= maxTry) {
                pageCursor = rand.nextInt(totalPage) + 1;
                counter++;
            }
        }

        return pageCursor;
    }


}
