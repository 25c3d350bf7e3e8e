package span;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.graphics.Color;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obbevel.kdvideo.Application;

/**
 * Builds styled text segment by segment: append starts a segment, and the style calls that follow
 * apply to it. The builder itself is the built text.
 */
public class SpanBuilder extends SpannableStringBuilder {
    private int start;

    public static SpanBuilder create() {
        return new SpanBuilder();
    }

    /**
     * Only this String overload moves start. Text added through the inherited overloads joins the
     * current segment.
     */
    public SpanBuilder append(String text) {
        start = length();
        super.append(text);
        return this;
    }

    private SpanBuilder span(Object what) {
        // Exclusive on both ends, so text appended later does not inherit the span.
        setSpan(what, start, length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** Colours the segment with a colour resource. */
    public SpanBuilder color(int colorRes) {
        return span(new ForegroundColorSpan(ContextCompat.getColor(Application.get(), colorRes)));
    }

    /** Colours the segment with a colour given as #RRGGBB. */
    public SpanBuilder colorHex(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it can't parse.
        return span(new ForegroundColorSpan(Color.parseColor(color)));
    }

    /** The segment's text size, in sp. */
    public SpanBuilder size(int sp) {
        // true scales the size by the display density. For example, 14 on a 3x screen draws 42 px.
        return span(new AbsoluteSizeSpan(sp, true));
    }

    public SpanBuilder bold() {
        return span(new android.text.style.StyleSpan(Typeface.BOLD));
    }

    public SpanBuilder underline() {
        return span(new android.text.style.UnderlineSpan());
    }

    public SpanBuilder typeface(Typeface typeface) {
        // Only the bold and italic bits of the typeface apply; its family is not.
        return span(new android.text.style.StyleSpan(typeface.getStyle()));
    }

    /** Makes the segment clickable inside the text view that will show it. */
    public SpanBuilder clickable(TextView textView, ClickableSpan clickableSpan) {
        // ClickableSpan receives clicks only with this movement method, so it is set on the view
        // now.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return span(clickableSpan);
    }

    /**
     * Returns the same object, so appending after build still changes the built text.
     */
    public SpanBuilder build() {
        return this;
    }
}
