// Stand-in for the Baidu speech SDK (not served): takes commands ("asr.start", "asr.stop").
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
