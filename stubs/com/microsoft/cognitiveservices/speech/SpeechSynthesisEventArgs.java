// Stand-in for the Azure speech SDK (not served): a synthesis event with the audio made so far.
package com.microsoft.cognitiveservices.speech;

public class SpeechSynthesisEventArgs {
    private final byte[] audio;

    SpeechSynthesisEventArgs(byte[] audio) {
        this.audio = audio;
    }

    public byte[] getAudioData() {
        return audio;
    }
}
