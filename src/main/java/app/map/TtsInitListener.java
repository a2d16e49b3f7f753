/*
 * Shared text-to-speech init callback that only logs a fixed message, whatever status is passed.
 */
package app.map;

import android.speech.tts.TextToSpeech;
import android.util.Log;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public static final TtsInitListener INSTANCE = new TtsInitListener();

    @Override
    public final void onInit(int status) {
        Log.d("onInit: ", "TextToSpeech engine initialised");
    }
}
