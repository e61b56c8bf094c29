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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The jobs that the Primary and Secondary screens share; each subclass starts its screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class WindingScreenTest {
    protected Activity screen;

    protected abstract Class<? extends Activity> screenClass();

    /** Types the worked example's inputs that this screen reads and presses Calculate. */
    protected abstract void calculateWorkedExample();

    /** The worked example's wire length, volume and weight, joined by '|'. */
    protected abstract String workedExampleWire();

    @Before
    public void start() {
        screen = Robolectric.buildActivity(screenClass()).setup().get();
        ShadowLooper.idleMainLooper();
    }

    protected String text(int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    protected void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    protected void click(int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void pick(int position) {
        ((Spinner) screen.findViewById(R.id.spinner1)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickingASizeFillsTheAwgNumberAndDiameter() {
        pick(24);
        assertEquals("23", text(R.id.awg));
        assertEquals("0.0226", text(R.id.act_wire_dia));
        pick(0);
        assertEquals("", text(R.id.awg) + text(R.id.act_wire_dia));
    }

    @Test
    public void wireGivesLengthVolumeAndWeight() {
        type(R.id.B_length, "1.5");
        type(R.id.B_width, "1");
        click(R.id.wire);
        assertEquals("Please complete the required fields for the wire size,Wire Diameter and Bobbin dimensions",
                ShadowToast.getTextOfLatestToast());

        pick(1);
        click(R.id.wire);
        assertEquals("Please solve for the Number of turns first", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.length));

        calculateWorkedExample();
        click(R.id.wire);
        assertEquals(workedExampleWire(), text(R.id.length) + "|" + text(R.id.vol) + "|" + text(R.id.weight));
    }

    @Test
    public void clearBlanksTheFieldsAndReturnsToThePrompt() {
        pick(5);
        calculateWorkedExample();
        type(R.id.B_length, "1.5");
        type(R.id.B_width, "1");
        click(R.id.wire);
        click(R.id.button1);
        assertEquals("", allText(screen.getWindow().getDecorView()));
        assertEquals(0, ((Spinner) screen.findViewById(R.id.spinner1)).getSelectedItemPosition());
    }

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
