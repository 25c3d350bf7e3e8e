package quiz;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The quiz's sounds: a right answer, a wrong one and a new level, played as short system tones.
 */
public class AnswerSoundPlayer {
    private static AnswerSoundPlayer instance;
    private ToneGenerator tones;

    public static synchronized AnswerSoundPlayer getInstance() {
        if (instance == null) {
            instance = new AnswerSoundPlayer();
        }
        return instance;
    }

    public void playRight() {
        play(ToneGenerator.TONE_PROP_ACK, 150);
    }

    public void playWrong() {
        play(ToneGenerator.TONE_PROP_NACK, 300);
    }

    public void playLevelUp() {
        play(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 400);
    }

    private void play(int tone, int millis) {
        // Creating the generator can throw. tones then stays null, and the next play tries again.
        try {
            if (tones == null) {
                // Created once, at volume 80 of 100 on the music stream, so the media volume
                // governs it.
                tones = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            }
            tones.startTone(tone, millis);
        } catch (RuntimeException e) {
            // A device without a free audio track plays nothing.
        }
    }
}
