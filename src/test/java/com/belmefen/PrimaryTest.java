package com.belmefen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PrimaryTest extends WindingScreenTest {
    @Override
    protected Class<? extends Activity> screenClass() {
        return Primary.class;
    }

    @Override
    protected void calculateWorkedExample() {
        type(R.id.p_v, "230");
        type(R.id.turns, "2.5");
        type(R.id.eff, "90");
        type(R.id.power, "100");
        click(R.id.button_calculate);
    }

    @Override
    protected String workedExampleWire() {
        return "73.025000|0.000015|137.430015";
    }

    @Test
    public void calculateGivesCurrentTurnsAndDiameter() {
        type(R.id.p_v, "230");
        type(R.id.turns, "2.5");
        type(R.id.power, "100");
        click(R.id.button_calculate);
        assertEquals("Please input a value for the Primary voltage,Turns/volt, Efficiency and Power",
                ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.Ip));

        calculateWorkedExample();
        assertEquals("0.483092", text(R.id.Ip));
        assertEquals("575.00", text(R.id.pri_turns));
        assertEquals("0.020360", text(R.id.calc_dia));
    }
}
