// Stand-in for the Baidu speech SDK (not served; the recognizer is a device/online service that
// is not rebuilt): a recognizer that "hears" recognizedText. On "asr.start" it reports asr.ready
// and asr.begin; with an "infile" it then finishes at once, else on "asr.stop": asr.partial with
// the final result, asr.end, asr.finish and asr.exit, each posted to the main thread.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class EventManagerFactory {
    /** What the stand-in recognizer returns; set by a test or the start. */
    public static volatile String recognizedText = "";

    public static EventManager create(Context context, String name) {
        return new Recognizer();
    }

    private static final class Recognizer implements EventManager {
        private final List<EventListener> listeners = new ArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        private boolean listening;

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("asr.start".equals(name)) {
                listening = true;
                emit("asr.ready", "{}");
                emit("asr.begin", "{}");
                if (params != null && params.contains("\"infile\"")) {
                    finish();
                }
            } else if ("asr.stop".equals(name) && listening) {
                finish();
            }
        }

        private void finish() {
            listening = false;
            String text = recognizedText;
            try {
                JSONArray words = new JSONArray().put(text);
                JSONObject result = new JSONObject()
                        .put("result_type", "final_result")
                        .put("results_recognition", words)
                        .put("best_result", text)
                        .put("origin_result", new JSONObject().put("err_no", 0)
                                .put("result", new JSONObject().put("word", words)))
                        .put("error", 0);
                emit("asr.partial", result.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            emit("asr.end", "{}");
            emit("asr.finish", "{\"error\":0,\"desc\":\"Speech Recognize success.\"}");
            emit("asr.exit", "{}");
        }

        private void emit(String name, String params) {
            main.post(() -> {
                for (EventListener listener : listeners) {
                    listener.onEvent(name, params, null, 0, 0);
                }
            });
        }
    }
}
