package top.lanreno.zymk.view;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Turns Chinese text into plain lower-case pinyin without spaces ("奥迪" gives "aodi") with the
 * platform's ICU transliterator. Latin text keeps its letters. Before Android 10, which lacks
 * the transliterator, the text comes back unchanged.
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    public static String getPingYin(String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).replace(" ", "").toLowerCase();
    }
}
