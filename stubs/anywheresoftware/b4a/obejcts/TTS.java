// Replaces the B4A TTS library (package name as the code spells it): a thin wrapper over android.speech.tts.TextToSpeech raising <event>_Ready(success).
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TTS extends AbsObjectWrapper<TextToSpeech> {
    public void Initialize(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase() + "_ready";
        setObject(new TextToSpeech(ba.context, status -> ba.raiseEventFromUI(TTS.this, ev, status == TextToSpeech.SUCCESS)));
    }

    public void setSpeechRate(float rate) {
        getObject().setSpeechRate(rate);
    }

    /** Speaks the text; clearQueue drops what is still being read. */
    public void Speak(String text, boolean clearQueue) {
        getObject().speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "b4a");
    }

    public void Stop() {
        getObject().stop();
    }

    /** Frees the engine; the object must be initialized again before use. */
    public void Release() {
        if (IsInitialized()) getObject().shutdown();
        setObject(null);
    }
}
