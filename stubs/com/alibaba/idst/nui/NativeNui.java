// Stand-in for Alibaba's NUI speech SDK (not served; the synthesis engine is native and an
// online service, not rebuilt): startTts "speaks" the text as 16-bit mono PCM of 150 ms per
// character (a quiet tone) at the "sample_rate" parameter, reported on a worker thread as
// TTS_EVENT_START, data chunks, TTS_EVENT_END.
package com.alibaba.idst.nui;

import java.util.HashMap;
import java.util.Map;

public class NativeNui {
    private final Map<String, String> params = new HashMap<>();
    private INativeTtsCallback callback;

    public NativeNui(Constants.ModeType mode) {
    }

    public int tts_initialize(INativeTtsCallback callback, String ticket, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return 0;
    }

    public int setparamTts(String name, String value) {
        params.put(name, value);
        return 0;
    }

    public String getparamTts(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public int startTts(String priority, String taskId, String text) {
        INativeTtsCallback cb = callback;
        if (cb == null) {
            return -1;
        }
        int rate = Integer.parseInt(params.containsKey("sample_rate") ? params.get("sample_rate") : "16000");
        new Thread(() -> {
            cb.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_START, taskId, 0);
            int samples = rate * 150 / 1000 * text.length();
            int chunk = rate / 10;
            for (int start = 0; start < samples; start += chunk) {
                int n = Math.min(chunk, samples - start);
                byte[] pcm = new byte[n * 2];
                for (int i = 0; i < n; i++) {
                    short s = (short) (1000 * Math.sin(2 * Math.PI * 440 * (start + i) / rate));
                    pcm[2 * i] = (byte) s;
                    pcm[2 * i + 1] = (byte) (s >> 8);
                }
                cb.onTtsDataCallback(text, pcm.length, pcm);
            }
            cb.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_END, taskId, 0);
        }, "nui-tts").start();
        return 0;
    }

    public int release() {
        callback = null;
        return 0;
    }
}
