package quiz;

import com.obbevel.kdvideo.utils.Reporter;
import com.tencent.mmkv.MMKV;

import java.time.LocalDate;

import util.StringUtils;

/**
 * Counts today's quiz answers on this device (right, wrong, and reward animations played), kept
 * in MMKV, and reports each one with the day's counts.
 */
public class AnswerStats {
    private static AnswerStats instance;
    private int correct;
    private int wrong;
    private int success;

    public static synchronized AnswerStats getInstance() {
        if (instance == null) {
            instance = new AnswerStats();
        }
        return instance;
    }

    /** Loads today's counts; counts of an earlier day start again from 0. */
    public void init() {
        // Multi-process mode lets other processes see the same counts. Every opener must use the
        // same mode.
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        // Days compare as ISO year-month-day strings. The day is checked only here, so answers
        // after midnight add to the loaded day until init runs again.
        if (!today().equals(StringUtils.nullToEmpty(mmkv.decodeString("answer_stats_day", "")))) {
            mmkv.encode("answer_stats_day", today());
            mmkv.encode("answer_stats_correct", 0);
            mmkv.encode("answer_stats_wrong", 0);
            mmkv.encode("answer_stats_success", 0);
        }
        correct = mmkv.decodeInt("answer_stats_correct", 0);
        wrong = mmkv.decodeInt("answer_stats_wrong", 0);
        success = mmkv.decodeInt("answer_stats_success", 0);
    }

    public void recordCorrect() {
        // The in-memory count is the one saved, so init must run first or counting starts from 0.
        correct++;
        save("correct", "answer_stats_correct", correct);
    }

    public void recordWrong() {
        wrong++;
        save("wrong", "answer_stats_wrong", wrong);
    }

    public void recordSuccess() {
        success++;
        save("success", "answer_stats_success", success);
    }

    private void save(String event, String key, int count) {
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode(key, count);
        // All three counts go with every event. For example, after 3 right and 1 wrong,
        // recordWrong reports correct 3, wrong 2.
        Reporter.report("AnswerStats", "", 0, 0, event, "answer",
                java.util.Map.of("correct", "" + correct, "wrong", "" + wrong, "success", "" + success));
    }

    private static String today() {
        // Uses the device's time zone.
        return LocalDate.now().toString();
    }
}
