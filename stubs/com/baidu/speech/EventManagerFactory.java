// Stand-in for the Baidu speech SDK (not served): its "asr" engine hands on to the device's speech
// recogniser, android.speech.SpeechRecognizer, and tells its listeners in the SDK's events, with
// the device's errors as the SDK's codes (error = the category, sub_error = its code). The
// device has no keyword spotting: "asr.kws.*" commands do nothing.
package com.baidu.speech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class EventManagerFactory {
    public static EventManager create(Context context, String name) {
        // The name is ignored, so every engine made here is the recogniser, where the SDK gives a
        // wake-up engine for "wp".
        return new Asr(context);
    }

    static class Asr implements EventManager, RecognitionListener {
        private final Context context;
        private final List<EventListener> listeners = new ArrayList<>();
        private SpeechRecognizer recognizer;

        Asr(Context context) {
            this.context = context;
        }

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("asr.start".equals(name)) {
                if (recognizer == null) {
                    recognizer = SpeechRecognizer.createSpeechRecognizer(context);
                    recognizer.setRecognitionListener(this);
                }
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
                recognizer.startListening(intent);
            } else if (recognizer != null && "asr.stop".equals(name)) {
                recognizer.stopListening();
            } else if (recognizer != null && "asr.cancel".equals(name)) {
                recognizer.cancel();
                event("asr.exit", new JsonObject());
            }
        }

        private void event(String name, JsonObject params) {
            for (EventListener listener : new ArrayList<>(listeners)) {
                listener.onEvent(name, params.toString(), null, 0, 0);
            }
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            event("asr.ready", new JsonObject());
        }

        @Override
        public void onBeginningOfSpeech() {
            event("asr.begin", new JsonObject());
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            event("asr.end", new JsonObject());
        }

        @Override
        public void onError(int error) {
            JsonObject params = new JsonObject();
            params.addProperty("error", error);
            params.addProperty("sub_error", subError(error));
            event("asr.finish", params);
            event("asr.exit", new JsonObject());
        }

        /** The SDK's code of a device error: network 2100, no speech 3101, no match 7001, permission 9001. */
        private static int subError(int error) {
            switch (error) {
                case SpeechRecognizer.ERROR_NETWORK:
                case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                    return 2100;
                case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                    return 3101;
                case SpeechRecognizer.ERROR_NO_MATCH:
                    return 7001;
                case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                    return 9001;
                default:
                    return error * 1000 + 1;
            }
        }

        private void results(Bundle results, String type) {
            ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            JsonObject params = new JsonObject();
            JsonArray all = new JsonArray();
            if (texts != null) {
                texts.forEach(all::add);
            }
            params.add("results_recognition", all);
            params.addProperty("best_result", texts == null || texts.isEmpty() ? "" : texts.get(0));
            params.addProperty("result_type", type);
            event("asr.partial", params);
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            results(partialResults, "partial_result");
        }

        @Override
        public void onResults(Bundle results) {
            results(results, "final_result");
            JsonObject finish = new JsonObject();
            finish.addProperty("error", 0);
            event("asr.finish", finish);
            event("asr.exit", new JsonObject());
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
