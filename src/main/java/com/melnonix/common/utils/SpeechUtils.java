/*
 * Holds one process-wide TextToSpeech engine created on the application context. Initialisation is
 * asynchronous, and the Chinese locale is set only once onInit reports success. Each speakText
 * flushes the queue, so new text interrupts whatever is being read.
 */
package com.melnonix.common.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 语音朗读（系统TextToSpeech，中文）
 */
public class SpeechUtils {
    private static SpeechUtils singleton;
    private TextToSpeech textToSpeech;

    public static SpeechUtils getInstance(Context context) {
        if (singleton == null) {
            singleton = new SpeechUtils(context.getApplicationContext());
        }
        return singleton;
    }

    private SpeechUtils(Context context) {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.CHINA);
                }
            }
        });
    }

    public void speakText(String text) {
        // QUEUE_FLUSH drops pending utterances; the utterance id is the same fixed string for
        // every request.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "SpeechUtils");
    }

    public boolean isSpeaking() {
        return textToSpeech.isSpeaking();
    }

    public void stop() {
        textToSpeech.stop();
    }
}
