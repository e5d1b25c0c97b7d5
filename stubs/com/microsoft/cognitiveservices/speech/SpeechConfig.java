// Stand-in for the Azure speech SDK (not served; synthesis is an online service): the settings
// a synthesizer uses.
package com.microsoft.cognitiveservices.speech;

public class SpeechConfig {
    String voiceName;

    public static SpeechConfig fromSubscription(String key, String region) {
        return new SpeechConfig();
    }

    public void setSpeechSynthesisVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }
}
