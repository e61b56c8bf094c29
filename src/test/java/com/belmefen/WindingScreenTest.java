/*
 * Runs once per subclass, whose constructor names the activity, the missing-input toast and the
 * worked example's '|'-joined results, and start builds a fresh activity for every test. The
 * helpers type into EditTexts, click views and pick spinner positions, idling the main looper
 * after each click or pick so handlers and toasts finish before assertions. The tests cover
 * calculate's input checks, the spinner fill, the wire button's guards and results, and clearing.
 */
package com.belmefen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs that the Primary and Secondary screens share, on the worked example: 230 V, 2.5
 * turns/V, 90 %, 100 W, then a 1.5 x 1 in bobbin. Each subclass names its screen and results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WindingScreenTest {
    private final Class<? extends Activity> screenClass;
    private final String missingInputToast;
    private final String calculation;
    private final String wire;
    /**
     * Rebuilt in start before each test, so no field text or selection carries over.
     */
    private Activity screen;

    /** calculation and wire are the worked example's results, each joined by '|'. */
    protected WindingScreenTest(Class<? extends Activity> screenClass, String missingInputToast,
            String calculation, String wire) {
        this.screenClass = screenClass;
        this.missingInputToast = missingInputToast;
        this.calculation = calculation;
        this.wire = wire;
    }

    @Before
    public void start() {
        screen = Robolectric.buildActivity(screenClass).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void pick(int position) {
        ((Spinner) screen.findViewById(R.id.spinner1)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    private void calculateWorkedExample() {
        type(R.id.p_v, "230");
        type(R.id.turns, "2.5");
        type(R.id.eff, "90");
        type(R.id.power, "100");
        click(R.id.button_calculate);
    }

    @Test
    public void calculateGivesCurrentTurnsAndDiameter() {
        type(R.id.p_v, "230");
        type(R.id.turns, "2.5");
        type(R.id.eff, "90");
        click(R.id.button_calculate);
        // With power empty the screen only toasts, and Ip staying empty shows no result was
        // written.
        assertEquals(missingInputToast, ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.Ip));
        // A lone '.' is not a number, and the test expects the same toast as for an empty field.
        type(R.id.power, ".");
        click(R.id.button_calculate);
        assertEquals(missingInputToast, ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.Ip));

        calculateWorkedExample();
        assertEquals(calculation, text(R.id.Ip) + "|" + text(R.id.pri_turns) + "|" + text(R.id.calc_dia));
    }

    @Test
    public void pickingASizeFillsTheAwgNumberAndDiameter() {
        // Position 24 gives AWG number 23, one less than the position, and the same diameter the
        // Awg screen shows for that row.
        pick(24);
        assertEquals("23", text(R.id.awg));
        assertEquals("0.0226", text(R.id.act_wire_dia));
        pick(0);
        assertEquals("", text(R.id.awg) + text(R.id.act_wire_dia));
    }

    /** In a locale whose decimal separator is a comma, the calculated fields must still read back. */
    @Test
    @Config(qualifiers = "de")
    public void wireGivesLengthVolumeAndWeight() {
        type(R.id.B_length, "1.5");
        type(R.id.B_width, "1");
        // Bobbin dimensions alone, with no wire size picked, get the required-fields toast.
        click(R.id.wire);
        assertEquals("Please complete the required fields for the wire size,Wire Diameter and Bobbin dimensions",
                ShadowToast.getTextOfLatestToast());

        pick(1);
        click(R.id.wire);
        // With a size picked but no turns calculated, the wire button refuses and leaves length
        // empty.
        assertEquals("Please solve for the Number of turns first", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.length));
        // Turns typed by hand, without a calculation, still get the same refusal.
        type(R.id.pri_turns, "575");
        click(R.id.wire);
        assertEquals("Please solve for the Number of turns first", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.length));

        calculateWorkedExample();
        click(R.id.wire);
        // The subclass strings use a point, for example 73.025000, even though this test runs
        // under the de qualifier.
        assertEquals(wire, text(R.id.length) + "|" + text(R.id.vol) + "|" + text(R.id.weight));
        // A lone '.' as bobbin length counts as incomplete, so the required-fields toast returns.
        type(R.id.B_length, ".");
        click(R.id.wire);
        assertEquals("Please complete the required fields for the wire size,Wire Diameter and Bobbin dimensions",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearBlanksTheFieldsAndReturnsToThePrompt() {
        // Moving off the prompt and filling the calculation, bobbin and wire fields gives clear
        // something to blank.
        pick(5);
        calculateWorkedExample();
        type(R.id.B_length, "1.5");
        type(R.id.B_width, "1");
        click(R.id.wire);
        click(R.id.button1);
        // allText concatenates the text of every EditText in the window, so an empty result means
        // each one is blank.
        assertEquals("", allText(screen.getWindow().getDecorView()));
        assertEquals(0, ((Spinner) screen.findViewById(R.id.spinner1)).getSelectedItemPosition());
    }

    /**
     * Walks the view tree depth-first: an EditText yields its text, a ViewGroup the concatenation
     * of its children, and any other view an empty string.
     */
    private static String allText(View view) {
        if (view instanceof EditText) {
            return ((EditText) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
