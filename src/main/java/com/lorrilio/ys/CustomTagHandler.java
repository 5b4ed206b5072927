package com.lorrilio.ys;

import android.text.Editable;
import android.text.Html;
import android.text.style.BulletSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * Writes the list tags Html leaves to a tag handler as readable lines: an item of a ul gets a
 * bullet, an item of an ol its number, each on its own line.
 */
public class CustomTagHandler implements Html.TagHandler {

    /** For each open list: its start in the text and the next item number (0 for a ul). */
    private final Deque<int[]> lists = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("ul") || tag.equalsIgnoreCase("ol")) {
            if (opening) {
                lists.push(new int[]{output.length(), tag.equalsIgnoreCase("ol") ? 1 : 0});
            } else if (!lists.isEmpty()) {
                int[] list = lists.pop();
                if (list[1] > 0) {
                    numberItems(output, list[0]);
                }
                newLine(output);
            }
        } else if (tag.equalsIgnoreCase("li")) {
            newLine(output);
            if (opening) {
                int[] list = lists.peek();
                output.append(list == null || list[1] == 0 ? "• " : list[1]++ + ". ");
            }
        }
    }

    /** Items whose li Html handled itself carry a bullet; in an ol they get numbers instead. */
    private static void numberItems(Editable output, int start) {
        BulletSpan[] bullets = output.getSpans(start, output.length(), BulletSpan.class);
        Arrays.sort(bullets, (a, b) -> output.getSpanStart(a) - output.getSpanStart(b));
        for (int i = bullets.length - 1; i >= 0; i--) {
            int at = output.getSpanStart(bullets[i]);
            output.removeSpan(bullets[i]);
            output.insert(at, (i + 1) + ". ");
        }
    }

    private static void newLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
