// Stand-in for the Azure speech SDK (not served): where synthesized audio goes.
package com.microsoft.cognitiveservices.speech.audio;

public class AudioConfig {
    public static AudioConfig fromDefaultSpeakerOutput() {
        return new AudioConfig();
    }
}
