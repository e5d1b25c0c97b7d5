// Stand-in for the Azure speech SDK (not served): a listener of synthesizer events.
package com.microsoft.cognitiveservices.speech;

public interface EventHandler<T> {
    void onEvent(Object sender, T e);
}
