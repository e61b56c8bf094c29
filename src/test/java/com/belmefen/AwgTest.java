/*
 * Drives the Awg screen under Robolectric: it picks spinner positions and reads the five FIELDS
 * back, checking that a size fills its row and that the prompt at position 0, or the clear button,
 * blanks them all.
 */
package com.belmefen;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AwgTest {
    /**
     * The order here fixes the order of the '|'-joined strings the tests compare.
     */
    private static final int[] FIELDS = {R.id.dia, R.id.length, R.id.imaxc, R.id.imaxp, R.id.freq};

    private Awg screen;
    private Spinner spinner;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(Awg.class).setup().get();
        spinner = (Spinner) screen.findViewById(R.id.spinner1);
        // Idling runs anything queued on the main looper during setup before a test changes the
        // selection.
        ShadowLooper.idleMainLooper();
    }

    private void pick(int position) {
        spinner.setSelection(position);
        // Idling lets any queued selection handling fill the fields before they are read.
        ShadowLooper.idleMainLooper();
    }

    private String[] shown() {
        String[] texts = new String[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            texts[i] = ((EditText) screen.findViewById(FIELDS[i])).getText().toString();
        }
        return texts;
    }

    @Test
    public void pickingASizeShowsItsRowAndThePromptBlanksIt() {
        pick(24);
        assertEquals(String.join("|", "0.0226", "20.36", "4.7", "0.729", "53KHZ"), String.join("|", shown()));
        pick(0);
        // Four separators and nothing else means all five fields are empty.
        assertEquals("||||", String.join("|", shown()));
    }

    @Test
    public void clearBlanksTheFieldsAndReturnsToThePrompt() {
        pick(7);
        screen.findViewById(R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("||||", String.join("|", shown()));
        assertEquals(0, spinner.getSelectedItemPosition());
    }
}
