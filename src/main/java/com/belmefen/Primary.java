/*
 * Turns a primary voltage, a turns-per-volt value, an efficiency percentage and a power into a
 * primary current, a primary turn count and a wire diameter. It then turns those results plus
 * bobbin sizes into a winding length, volume and weight. onCreate loads the layout, starts an ad
 * request and fills a spinner whose entries each carry an AWG number and a diameter. Each spinner
 * selection runs onItemSelected, which attaches the clear, calculate and wire button handlers and
 * writes the chosen AWG number and diameter into two text fields. The wire handler reads the
 * current and turns that the calculate handler wrote, so calculate must run first; formatT and
 * formatd write those fields in a form Float.parseFloat reads back.
 */
package com.belmefen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own spinner listener, so the spinner's callbacks land in onItemSelected and
 * onNothingSelected below.
 */
public class Primary extends Activity implements AdapterView.OnItemSelectedListener {

    /**
     * Sets up the screen. No button gets a listener here, so the buttons respond only after
     * onItemSelected has run at least once.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.primary);

        //ADD ADVERT
        AdView ad = (AdView)this.findViewById(R.id.adView);
        
        // A default request with no extra options; loadAd starts filling the adView taken from the
        // layout.
        AdRequest ad_init = new AdRequest.Builder().build();
        ad.loadAd(ad_init);

        // Spinner element
        Spinner spinner = (Spinner) findViewById(R.id.spinner1);
        // Spinner click listener
        spinner.setOnItemSelectedListener(this);

        // Spinner Drop down elements
        List<String> categories = new ArrayList<String>();
        // Index 0 is a prompt, and index n (1 to 41) is AWG n - 1. The switch in onItemSelected
        // relies on this same order, so inserting or removing an entry here shifts every later
        // case.
        categories.add("Select the AWG size");
        categories.add("AWG 0 = 0.3249 mm");
        categories.add("AWG 1 = 0.2893 mm");
        categories.add("AWG 2 = 0.2576 mm");
        categories.add("AWG 3 = 0.2294 mm");
        categories.add("AWG 4 = 0.2043 mm");
        categories.add("AWG 5 = 0.1819 mm");
        categories.add("AWG 6 = 0.162 mm");
        categories.add("AWG 7 = 0.1443 mm");
        categories.add("AWG 8 = 0.1285 mm");
        categories.add("AWG 9 = 0.1144 mm");
        categories.add("AWG 10 = 0.1019 mm");
        categories.add("AWG 11 = 0.0907 mm");
        categories.add("AWG 12 = 0.0808 mm");
        categories.add("AWG 13 = 0.072 mm");
        categories.add("AWG 14 = 0.0641 mm");
        categories.add("AWG 15 = 0.0571 mm");
        categories.add("AWG 16 = 0.0508 mm");
        categories.add("AWG 17 = 0.0453 mm");
        categories.add("AWG 18 = 0.0403 mm");
        categories.add("AWG 19 = 0.0359 mm");
        categories.add("AWG 20 = 0.032 mm");
        categories.add("AWG 21 = 0.0285 mm");
        categories.add("AWG 22 = 0.0253 mm");
        categories.add("AWG 23 = 0.0226 mm");
        categories.add("AWG 24 = 0.0201 mm");
        categories.add("AWG 25 = 0.0179 mm");
        categories.add("AWG 26 = 0.0159 mm");
        categories.add("AWG 27 = 0.0142 mm");
        categories.add("AWG 28 = 0.0126 mm");
        categories.add("AWG 29 = 0.0113 mm");
        categories.add("AWG 30 = 0.01 mm");
        categories.add("AWG 31 = 0.0089 mm");
        categories.add("AWG 32 = 0.008 mm");
        categories.add("AWG 33 = 0.0071 mm");
        categories.add("AWG 34 = 0.0063 mm");
        categories.add("AWG 35 = 0.0056 mm");
        categories.add("AWG 36 = 0.005 mm");
        categories.add("AWG 37 = 0.0045 mm");
        categories.add("AWG 38 = 0.004 mm");
        categories.add("AWG 39 = 0.0035 mm");
        categories.add("AWG 40 = 0.0031 mm");
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

    }


    /**
     * Runs on each spinner selection. Every call builds fresh handler objects and sets them on the
     * three buttons, then fills the AWG and diameter fields for pos. The handlers look up their
     * views when clicked, so they read whatever the fields hold at that moment.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
        final EditText awgField = (EditText) findViewById(R.id.awg);
        final EditText wireDiaField = (EditText) findViewById(R.id.act_wire_dia);

        // Empties every EditText under the root layout, results included, through the recursive
        // clearAll, then returns the spinner to the prompt entry.
        View.OnClickListener clear = new View.OnClickListener() {
            public void onClick(View v) {
                ViewGroup group = (ViewGroup) findViewById(R.id.primaryxml);
                clearAll(group);
                Spinner choice = (Spinner) findViewById(R.id.spinner1);
                // Index 0 matches case 0 of the switch below, which also empties the AWG and
                // diameter fields.
                choice.setSelection(0);
            }
        };
        // setOnClickListener replaces the handler set by an earlier selection, so each button
        // keeps just one handler.
        Button clearButton = (Button) findViewById(R.id.button1);
        clearButton.setOnClickListener(clear);

        // Computes three results from four inputs and writes them to the Ip, primary turns and
        // diameter fields; the wire handler later parses the first two.
        View.OnClickListener calc = new View.OnClickListener() {
            public void onClick(View v) {
                EditText pvField = (EditText) findViewById(R.id.p_v);
                EditText tvField = (EditText) findViewById(R.id.turns);
                EditText effField = (EditText) findViewById(R.id.eff);
                EditText powerField = (EditText) findViewById(R.id.power);
                EditText ipField = (EditText) findViewById(R.id.Ip);
                EditText turnsField = (EditText) findViewById(R.id.pri_turns);
                EditText diaField = (EditText) findViewById(R.id.calc_dia);


                // Empty fields are checked here. Text that Float.parseFloat rejects, such as "." or
                // spaces alone, shows the same message in the lines below.
                if ((pvField.getText().toString().equals(""))|| (tvField.getText().toString().equals("")) || (effField.getText().toString().equals("")) || (powerField.getText().toString().equals(""))) {
                    Toast.makeText(Primary.this,"Please input a value for the Primary voltage,Turns/volt, Efficiency and Power",Toast.LENGTH_LONG).show();
                } else {
                    float pv, tv, eff, power;
                    try {
                        pv = Float.parseFloat(pvField.getText().toString());
                        tv = Float.parseFloat(tvField.getText().toString());
                        eff = Float.parseFloat(effField.getText().toString());
                        power = Float.parseFloat(powerField.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(Primary.this,"Please input a value for the Primary voltage,Turns/volt, Efficiency and Power",Toast.LENGTH_LONG).show();
                        // Returning here leaves the three result fields as they were.
                        return;
                    }
                    //*** CALC ***
                    double Ip = power / ((eff/100) * pv);
                    // The current is power / ((eff / 100) * pv), with eff read as a percentage;
                    // the arithmetic runs in float and is widened to double only on assignment.
                    // Example: power 100, eff 80, pv 230 gives 100 / 184 = 0.543478. An eff or pv
                    // of zero gives Infinity or NaN rather than an exception.
                    String current = formatT(Ip);
                    // Turn count is turns-per-volt times voltage: 2.5 times 230 gives 575, written
                    // as "575.00".
                    double P_turns = tv * pv;//PRIM TURNS
                    String primturns = formatd(P_turns);
                    // Divides the current by 2.3 to get the area the code treats as square
                    // millimetres, then solves area = pi r squared for the diameter. With Ip
                    // 0.543478 this gives 0.236295, then 0.075215, and a diameter of about
                    // 0.548507.
                    double PAw1 = Ip  / 2.3;//CALC WIRE AREA
                    double PAw2 = PAw1 / 3.1416; //mm2
                    double DiaW1 = (Math.sqrt(PAw2)) * 2; //mm
                    // 25.4 millimetres per inch, so the diameter field holds inches: the example
                    // becomes "0.021595".
                    double Pdiaw = DiaW1 / 25.4;//INCH
                    String dia = formatT(Pdiaw);
                    //set vaules on field
                    ipField.setText(current);
                    // The wire handler parses these two fields back, so the rounded six- and
                    // two-decimal strings, not the unrounded doubles, feed the length, volume and
                    // weight.
                    turnsField.setText(primturns);
                    diaField.setText(dia);
                }
            }
        };
        Button calcButton = (Button) findViewById(R.id.button_calculate);
        calcButton.setOnClickListener(calc);



        // Estimates the primary winding's wire length, copper volume and weight from the bobbin
        // sides, the turn count and the current, and writes them to three fields. The two separate
        // checks let the message say whether wire and bobbin inputs are missing or the calculate
        // step has not run yet.
        View.OnClickListener length = new View.OnClickListener() {
            public void onClick(View v) {

                EditText ipField = (EditText) findViewById(R.id.Ip);
                EditText turnsField = (EditText) findViewById(R.id.pri_turns);
                EditText awgField = (EditText) findViewById(R.id.awg);
                EditText bobbinLengthField = (EditText) findViewById(R.id.B_length);
                EditText bobbinWidthField = (EditText) findViewById(R.id.B_width);
                EditText wireDiaField = (EditText) findViewById(R.id.act_wire_dia);
                EditText lengthField = (EditText) findViewById(R.id.length);
                EditText volField = (EditText) findViewById(R.id.vol);
                EditText weightField = (EditText) findViewById(R.id.weight);


                // If any of these four is empty, one message is shown and nothing else happens;
                // the turns and current check comes only after all four have text.
                if((awgField.getText().toString().equals(""))|| (wireDiaField.getText().toString().equals("")) || (bobbinLengthField.getText().toString().equals("")) || (bobbinWidthField.getText().toString().equals("")))
                {
                    Toast.makeText(Primary.this,"Please complete the required fields for the wire size,Wire Diameter and Bobbin dimensions",Toast.LENGTH_LONG).show();	}
                else {
                    // The calculate handler fills these two fields, so an empty one means that
                    // step has not produced results yet or clearAll has emptied them.
                    if ((turnsField.getText().toString().equals("")) || (ipField.getText().toString().equals(""))) {
                        Toast.makeText(Primary.this, "Please solve for the Number of turns first", Toast.LENGTH_LONG).show();
                    } else {
                        // ** PRIMARY WIRE FIELDS **
                        float pturns, wl, ww, ip;
                        try {
                            // Turns and current come back from text written by formatd and
                            // formatT, so they carry that rounding, e.g. 575.00 and 0.543478.
                            pturns = Float.parseFloat(turnsField.getText().toString());//PRIMARY TURNS
                            wl = Float.parseFloat(bobbinLengthField.getText().toString());
                            ww = Float.parseFloat(bobbinWidthField.getText().toString());
                            // PRIMARY CURRENT
                            ip = Float.parseFloat(ipField.getText().toString());
                        } catch (NumberFormatException e) {
                            // Any unreadable number ends the click here, with the length, volume
                            // and weight fields left as they were.
                            Toast.makeText(Primary.this,"Please complete the required fields for the wire size,Wire Diameter and Bobbin dimensions",Toast.LENGTH_LONG).show();
                            return;
                        }

                        // One turn is taken as twice (length + width) inches, the perimeter of a
                        // rectangle with those sides. Example: 2 and 1.5 give 3.5, then 7 inches,
                        // then 0.1778 m per turn at 0.0254 m per inch, and 575 turns give 102.235
                        // m.
                        float pL1 = wl + ww; //primary length inch two loops
                        float pL2 = pL1 * 2; //primary length inch four loops
                        double pL3 = pL2 * .0254; //primary length  in 1 one turn
                        double pL4 = pL3 * pturns; //Primary  length in meters
                        // Uses the same 2.3 divisor as PAw1 in the calculate handler, so this area
                        // matches the one the displayed diameter came from: 0.236295 square
                        // millimetres for Ip 0.543478.
                        double wireAreaP = ip / 2.3;

                        // Length in metres with six decimals, "102.235000" in the example.
                        String pct = formatT(pL4);
                        // Multiplying by 0.000001 turns square millimetres into square metres,
                        // giving cubic metres: 102.235 times 0.236295e-6 is about 2.41576e-5,
                        // which six decimals show as "0.000024".
                        double Pvol = pL4 * (wireAreaP * .000001); //volume = WA * .000001 (mm² to m²)
                        String pctvol = formatT(Pvol);
                        double d = 8960; //density of Copper kg/m3
                        // Volume times 8960 kg per cubic metre gives about 0.21645 kg in the
                        // example, which the next line turns into about 216.45 g.
                        double w1 = Pvol * d; //weight kg
                        double weight = w1 * 1000;//weight in grames
                        String pctweight = formatT(weight);
                        //set vaules on field
                        lengthField.setText(pct);
                        volField.setText(pctvol);
                        weightField.setText(pctweight);
                    }
                }
            }
        };
        // Like the other two buttons, this one gets its handler only here, on each selection.
        Button wireButton = (Button) findViewById(R.id.wire);
        wireButton.setOnClickListener(length);

        // Fill in the AWG number and wire diameter of the selected size
        switch (pos) {
            // Position 0 is the prompt, so both fields are emptied. Positions 1 to 41 write pos -
            // 1 as the AWG number and the diameter string from the matching spinner label; e.g.
            // position 13 gives AWG 12 and "0.0808". A pos outside 0 to 41 matches no case and
            // leaves both fields untouched.
            case 0:
                wireDiaField.setText("");
                awgField.setText("");
                break;
            case 1:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.3249");
                break;
            case 2:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.2893");
                break;
            case 3:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.2576");
                break;
            case 4:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.2294");
                break;
            case 5:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.2043");
                break;
            case 6:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.1819");
                break;

            case 7:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.162");
                break;
            case 8:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.1443");
                break;
            case 9:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.1285");
                break;
            case 10:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.1144");
                break;
            case 11:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.1019");
                break;
            case 12:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0907");
                break;
            case 13:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0808");
                break;
            case 14:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.072");
                break;
            case 15:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0641");
                break;
            case 16:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0571");
                break;
            case 17:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0508");
                break;
            case 18:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0453");
                break;
            case 19:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0403");
                break;
            case 20:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0359");
                break;
            case 21:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.032");
                break;
            case 22:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0285");
                break;
            case 23:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0253");
                break;
            case 24:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0226");
                break;
            case 25:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0201");
                break;
            case 26:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0179");
                break;
            case 27:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0159");
                break;
            case 28:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0142");
                break;
            case 29:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0126");
                break;
            case 30:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0113");
                break;
            case 31:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.01");
                break;
            case 32:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0089");
                break;
            case 33:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.008");
                break;
            case 34:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0071");
                break;
            case 35:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0063");
                break;
            case 36:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0056");
                break;
            case 37:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.005");
                break;
            case 38:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0045");
                break;
            case 39:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.004");
                break;
            case 40:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0035");
                break;
            case 41:
                awgField.setText(String.valueOf(pos - 1));
                wireDiaField.setText("0.0031");
                break;
        }
    }



    /**
     * Nothing is cleared when the selection goes away; the fields keep the last size written.
     */
    public void onNothingSelected(AdapterView<?> arg0) {
        // Do nothing
    }

    /**
     * Walks the view tree depth first from RootView and sets every EditText it reaches to empty
     * text, skipping other views. The recursive call handles nested groups at any depth, and a
     * group with no children returns at once.
     */
    public void clearAll(ViewGroup RootView) {
        int childs = RootView.getChildCount();
        for (int i = 0; i < childs; i++) {
            View innerView = RootView.getChildAt(i);
            // The ViewGroup test comes first so containers are descended into; an EditText is not
            // a ViewGroup, so it falls through to the second branch.
            if (innerView instanceof ViewGroup) {
                clearAll((ViewGroup) innerView);
            } else if (innerView instanceof EditText) {
                EditText editText = (EditText) innerView;
                editText.setText("");
            }
        }
    }

    //FORMAT OUTPUT SIX DECIMALS
    public String formatT(double var) {
        // Output always has six decimals, rounded half-even, with '.' as the separator in every
        // locale. The Ip and turns fields written with this format and with formatd are read back
        // by Float.parseFloat, which accepts only '.' as the separator.
        DecimalFormat n1 = new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.US));
        return n1.format(var);
    }

    //FORMAT OUTPUT 2 DECIMALS
    public String formatd(double varf) {
        // Two decimals, rounded half-even like formatT and also with '.' in every locale; used for
        // the turn count, so 575 becomes "575.00" and parses back in the wire handler.
        DecimalFormat n = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return n.format(varf);
    }
}
