/*
 * Turns a string with inline tags into a styled Android SpannableStringBuilder by setting spans
 * over each tagged range and then deleting the tag characters. render clears the shared builder,
 * drops <ns> markers, stores its options in static fields and calls runPipeline. runPipeline
 * copies the text into the builder, swaps spaces inside tagged regions for non-breaking spaces,
 * then runs one loop per tag kind in a fixed order. Each loop calls an apply method that handles
 * the first open and close pair. Positions found in workingText are used on the builder, so it
 * must mirror the builder after every edit. All state is static and shared, so renders must not
 * overlap.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SpannableTagRenderer {
   /**
    * INSTANCE and Companion are the same object, and every method reads and writes the static
    * fields below, so both references share one state.
    */
   public static final SpannableTagRenderer INSTANCE = new SpannableTagRenderer();
   public static final SpannableTagRenderer Companion = INSTANCE;
   /**
    * Input after <ns> markers are removed; runPipeline copies it into workingText and the builder.
    */
   public static String sourceText = "";
   /**
    * Plain-text mirror of textBuilder. Every tag lookup runs indexOf on this string and then edits
    * the builder at the same index, so it is reassigned from the builder after each edit or later
    * positions would drift.
    */
   public static String workingText = "";
   /**
    * Output shared by all calls; render returns this object itself, so a caller who keeps the
    * result past the next render must copy it first.
    */
   public static SpannableStringBuilder textBuilder = new SpannableStringBuilder();
   /**
    * When true and the text holds no <b> tag, processBoldTags wraps the whole text in one bold
    * span.
    */
   public static boolean forceBold;
   /**
    * The drawables let <x:...> and <o:...> pairs render; while one is null, its pass stops at the
    * first matched pair and leaves that tag text in place.
    */
   public static Drawable xImage;
   public static Drawable orderImage;
   public static float imageScale;

   public static boolean expandFlag;
   public static final Pattern bracketPattern;
   public static final String emptyString;
   public static final Pattern nestedTagPattern;

   /**
    * Returns the builder even when a step throws: the exception is printed, and the spans and tag
    * deletions done so far stay in place.
    */
   public final SpannableStringBuilder render(String src, boolean forceBold, boolean foregroundScale, Drawable orderImg, Drawable xImg, float imgScale) {
      try {
         // reset must run first: it empties the shared builder of the previous call's text and
         // spans, which runPipeline would otherwise append to. It also sets forceBold false, which
         // the assignment below overwrites.
         this.reset();
         Logger3.INSTANCE.info("applyTag Data " + src);
         this.sourceText = INSTANCE.stripNoSpaceTags(src); // Strip <ns> tags separately

         // Set global flags
         INSTANCE.forceBold  = forceBold;
         INSTANCE.expandFlag = foregroundScale;
         // Drawables and scale go into static fields so the apply methods can reach them without
         // parameters.
         INSTANCE.orderImage = orderImg;
         INSTANCE.xImage = xImg;
         INSTANCE.imageScale = imgScale;

         this.runPipeline();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      return this.textBuilder;
   }

   public final void runPipeline() {
      // workingText starts equal to the builder's contents, which is what lets indexOf positions
      // be used directly as builder positions; reset has left the builder empty before this
      // append.
      String text = this.workingText = this.sourceText;
      this.textBuilder.append(text);

      // Escaping runs before any tag is removed because it finds its regions by their tags. Each
      // escape swaps one char for one char, so no later position shifts. Any exception is
      // swallowed here, ending the remaining escape passes while tag processing still runs.
      try {
         // Turn spaces inside tagged regions into non-breaking spaces.
         escapeAllSpaces();
      } catch (Exception ex) {
      }

      // Each pass sees the text the earlier ones left; spans already set move with the text
      // because SpannableStringBuilder shifts span bounds on every replace. Bold runs first, so
      // the whole-text replace of the forceBold case meets no existing span.
      this.processBoldTags();
      this.processBackgroundTags();
      this.processForegroundTags();
      this.processUnderlineTags();
      this.processFontSizeTags();
      this.processItalicTags();
      this.processStrikethroughTags();
      this.processOrderTags();
      this.processImageTags();
   }

   public final void reset() {
      this.textBuilder.clear();
      this.forceBold = false;
   }

   /**
    * True when the token holds "<fg:sc>" anywhere; applyForeground passes the 11 chars that start
    * at the open tag.
    */
   public final boolean isScaledForeground(String token) {
      return StringsKt.indexOf(token, "<fg:sc>", 0, false) >= 0;
   }

   /**
    * Works only on the first <u> and the first </u>. The span first covers both tags, and the two
    * deletions shrink it: for "a<u>xy</u>" the open tag is at 1 and the close at 6, so the span is
    * [1,10); deleting [1,4) moves the close tag to 3, it is deleted at [6-3,10-3), and the span
    * ends as [1,3) over "xy". Bold, italic and strikethrough use the same shape.
    */
   public final void applyUnderline() {
      int startTagStartIndex = StringsKt.indexOf(this.workingText, "<u>", 0, false);
      int endTagStartIndex = StringsKt.indexOf(this.workingText, "</u>", 0, false);
      int endTagEndIndex = endTagStartIndex + 4;
      // A pair counts as matched only when the first close tag lies after the first open tag; a
      // missing close tag (index -1) or one earlier in the text falls to the else branch, which
      // deletes just the three-char open tag.
      if (startTagStartIndex < endTagStartIndex) {
         UnderlineSpan underlineSpan = new UnderlineSpan();
         this.textBuilder.setSpan(underlineSpan, startTagStartIndex, endTagEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 3, "");
         this.textBuilder.replace(endTagStartIndex - 3, endTagEndIndex - 3, "");
      } else {
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 3, "");
      }

      // Refresh so the next indexOf sees the builder as it now stands.
      this.workingText = this.textBuilder.toString();
   }

   /**
    * Replaces the first "<x:#RRGGBB>...</x>" region, tags and body, with the three chars "(X)"
    * colored by the tag's hex. Returns false, changing nothing, only when a matched pair exists
    * and xImage is null; processImageTags then stops.
    */
   public final boolean applyImageTag() {
      int startTagStartIndex = StringsKt.indexOf(this.workingText, "<x:", 0, false);
      int endTagStartIndex = StringsKt.indexOf(this.workingText, "</x>", 0, false);
      int endTagEndIndex = endTagStartIndex + 4;
      if (startTagStartIndex < endTagStartIndex) {
         Drawable dr = this.xImage;
         if (dr != null) {
            ShapeDrawable background = new ShapeDrawable();
            background.getPaint().setColor(Color.parseColor("#FF9999"));
            LayerDrawable imageDrawable = new LayerDrawable(new Drawable[]{background, dr});
            imageDrawable.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
            // The seven chars after "<x:" are read as a color such as "#FF0000"; parseColor throws
            // on anything else, and render catches it.
            String hexColor = this.workingText.substring(startTagStartIndex + 3, startTagStartIndex + 10);
            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
            new ImageSpan(dr);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(hexColor));
            // The whole region from open tag through close tag becomes "(X)", so the color span is
            // set after the replace, at [start, start+3).
            this.textBuilder.replace(startTagStartIndex, endTagEndIndex, "(X)");
            this.textBuilder.setSpan(foregroundColorSpan, startTagStartIndex, startTagStartIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         } else {
            return false;
         }
      } else {
         // Unmatched: only "<x:" is removed, so the color text and ">" stay in the output.
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 3, "");
      }

      this.workingText = this.textBuilder.toString();
      return true;
   }

   /** render with every option at its default. */
   public static SpannableStringBuilder render(String src) {
      // 62 is 2+4+8+16+32, so render$default resets all five optional arguments: no bold forcing,
      // flag false, both drawables null and scale 0. With both drawables null, matched <o:...> and
      // <x:...> pairs are left as plain text.
      return render$default(INSTANCE, src, false, false, null, null, 0.0F, 62, null);
   }

   /**
    * Each mask bit from 2 to 32 marks one optional parameter the caller left out and replaces it
    * with its default; bit 1 is never tested, so src is always used as given.
    */
   public static SpannableStringBuilder render$default(SpannableTagRenderer renderer, String src, boolean forceBold, boolean foregroundScale, Drawable orderImg, Drawable xImg, float imgScale, int mask, Object unused) {
      if ((mask & 2) != 0) {
         forceBold = false;
      }

      if ((mask & 4) != 0) {
         foregroundScale = false;
      }

      if ((mask & 8) != 0) {
         orderImg = null;
      }

      if ((mask & 16) != 0) {
         xImg = null;
      }

      if ((mask & 32) != 0) {
         imgScale = 0.0F;
      }

      return renderer.render(src, forceBold, foregroundScale, orderImg, xImg, imgScale);
   }

   /**
    * Each turn applies the first <b>/</b> pair. The tail after the first close tag, taken before
    * applyBold edits the text, decides whether another pair follows. The return skips the
    * forceBold wrap below, so the wrap runs only when the while condition fails, as it does at
    * once for text with no <b>.
    */
   public final void processBoldTags() {
      while (StringsKt.indexOf(this.workingText, "<b>", 0, false) >= 0) {
         // With no </b> left, indexOf gives -1 and the tail starts at index 3.
         int tagIndex = StringsKt.indexOf(this.workingText, "</b>", 0, false) + 4;
         // Text after the current closing tag
         String text = this.workingText.substring(tagIndex, this.workingText.length());
         this.applyBold();
         if (StringsKt.indexOf(text, "<b>", 0, false) < 0) {
            return;
         }
      }

      // No bold tags found: wrap the whole text in bold tags if forceBold is set
      if (this.forceBold) {
         // Wrapping the text in real tags lets applyBold treat it like any pair: "hi" becomes
         // "<b>hi</b>" and ends as "hi" with a bold span over both chars. The replace covers the
         // whole builder because workingText mirrors it.
         String text = "<b>" + this.workingText + "</b>";
         this.textBuilder.replace(0, this.workingText.length(), text);
         this.workingText = text;
         this.applyBold();
      }
   }

   /**
    * Same loop shape as processBoldTags with a five-char close tag, so a missing "</bg>" puts the
    * tail start at 4.
    */
   public final void processBackgroundTags() {
      while (StringsKt.indexOf(this.workingText, "<bg:", 0, false) >= 0) {
         int tagIndex = StringsKt.indexOf(this.workingText, "</bg>", 0, false) + 5;
         String text = this.workingText.substring(tagIndex, this.workingText.length());
         this.applyBackground();
         if (StringsKt.indexOf(text, "<bg:", 0, false) < 0) {
            break;
         }
      }
   }

   public final void processForegroundTags() {
      while (StringsKt.indexOf(this.workingText, "<fg:", 0, false) >= 0) {
         int tagIndex = StringsKt.indexOf(this.workingText, "</fg>", 0, false) + 5;
         String text = this.workingText.substring(tagIndex, this.workingText.length());
         // "#ffffff" colors only the "<fg:sc>" form; "<fg:#RRGGBB>" uses its own color.
         this.applyForeground("#ffffff");
         if (StringsKt.indexOf(text, "<fg:", 0, false) < 0) {
            break;
         }
      }
   }

   public final void processFontSizeTags() {
      while (StringsKt.indexOf(this.workingText, "<fs:", 0, false) >= 0) {
         int tagIndex = StringsKt.indexOf(this.workingText, "</fs>", 0, false) + 5;
         String text = this.workingText.substring(tagIndex, this.workingText.length());
         this.applyFontSize();
         if (StringsKt.indexOf(text, "<fs:", 0, false) < 0) {
            break;
         }
      }
   }

   public final void processItalicTags() {
      while (StringsKt.indexOf(this.workingText, "<i>", 0, false) >= 0) {
         int tagIndex = StringsKt.indexOf(this.workingText, "</i>", 0, false) + 4;
         String text = this.workingText.substring(tagIndex, this.workingText.length());
         this.applyItalic();
         if (StringsKt.indexOf(text, "<i>", 0, false) < 0) {
            break;
         }
      }
   }

   public final void processOrderTags() {
      while (StringsKt.indexOf(this.workingText, "<o:", 0, false) >= 0) {
         int tagIndex = StringsKt.indexOf(this.workingText, "</o>", 0, false) + 4;
         String text = this.workingText.substring(tagIndex, this.workingText.length());
         // Returns as soon as applyOrderImage reports a null orderImage, so that pair and every
         // later <o:...> tag stay as plain text.
         if (!this.applyOrderImage()) {
            return;
         }

         if (StringsKt.indexOf(text, "<o:", 0, false) < 0) {
            break;
         }
      }
   }

   public final void processStrikethroughTags() {
      while (StringsKt.indexOf(this.workingText, "<d>", 0, false) >= 0) {
         int tagIndex = StringsKt.indexOf(this.workingText, "</d>", 0, false) + 4;
         String text = this.workingText.substring(tagIndex, this.workingText.length());
         this.applyStrikethrough();
         if (StringsKt.indexOf(text, "<d>", 0, false) < 0) {
            break;
         }
      }
   }

   public final void processUnderlineTags() {
      while (StringsKt.indexOf(this.workingText, "<u>", 0, false) >= 0) {
         int tagIndex = StringsKt.indexOf(this.workingText, "</u>", 0, false) + 4;
         String text = this.workingText.substring(tagIndex, this.workingText.length());
         this.applyUnderline();
         if (StringsKt.indexOf(text, "<u>", 0, false) < 0) {
            break;
         }
      }
   }

   public final void processImageTags() {
      while (StringsKt.indexOf(this.workingText, "<x:", 0, false) >= 0) {
         int tagIndex = StringsKt.indexOf(this.workingText, "</x>", 0, false) + 4;
         String text = this.workingText.substring(tagIndex, this.workingText.length());
         // Same stop rule as the order pass, driven by a null xImage.
         if (!this.applyImageTag()) {
            return;
         }

         if (StringsKt.indexOf(text, "<x:", 0, false) < 0) {
            break;
         }
      }
   }

   public final void applyBold() {
      int startTagStartIndex = StringsKt.indexOf(this.workingText, "<b>", 0, false);
      int endTagStartIndex = StringsKt.indexOf(this.workingText, "</b>", 0, false);
      int endTagEndIndex = endTagStartIndex + 4;
      if (startTagStartIndex < endTagStartIndex) {
         // StyleSpan style 1 is Typeface.BOLD; applyItalic uses 2, Typeface.ITALIC.
         StyleSpan styleSpan = new StyleSpan(1);
         this.textBuilder.setSpan(styleSpan, startTagStartIndex, endTagEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 3, "");
         this.textBuilder.replace(endTagStartIndex - 3, endTagEndIndex - 3, "");
      } else {
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 3, "");
      }

      this.workingText = this.textBuilder.toString();
   }

   /**
    * Reads 11 chars from the open tag before the match test; with fewer left, substring throws
    * StringIndexOutOfBoundsException, which render catches.
    */
   public final void applyForeground(String fallbackHex) {
      int startTagStartIndex = StringsKt.indexOf(workingText, "<fg:", 0, false);
      int endTagStartIndex = StringsKt.indexOf(workingText, "</fg>", 0, false);
      int endTagEndIndex = endTagStartIndex + 5;
      String prefix = workingText.substring(startTagStartIndex, startTagStartIndex + 11);

      int removeLen;
      int baseColor;

      // The open tag is removeLen + 7 chars long: "<fg:sc>" is 7 (removeLen 0), "<fg:#RRGGBB>" is
      // 12 (removeLen 5). For "<fg:#FF0000>hi</fg>" the close tag is at 14: deleting [0,12) moves
      // it to 2, so [14-12,19-12) = [2,7) is deleted, leaving "hi" in red.
      if (isScaledForeground(prefix)) {
         // "<fg:sc>" uses the fallback color
         baseColor = Color.parseColor(fallbackHex);
         removeLen = 0;
      } else {
         // "<fg:#RRGGBB>" carries its own color
         String hexColor = workingText.substring(startTagStartIndex + 4, startTagStartIndex + 11);
         baseColor = Color.parseColor(hexColor);
         removeLen = 5;
      }

      if (startTagStartIndex < endTagStartIndex) {
         ForegroundColorSpan span = new ForegroundColorSpan(baseColor);
         textBuilder.setSpan(span, startTagStartIndex, endTagEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         // Replace the start tag
         textBuilder.replace(startTagStartIndex, startTagStartIndex + removeLen + 7, "");
         // Replace the end tag
         textBuilder.replace(endTagStartIndex - (removeLen + 7), endTagEndIndex - (removeLen + 7), "");
      } else {
         // Unmatched tag: just remove the start tag
         textBuilder.replace(startTagStartIndex, startTagStartIndex + removeLen + 7, "");
      }

      // Update workingText with the content of the builder
      workingText = textBuilder.toString();
   }



   public final void applyItalic() {
      int startTagStartIndex = StringsKt.indexOf(this.workingText, "<i>", 0, false);
      int endTagStartIndex = StringsKt.indexOf(this.workingText, "</i>", 0, false);
      int endTagEndIndex = endTagStartIndex + 4;
      if (startTagStartIndex < endTagStartIndex) {
         StyleSpan styleSpan = new StyleSpan(2);
         this.textBuilder.setSpan(styleSpan, startTagStartIndex, endTagEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 3, "");
         this.textBuilder.replace(endTagStartIndex - 3, endTagEndIndex - 3, "");
      } else {
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 3, "");
      }

      this.workingText = this.textBuilder.toString();
   }

   /**
    * Handles "<fs:N.N>...</fs>": exactly the three chars after "<fs:" are parsed as a float, and
    * the open tag is taken as eight chars. For "<fs:1.5>big</fs>" the span is
    * RelativeSizeSpan(1.5f), then [0,8) and [3,8) are deleted. parseFloat throws
    * NumberFormatException if those chars are not a number, and render catches it.
    */
   public final void applyFontSize() {
      int startTagStartIndex = StringsKt.indexOf(this.workingText, "<fs:", 0, false);
      int endTagStartIndex = StringsKt.indexOf(this.workingText, "</fs>", 0, false);
      int endTagEndIndex = endTagStartIndex + 5;
      if (startTagStartIndex < endTagStartIndex) {
         String fSize = this.workingText.substring(startTagStartIndex + 4, startTagStartIndex + 7);
         float fontSize = Float.parseFloat(fSize);
         RelativeSizeSpan sizeSpan = new RelativeSizeSpan(fontSize);
         this.textBuilder.setSpan(sizeSpan, startTagStartIndex, endTagEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 8, "");
         this.textBuilder.replace(endTagStartIndex - 8, endTagEndIndex - 8, "");
      } else {
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 8, "");
      }

      this.workingText = this.textBuilder.toString();
   }

   /**
    * Replaces the first "<o:#RRGGBB>...</o>" region with "(O)": all three chars get a darker, more
    * transparent form of the tag's color, and the middle "O" also gets a span in the color itself.
    * Returns false, changing nothing, only when a matched pair exists and orderImage is null.
    */
   public final boolean applyOrderImage() {
      int startTagStartIndex = StringsKt.indexOf(this.workingText, "<o:", 0, false);
      int endTagStartIndex = StringsKt.indexOf(this.workingText, "</o>", 0, false);
      int endTagEndIndex = endTagStartIndex + 4;
      if (startTagStartIndex < endTagStartIndex) {
         Drawable dr = this.orderImage;
         if (dr != null) {
             ShapeDrawable background = new ShapeDrawable();
             background.getPaint().setColor(Color.parseColor("#64F0A2"));
             String hexColor = this.workingText.substring(startTagStartIndex + 3, startTagStartIndex + 10);

            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());

            LayerDrawable imageDrawable = new LayerDrawable(new Drawable[]{ background, dr  });
            imageDrawable.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());


            ImageSpan ics = new ImageSpan(dr);

            int baseColor = Color.parseColor(hexColor);
            // For "#FF8040" parseColor gives alpha 255, so alpha becomes (int)(255*0.8) = 204, and
            // red, green and blue become 153, 76 and 38 (each channel times 0.6, truncated).
            int originalAlpha = (baseColor >> 24) & 0xFF;
            // Darken the color (factor < 1.0 for darker)
            double darkenFactor = 0.6;
            int red = (int) ((baseColor >> 16 & 0xFF) * darkenFactor);
            int green = (int) ((baseColor >> 8 & 0xFF) * darkenFactor);
            int blue = (int) ((baseColor & 0xFF) * darkenFactor);

            // Scale the alpha down
            double alphaFactor = 0.8;
            int scaledAlpha = (int) (originalAlpha * alphaFactor);
            // Use scaled alpha with the new darkened colors
            int darkerColor  =  Color.argb(scaledAlpha, red, green, blue);
                ForegroundColorSpan bgColorSpan = new ForegroundColorSpan(darkerColor);

            ForegroundColorSpan fgColorSpan = new ForegroundColorSpan(baseColor);

             // Both spans are set after this replace, at positions counted from the start of
             // "(O)": [start, start+3) for all of it and [start+1, start+2) for the "O".
             this.textBuilder.replace(startTagStartIndex, endTagEndIndex, "(O)");

            this.textBuilder.setSpan(bgColorSpan, startTagStartIndex, startTagStartIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            this.textBuilder.setSpan(fgColorSpan, startTagStartIndex + 1, startTagStartIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         } else {
            return false;
         }

         this.workingText = this.textBuilder.toString();
         return true;
      } else {
        // Unmatched branch deletes from the open tag to endTagEndIndex, not only the open tag as
        // the other apply methods do.
        this.textBuilder.replace(startTagStartIndex, endTagEndIndex, "");

         this.workingText = this.textBuilder.toString();
         return true;
      }
   }

   public final void applyStrikethrough() {
      int startTagStartIndex = StringsKt.indexOf(this.workingText, "<d>", 0, false);
      int endTagStartIndex = StringsKt.indexOf(this.workingText, "</d>", 0, false);
      int endTagEndIndex = endTagStartIndex + 4;
      if (startTagStartIndex < endTagStartIndex) {
         StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
         this.textBuilder.setSpan(strikethroughSpan, startTagStartIndex, endTagEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 3, "");
         this.textBuilder.replace(endTagStartIndex - 3, endTagEndIndex - 3, "");
      } else {
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 3, "");
      }

      this.workingText = this.textBuilder.toString();
   }

   /**
    * The open tag "<bg:#RRGGBB>" is taken as 12 chars with the color at offsets 4 to 10. For
    * "<bg:#FF0000>hi</bg>" the deletions are [0,12) and then [2,7), leaving "hi" on red.
    */
   public final void applyBackground() {
      int startTagStartIndex = StringsKt.indexOf(this.workingText, "<bg:", 0, false);
      int endTagStartIndex = StringsKt.indexOf(this.workingText, "</bg>", 0, false);
      int endTagEndIndex = endTagStartIndex + 5;
      if (startTagStartIndex < endTagStartIndex) {
         String prefix = this.workingText.substring(startTagStartIndex + 4, startTagStartIndex + 11);
         BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor(prefix));
         this.textBuilder.setSpan(backgroundColorSpan, startTagStartIndex, endTagEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 12, "");
         this.textBuilder.replace(endTagStartIndex - 12, endTagEndIndex - 12, "");
      } else {
         this.textBuilder.replace(startTagStartIndex, startTagStartIndex + 12, "");
      }

      this.workingText = this.textBuilder.toString();
   }

   /**
    * Each escape method walks tag pairs of one kind and rebuilds the body char by char, turning '
    * ' into U+00A0 so line wrapping cannot break there; this one searches for the literal "<b:".
    * The body runs from just after the prefix up to, but not including, the char before the close
    * tag. For "<u>a b </u>" that is [3,6), "a b", so the trailing space at 6 stays an ordinary
    * space.
    */
   public final void escapeBoldSpaces() {
      for(int fgTagIndex = 0; StringsKt.indexOf(this.workingText, "<b:", fgTagIndex, false) != -1; ++fgTagIndex) {
         int startIdx = StringsKt.indexOf(this.workingText, "<b:", fgTagIndex, false);
         int endIdx = StringsKt.indexOf(this.workingText, "</b>", fgTagIndex, false);
         // The next search starts one past this close tag, because the for update adds 1.
         fgTagIndex = endIdx;
         int i;
         // Also ends the walk once no close tag is left, since endIdx is then -1.
         if (startIdx > endIdx) {
            return;
         }

         String temp = "";
         for(i = startIdx + 3; i < endIdx - 1; ++i) {
            if (this.textBuilder.charAt(i) == ' ') {
               temp = temp + "\u00a0";
            } else {
               temp = temp + this.textBuilder.charAt(i);
            }
         }

         // The replacement has the same length as the range, so workingText and every later tag
         // keep their positions.
         this.textBuilder = this.textBuilder.replace(startIdx + 3, endIdx - 1, temp);
         this.workingText = this.textBuilder.toString();
      }

   }

   public final void escapeItalicSpaces() {
      // The prefix "<i" has no '>', so any tag beginning "<i" is matched, and the body still
      // starts three chars on.
      for(int fgTagIndex = 0; StringsKt.indexOf(this.workingText, "<i", fgTagIndex, false) != -1; ++fgTagIndex) {
         int startIdx = StringsKt.indexOf(this.workingText, "<i", fgTagIndex, false);
         int endIdx = StringsKt.indexOf(this.workingText, "</i>", fgTagIndex, false);
         fgTagIndex = endIdx;
         int i;
         if (startIdx > endIdx) {
            return;
         }

         String temp = "";
         for(i = startIdx + 3; i < endIdx - 1; ++i) {
            if (this.textBuilder.charAt(i) == ' ') {
               temp = temp + "\u00a0";
            } else {
               temp = temp + this.textBuilder.charAt(i);
            }
         }

         this.textBuilder = this.textBuilder.replace(startIdx + 3, endIdx - 1, temp);
         this.workingText = this.textBuilder.toString();
      }

   }

   public final void escapeForegroundSpaces() {
      for(int fgTagIndex = 0; StringsKt.indexOf(this.workingText, "<fg:", fgTagIndex, false) != -1; ++fgTagIndex) {
         int startIdx = StringsKt.indexOf(this.workingText, "<fg:", fgTagIndex, false);
         int endIdx = StringsKt.indexOf(this.workingText, "</fg>", fgTagIndex, false);
         fgTagIndex = endIdx;
         int i;
         if (startIdx > endIdx) {
            return;
         }

         String temp = "";
         // For "<fg:" the body starts right after the colon, so it includes the color text; the
         // "#RRGGBB" and "sc" forms hold no spaces.
         for(i = startIdx + 4; i < endIdx - 1; ++i) {
            if (this.textBuilder.charAt(i) == ' ') {
               temp = temp + "\u00a0";
            } else {
               temp = temp + this.textBuilder.charAt(i);
            }
         }

         this.textBuilder = this.textBuilder.replace(startIdx + 4, endIdx - 1, temp);
         this.workingText = this.textBuilder.toString();
      }

   }

   public final void escapeUnderlineSpaces() {
      for(int uTagIndex = 0; StringsKt.indexOf(this.workingText, "<u>", uTagIndex, false) != -1; ++uTagIndex) {
         Logger3.INSTANCE.info("WTF UnderLine");
         int startIdx = StringsKt.indexOf(this.workingText, "<u>", uTagIndex, false);
         int endIdx = StringsKt.indexOf(this.workingText, "</u>", uTagIndex, false);
         uTagIndex = endIdx;
         int i;
         if (startIdx > endIdx) {
            return;
         }

         String temp = "";
         for(i = startIdx + 3; i < endIdx - 1; ++i) {
            if (this.textBuilder.charAt(i) == ' ') {
               temp = temp + "\u00a0";
            } else {
               temp = temp + this.textBuilder.charAt(i);
            }
         }

         // Only this method guards the replace, so a body of fewer than two chars leaves the
         // builder unchanged here.
         if (startIdx + 3 < endIdx - 1) {
            this.textBuilder = this.textBuilder.replace(startIdx + 3, endIdx - 1, temp);
         }

         this.workingText = this.textBuilder.toString();
      }

   }

   public final void escapeFontSizeSpaces() {
      for(int fgTagIndex = 0; StringsKt.indexOf(this.workingText, "<fs:", fgTagIndex, false) != -1; ++fgTagIndex) {
         int startIdx = StringsKt.indexOf(this.workingText, "<fs:", fgTagIndex, false);
         int endIdx = StringsKt.indexOf(this.workingText, "</fs>", fgTagIndex, false);
         fgTagIndex = endIdx;
         int i;
         if (startIdx > endIdx) {
            return;
         }

         String temp = "";
         for(i = startIdx + 4; i < endIdx - 1; ++i) {
            if (this.textBuilder.charAt(i) == ' ') {
               temp = temp + "\u00a0";
            } else {
               temp = temp + this.textBuilder.charAt(i);
            }
         }

         this.textBuilder = this.textBuilder.replace(startIdx + 4, endIdx - 1, temp);
         this.workingText = this.textBuilder.toString();
      }

   }

   public final void escapeBackgroundSpaces() {
      for(int fgTagIndex = 0; StringsKt.indexOf(this.workingText, "<bg:", fgTagIndex, false) != -1; ++fgTagIndex) {
         int startIdx = StringsKt.indexOf(this.workingText, "<bg:", fgTagIndex, false);
         int endIdx = StringsKt.indexOf(this.workingText, "</bg>", fgTagIndex, false);
         fgTagIndex = endIdx;
         int i;
         if (startIdx > endIdx) {
            return;
         }

         String temp = "";
         for(i = startIdx + 4; i < endIdx - 1; ++i) {
            if (this.textBuilder.charAt(i) == ' ') {
               temp = temp + "\u00a0";
            } else {
               temp = temp + this.textBuilder.charAt(i);
            }
         }

         this.textBuilder = this.textBuilder.replace(startIdx + 4, endIdx - 1, temp);
         this.workingText = this.textBuilder.toString();
      }

   }

   public final void escapeOrderSpaces() {
      for(int fgTagIndex = 0; StringsKt.indexOf(this.workingText, "<o:", fgTagIndex, false) != -1; ++fgTagIndex) {
         int startIdx = StringsKt.indexOf(this.workingText, "<o:", fgTagIndex, false);
         int endIdx = StringsKt.indexOf(this.workingText, "</o>", fgTagIndex, false);
         fgTagIndex = endIdx;
         int i;
         if (startIdx > endIdx) {
            return;
         }

         String temp = "";
         for(i = startIdx + 3; i < endIdx - 1; ++i) {
            if (this.textBuilder.charAt(i) == ' ') {
               temp = temp + "\u00a0";
            } else {
               temp = temp + this.textBuilder.charAt(i);
            }
         }

         this.textBuilder = this.textBuilder.replace(startIdx + 3, endIdx - 1, temp);
         this.workingText = this.textBuilder.toString();
      }

   }

   public final void escapeStrikeSpaces() {
      // The prefix "<d" has no '>', so any tag beginning "<d" is matched.
      for(int fgTagIndex = 0; StringsKt.indexOf(this.workingText, "<d", fgTagIndex, false) != -1; ++fgTagIndex) {
         int startIdx = StringsKt.indexOf(this.workingText, "<d", fgTagIndex, false);
         int endIdx = StringsKt.indexOf(this.workingText, "</d>", fgTagIndex, false);
         fgTagIndex = endIdx;
         int i;
         if (startIdx > endIdx) {
            return;
         }

         String temp = "";
         for(i = startIdx + 3; i < endIdx - 1; ++i) {
            if (this.textBuilder.charAt(i) == ' ') {
               temp = temp + "\u00a0";
            } else {
               temp = temp + this.textBuilder.charAt(i);
            }
         }

         this.textBuilder = this.textBuilder.replace(startIdx + 3, endIdx - 1, temp);
         this.workingText = this.textBuilder.toString();
      }

   }

   public final void escapeImageSpaces() {
      for(int fgTagIndex = 0; StringsKt.indexOf(this.workingText, "<x:", fgTagIndex, false) != -1; ++fgTagIndex) {
         int startIdx = StringsKt.indexOf(this.workingText, "<x:", fgTagIndex, false);
         int endIdx = StringsKt.indexOf(this.workingText, "</x>", fgTagIndex, false);
         fgTagIndex = endIdx;
         int i;
         if (startIdx > endIdx) {
            return;
         }

         String temp = "";
         for(i = startIdx + 3; i < endIdx - 1; ++i) {
            if (this.textBuilder.charAt(i) == ' ') {
               temp = temp + "\u00a0";
            } else {
               temp = temp + this.textBuilder.charAt(i);
            }
         }

         this.textBuilder = this.textBuilder.replace(startIdx + 3, endIdx - 1, temp);
         this.workingText = this.textBuilder.toString();
      }

   }

   /**
    * Every escape keeps the text length, so the order of these passes changes no positions.
    */
   public final void escapeAllSpaces() {
      this.escapeBoldSpaces();
      this.escapeBackgroundSpaces();
      this.escapeForegroundSpaces();
      this.escapeUnderlineSpaces();
      this.escapeFontSizeSpaces();
      this.escapeItalicSpaces();
      this.escapeStrikeSpaces();
      this.escapeOrderSpaces();
      this.escapeImageSpaces();
   }

   /**
    * Deletes every run from a '<' to the next '>'; it works on the string alone and touches no
    * shared state.
    */
   public static String stripTags(String src) {
      return (new Regex("(<[^>]+>)")).replace(src, "");
   }

   /**
    * Removes every "<ns>" and "</ns>", case-sensitively, so these markers never reach escaping or
    * span handling.
    */
   public final String stripNoSpaceTags(String input) {
      String output = StringsKt.replace(input, "<ns>", "", false);
      output = StringsKt.replace(output, "</ns>", "", false);
      return output;
   }
   /**
    * Repeatedly finds the first shortest "[...]" run, removes every copy of that exact text, and
    * rescans the shortened string. For "a[1]b[1]c[2]" the first pass removes both "[1]" and the
    * second removes "[2]", giving "abc". Each pass removes at least the two bracket chars, so the
    * loop ends.
    */
   public final String removeBracketText(String text)
   {
      Matcher matcher = this.bracketPattern.matcher(text);
      String pureText = text;

      for (; matcher.find(); matcher = this.bracketPattern.matcher(pureText)) {
         String bracketText = pureText.substring(matcher.start(), matcher.end());
         String message = "Remove : " + bracketText;
         System.out.println(message);
         pureText = StringsKt.replace(pureText, bracketText, this.emptyString, false);
      }

      return pureText;
   }

   static {
      // Regex for text within []
      Pattern pattern = Pattern.compile("\\[(.*?)\\]");
      bracketPattern = pattern;
      emptyString = "";
      // Regex for text from a '<' up to a closing </...>
      pattern = Pattern.compile("\\<(.*?)\\<\\/(.*?)\\>");
      nestedTagPattern = pattern;
   }
}
