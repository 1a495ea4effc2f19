/*
 * Reads text aloud through either the platform TextToSpeech engine or an online audio URL played
 * by MediaPlayer, and reports start and finish to one TtsListener. speak first strips tags and
 * bracketed text, then chooses the route from the "IS_SYSTEM_TTS" preference. The engine, the
 * player and the listener all live in static fields reached through Companion accessors, so every
 * caller shares them: each speak call replaces the listener, and an online call stops the previous
 * player. A listener must be set before any callback reads it, because getListener throws when
 * none is set.
 */
package unnamed;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Regex;

public final class MediaTts {
    public static final Companion COMPANION = new Companion(null);
    public static final Companion INSTANCE = COMPANION;

    public static final String LANGUAGE = "en";
    public static final Locale locale = Locale.US;
    /**
     * Holds at most one online player; playOnline releases the old one and stores a new one on
     * each call.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Created on the first system speech request and reused after that.
     */
    public static TextToSpeech tts;

    public static TtsListener listener;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Carries the text to speak, because the TextToSpeech constructor returns before the
         * engine is initialised and speaking can only happen here once init reports a status.
         */
        public static final class TtsInitListener implements TextToSpeech.OnInitListener {
            public final String text;


            public TtsInitListener(String text) {
                this.text = text;
            }

            /**
             * Forwards utterance start and done to whichever listener is current when the callback
             * fires, so a listener set by a later speak call receives them.
             */
            public static final class TtsProgressListener extends UtteranceProgressListener {
                @Override
                public void onStart(String utteranceId) {
                    if (COMPANION.getListener() != null) {
                        COMPANION.getListener().onStart();
                    }
                }

                @Override 
                public void onDone(String utteranceId) {
                    if (COMPANION.getListener() != null) {
                        COMPANION.getListener().onFinish();
                    }
                }

                @Override 
                public void onError(String utteranceId) {
                    throw new NotImplementedError("An operation is not implemented: Not yet implemented");
                }
            }

            @Override
            public void onInit(int status) {
                // result stays null if no engine is stored, and then the language check below lets
                // the text through.
                Integer result = null;
                if (status == TextToSpeech.SUCCESS) {
                    TextToSpeech speech = COMPANION.getTts();
                    if (speech != null) {
                        result = Integer.valueOf(speech.setLanguage(Locale.ENGLISH));
                    }
                    TextToSpeech current = COMPANION.getTts();
                    Intrinsics.checkNotNull(current);
                    current.setOnUtteranceProgressListener(new TtsProgressListener());
                    // A missing or unsupported English language logs and skips speaking; any other
                    // result speaks the pending text.
                    if ((result != null
                            && result == TextToSpeech.LANG_MISSING_DATA)
                            || (result != null
                            && result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                        Logger3.INSTANCE.info("MISSING LANGUAGE!!");
                        return;
                    }
                    COMPANION.speakWithTts(this.text);
                }
            }
        }

        public final void setPlayer(MediaPlayer player) {
            MediaTts.setMediaPlayer(player);
        }

        /**
         * Throws an uninitialized-property exception when no listener has been set, so the return
         * of null is never reached.
         */
        public final TtsListener getListener() {
            TtsListener listener = MediaTts.listener;
            if (listener != null) {
                return listener;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            return null;
        }

        public final MediaPlayer getPlayer() {
            return MediaTts.getMediaPlayer();
        }

        public final void setTts(TextToSpeech speech) {
            MediaTts.setTts(speech);
        }

        public final TextToSpeech getTts() {
            return MediaTts.getTts();
        }

        public final void setListener(TtsListener ttsListener) {
            Intrinsics.checkNotNullParameter(ttsListener, "<set-?>");
            MediaTts.listener = ttsListener;
        }

        public final void speak(String text, TtsListener listener) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(listener, "listener");
            setListener(listener);
            // Tags are stripped before bracketed text is removed, and the cleaned text is what
            // either route speaks.
            String stripTags = SpannableTagRenderer.INSTANCE.stripTags(text);
            String removeBracketText = SpannableTagRenderer.INSTANCE.removeBracketText(stripTags);
            if (PreferenceStore.Companion.getBoolean("IS_SYSTEM_TTS")) {
                speakWithTts(removeBracketText);
            } else {
                speakOnline(removeBracketText);
            }
        }

        public final void speakWithTts(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            // The first call creates the engine with an init listener that speaks the text once
            // initialisation finishes.
            if (getTts() == null) {
                setTts(new TextToSpeech(AppOpenAdApp.Companion.getAppContext(), new TtsInitListener(text)));
            }
            TextToSpeech speech = getTts();
            Intrinsics.checkNotNull(speech);
            PreferenceStore.Companion preferenceStore = PreferenceStore.Companion;
            // Pitch and rate are read from preferences on every call, so a change applies to the
            // next utterance; 1.0 is the default for both.
            speech.setPitch(preferenceStore.getFloat("TTS_PITCH", 1.0f));
            speech.setSpeechRate(preferenceStore.getFloat("TTS_RATE", 1.0f));
            // Queue mode 0 is QUEUE_FLUSH, which drops anything still queued; "id1" is the
            // utterance id that the progress listener receives.
            speech.speak(text, 0, null, "id1");
        }

        public final void speakOnline(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            // The work runs on a new thread because playOnline calls the blocking prepare and
            // fetches over the network.
            new Thread(() -> playOnline(text)).start();
        }

        public static final void playOnline(String text) {
            Companion companion;
            Intrinsics.checkNotNullParameter(text, "$text");
            try {
                companion = COMPANION;
                String encodeText = companion.encodeText(text);
                String[] stringArray = new String[]{"https://dict.youdao.com/dictvoice?audio=%s&type=2"};
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                // nextInt(1) always returns 0, so the single template is chosen and the encoded
                // text fills its %s.
                String format = String.format(stringArray[new Random().nextInt(1)], Arrays.copyOf(new Object[]{encodeText}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                // Any previous player is stopped, reported to the listener as finished, and
                // released before the new one is made.
                if (companion.getPlayer() != null) {
                    MediaPlayer player = companion.getPlayer();
                    Intrinsics.checkNotNull(player);
                    player.stop();
                    if (companion.getListener() != null) {
                        companion.getListener().onFinish();
                    }
                    companion.getPlayer().release();
                    companion.setPlayer(null);
                }
                companion.setPlayer(new MediaPlayer());
                // If the source can't be set or prepared, the new player is released and cleared,
                // and the method returns without calling any listener callback.
                try {
                    companion.getPlayer().setDataSource(format);
                    companion.getPlayer().prepare();
                } catch (Exception e) {
                    companion.getPlayer().release();
                    companion.setPlayer(null);
                    return;
                }
                companion.getPlayer().start();
                if (companion.getListener() != null) {
                    companion.getListener().onStart();
                }
                // The completion listener reports onFinish when the clip ends.
                companion.getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        onPlayerCompletion(mediaPlayer);
                    }
                });
            } catch (Exception ignored) {
            }
        }

        public static final void onPlayerCompletion(MediaPlayer mediaPlayer) {
            if (COMPANION.getListener() != null) {
                COMPANION.getListener().onFinish();
            }
        }

        /**
         * Produces the URL-ready form of the text: it trims, turns spaces into dashes, and drops
         * punctuation that the online voice doesn't need.
         */
        public final String sanitize(String src) {
            Intrinsics.checkNotNullParameter(src, "src");
            // Non-breaking spaces become ordinary spaces first, so the trim below also removes
            // them.
            String normalized = new Regex("\\u00a0").replace(src, " ");
            // trim characters up to and including the space from both ends
            int end = normalized.length() - 1;
            int start = 0;
            boolean startFound = false;
            // start moves right over characters at or below code 32 until it meets a visible one;
            // end then moves left the same way. An empty or all-blank input ends with start past
            // end, which gives an empty string.
            while (start <= end) {
                boolean isBlank;
                if (Intrinsics.compare((int) normalized.charAt(!startFound ? start : end), 32) <= 0) {
                    isBlank = true;
                } else {
                    isBlank = false;
                }
                if (startFound) {
                    if (!isBlank) {
                        break;
                    }
                    end--;
                } else if (isBlank) {
                    start++;
                } else {
                    startFound = true;
                }
            }
            // Replacements run innermost first: space to "-", ":" to "-", then ",", „, “ and " are
            // removed; for example " Hello, world: “ok"" becomes "Hello-world--ok".
            return new Regex("\"").replace(new Regex("\u201c").replace(new Regex("\u201e").replace(new Regex(",").replace(new Regex(":").replace(new Regex(" ").replace(normalized.subSequence(start, end + 1).toString(), "-"), "-"), ""), ""), ""), "");
        }

        public final String encodeText(String src) {
            Intrinsics.checkNotNullParameter(src, "src");
            Logger3.INSTANCE.debug(src);
            try {
                // The sanitized text is URL-encoded as UTF-8 so it can be placed in the query
                // string.
                return URLEncoder.encode(sanitize(src), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // The fallback returns the raw text, neither sanitized nor encoded.
                return src;
            }
        }
    }

    public static void speak(String text, TtsListener listener) {
        COMPANION.speak(text, listener);
    }

    public interface TtsListener {
        void onFinish();

        void onStart();
    }

    public static final MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public static final void setMediaPlayer(MediaPlayer mediaPlayer) {
        MediaTts.mediaPlayer = mediaPlayer;
    }

    public static final TextToSpeech getTts() {
        return tts;
    }

    public static final void setTts(TextToSpeech textToSpeech) {
        tts = textToSpeech;
    }
}
