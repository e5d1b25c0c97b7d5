// Stand-in for the Azure speech SDK (not served): the service connection of a synthesizer.
package com.microsoft.cognitiveservices.speech;

public class Connection {
    public static Connection fromSpeechSynthesizer(SpeechSynthesizer synthesizer) {
        return new Connection();
    }

    public void openConnection(boolean forContinuousRecognition) {
    }

    public void close() {
    }
}
