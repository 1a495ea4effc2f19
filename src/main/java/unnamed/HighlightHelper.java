/*
 * Applies highlight styles to every occurrence of a word across a set of registered TextViews.
 * Callers register views with their source texts through addTextView, set colors and bold or
 * italic with the chained setters, then call highlight with a word and a MatchFinder. Each view's
 * stored text is matched, turned into a Spannable with spans over every match, and set back on the
 * view. A null or empty word instead strips the spans from every registered view's current text.
 * The two static matchers return the start index of every occurrence, overlapping ones included.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * @summary: This class is to make and mark words within TextView
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class HighlightHelper {

    // Last word passed to highlight, kept even when it is null or empty.
    public String highlightText;
    // Views and their source texts are kept at matching positions; addTextView adds to both lists
    // together or to neither.
    public ArrayList<TextView> textViews;
    public ArrayList<String> texts;
    // Stays null until setForegroundColor is called, and while null no foreground span is added to
    // a match.
    public ForegroundColorSpan foregroundSpan;
    public BackgroundColorSpan backgroundSpan;
    // Together with italic, picks the StyleSpan typeface laid over each match.
    public boolean bold;
    public boolean italic;

    public static final Companion2 Companion2 = new Companion2();
    public static final MatchFinder exactMatcher;
    public static final MatchFinder caseInsensitiveMatcher;

    public interface MatchFinder {
        /**
         * Returns the start index of each match of word in text, in ascending order.
         */
        ArrayList<Integer> findMatches(String text, String word);
    }

    static {
        // Both matchers fail with a NullPointerException when the text is null.
        exactMatcher = (text, word) -> {
            ArrayList<Integer> indices = new ArrayList<>();

            Integer startIndex = text != null ? text.indexOf(Objects.requireNonNull(word), 0) : null;
            // Each new search starts at startIndex + 1, so overlapping matches are found: in "aaa"
            // the word "aa" yields [0, 1], and the loop ends when indexOf returns -1.
            while (startIndex == null || startIndex != -1)
            {
                Objects.requireNonNull(startIndex);
                indices.add(startIndex);
                startIndex = text != null ? text.indexOf(Objects.requireNonNull(word), startIndex + 1) : null;
            }

            return indices;
        };

        caseInsensitiveMatcher = (text, word) -> {
            ArrayList<Integer> indices = new ArrayList<>();

            // Both strings are lowercased with Locale.ROOT so results do not depend on the device
            // locale; the indices returned are positions in the lowercased text.
            String lowerText = text != null ? text.toLowerCase(Locale.ROOT) : null;
            String lowerWord = word != null ? word.toLowerCase(Locale.ROOT) : null;
            Integer startIndex = lowerText != null ? lowerText.indexOf(Objects.requireNonNull(lowerWord), 0) : null;
            while (startIndex == null || startIndex != -1) {
                Objects.requireNonNull(startIndex);
                indices.add(startIndex);
                startIndex = lowerText != null ? lowerText.indexOf(Objects.requireNonNull(lowerWord), startIndex + 1) : null;
            }

            return indices;
        };
    }

    public HighlightHelper() {
        this.textViews = new ArrayList<>();
        this.texts = new ArrayList<>();
    }

    public static final MatchFinder getExactMatcher() {
        return exactMatcher;
    }

    // Only TextView instances are registered, so null and other view types are skipped; returns
    // this for chaining.
    public final HighlightHelper addTextView(@Nullable View view, String text) {
        if(view instanceof TextView) {

            // A view already in the list, or given a null text, is ignored along with its text.
            // highlight() pairs textViews and texts by position.
            if (text != null && !this.textViews.contains(view)) {
                textViews.add((TextView) view);
                this.texts.add(text);
            }
        }
        return this;
    }

    @NotNull
    public final Spannable applyHighlight(Spannable origin, String word, ArrayList<Integer> indices) {
        // The result starts as a plain copy of origin's characters without any of its spans.
        Spannable highlightedSpannable = new SpannableString(origin.toString());

        boolean originIsEmpty = (origin.toString()).length() == 0 ;

        boolean hasStyle = this.foregroundSpan != null || this.backgroundSpan != null || this.bold || this.italic;
        // With empty input or no style configured, the plain copy is returned and origin's spans
        // are not carried over.
        if(originIsEmpty || !hasStyle)
            return highlightedSpannable;

        int originLen = origin.toString().length();

        // Copy the original character styles, except StyleSpans, one character at a time.
        for (int i = 0; i < originLen; ++i) {
            CharacterStyle[] spans = origin.getSpans(i, i + 1, CharacterStyle.class);
            for (CharacterStyle span : spans) {
                if (!(span instanceof StyleSpan)) {
                    // wrap gives a new span object for each character, since setting an already
                    // attached span object on a Spannable moves it rather than adding a second
                    // one.
                    highlightedSpannable.setSpan(CharacterStyle.wrap(span), i, i + 1, 0);
                }
            }
        }

        // Each match covers index up to index + word.length(), so the indices must come from
        // matching this same word against this same text, or setSpan rejects an out-of-range end.
        for (Integer index : indices) {

            if(this.foregroundSpan != null) {
                // The configured span is wrapped for each match for the same reason: one span
                // object can sit at only one range.
                highlightedSpannable.setSpan(CharacterStyle.wrap(this.foregroundSpan),
                        index,
                        index + word.length(),
                        0);
            }

            if(this.backgroundSpan != null) {
                highlightedSpannable.setSpan(CharacterStyle.wrap(this.backgroundSpan),
                        index,
                        index + word.length(),
                        0);
            }

            // Bold alone gives BOLD, italic alone ITALIC, and both together BOLD_ITALIC.
            if(this.bold || this.italic) {
                if(this.bold && !this.italic) {
                    highlightedSpannable.setSpan(new StyleSpan(Typeface.BOLD),
                            index,
                            index + word.length(),
                            0);
                    continue;
                }

                if(!this.bold && this.italic) {
                    highlightedSpannable.setSpan(new StyleSpan(Typeface.ITALIC),
                            index,
                            index + word.length(),
                            0);
                } else {
                    highlightedSpannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC),
                            index,
                            index + word.length(),
                            0);
                }
            }
            else {
                // With neither flag set, a NORMAL StyleSpan is still placed over the match.
                highlightedSpannable.setSpan(new StyleSpan(Typeface.NORMAL),
                        index,
                        index + word.length(),
                        0);
            }
        }

        return highlightedSpannable;
    }

    public final Spannable toHighlightedSpannable(String input, String word, ArrayList<Integer> indices) {
        // input is a plain String, so there are no original spans to copy.
        return this.applyHighlight(new SpannableString(input), word, indices);
    }

    public final void highlight(@Nullable String word, MatchFinder matcher) {
        highlightText = word;

        // The matchers are only reached with a non-empty word; a null or empty word clears every
        // view instead.
        if(word != null && word.length() != 0) {

            // Each view is paired with the text stored at the same position.
            for (int i = 0 ; i < this.textViews.size() ; ++i) {
                TextView textView = this.textViews.get(i);
                String text = this.texts.get(i);
                highlightView((TextView) textView, text, word, matcher);
            }
        }
        else
        {
            Log.d("HighlightHelper", "HIGHLIGHT IS EMPTY!!");
            this.clearHighlights();
        }
    }

    //Highlight for each TextView
    public final void highlightView(TextView targetTextView, String targetText, String word, MatchFinder matcher) {
        if (targetTextView == null) {
            return;
        }

        // The view is given targetText, not its current content, with the spans laid over it.
        ArrayList<Integer> indices = matcher.findMatches(targetText, word);
        Log.d("HighlightHelper", "indices :: " + indices.size());

        targetTextView.setText(this.toHighlightedSpannable(targetText, word, indices),
                TextView.BufferType.SPANNABLE);
    }



    public final void clearHighlights()
    {
        // Goes over every registered view, whether or not it was highlighted.
        for (TextView textView : this.textViews) {
            this.resetView(textView);
        }
    }

    public final void resetView(TextView targetView) {
        if (targetView != null) {
            // Setting the text's String form drops every span from the view.
            targetView.setText((targetView.getText()).toString());
        }
    }

    @NotNull
    public final HighlightHelper setForegroundColor(@ColorInt int color) {
        // Replaces any earlier foreground color with a new span.
        this.foregroundSpan = new ForegroundColorSpan(color);
        return this;
    }

    @NotNull
    public final HighlightHelper setBackgroundColor(@ColorInt int color) {
        this.backgroundSpan = new BackgroundColorSpan(color);
        return this;
    }

    @NotNull
    public final HighlightHelper setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    @NotNull
    public final HighlightHelper setItalic(boolean italic) {
        this.italic = italic;
        return this;
    }


    // Gives access to the exact matcher through the Companion2 instance.
    public static final class Companion2 {
        @NotNull
        public final MatchFinder getExactMatcher() {
            return HighlightHelper.getExactMatcher();
        }
    }


}
