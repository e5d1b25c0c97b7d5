// Stand-in for the Azure speech SDK (not served; synthesis is an online service, not rebuilt):
// SpeakTextAsync "speaks" the text as 16 kHz 16-bit mono silence of 150 ms per character,
// reported on a worker thread as SynthesisStarted, Synthesizing and SynthesisCompleted.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class SpeechSynthesizer {
    public final EventHandlerImpl<SpeechSynthesisEventArgs> SynthesisStarted = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechSynthesisEventArgs> Synthesizing = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechSynthesisEventArgs> SynthesisCompleted = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechSynthesisEventArgs> SynthesisCanceled = new EventHandlerImpl<>();

    public SpeechSynthesizer(SpeechConfig config, AudioConfig audioConfig) {
    }

    public void close() {
    }

    public Future<SpeechSynthesisEventArgs> SpeakTextAsync(String text) {
        return CompletableFuture.supplyAsync(() -> {
            byte[] audio = new byte[16000 * 2 * 150 / 1000 * text.length()];
            SynthesisStarted.fire(this, new SpeechSynthesisEventArgs(new byte[0]));
            Synthesizing.fire(this, new SpeechSynthesisEventArgs(audio));
            SpeechSynthesisEventArgs done = new SpeechSynthesisEventArgs(audio);
            SynthesisCompleted.fire(this, done);
            return done;
        });
    }
}
