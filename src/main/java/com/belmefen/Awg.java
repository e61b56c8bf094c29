/*
 * Shows a table of fixed values for wire sizes picked from a drop-down list, with a banner ad
 * above. onCreate loads the ad, fills the spinner with a prompt row and the AWG 0 to 40 labels,
 * and registers the activity as the selection listener. Each selection calls onItemSelected, which
 * looks up the five EditText fields and writes that row's literal strings into them. The same
 * method attaches the clear button's listener, which empties the fields and resets the spinner to
 * the prompt row.
 */
package com.belmefen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own spinner listener, so selection handling lives in onItemSelected and
 * onNothingSelected on the activity.
 */
public class Awg extends Activity implements AdapterView.OnItemSelectedListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.awg);
		// The ad request is built with no extra settings and loaded once per onCreate.
		AdView ad = (AdView) findViewById(R.id.adView);
		ad.loadAd(new AdRequest.Builder().build());

		Spinner spinner = (Spinner) findViewById(R.id.spinner1);
		// The listener is set before the adapter is attached, so the spinner's first selection
		// report also reaches onItemSelected.
		spinner.setOnItemSelectedListener(this);

		// Spinner Drop down elements
		List<String> categories = new ArrayList<String>();
		// Position 0 is the prompt row, which shifts every size down one index: the label "AWG n"
		// sits at spinner position n + 1.
		categories.add("Select the AWG size");
		
		categories.add("AWG 0");
		categories.add("AWG 1");
		categories.add("AWG 2");
		categories.add("AWG 3");
		categories.add("AWG 4");
		categories.add("AWG 5");
		categories.add("AWG 6");
		categories.add("AWG 7");
		categories.add("AWG 8");
		categories.add("AWG 9");
		categories.add("AWG 10");
		categories.add("AWG 11");
		categories.add("AWG 12");
		categories.add("AWG 13");
		categories.add("AWG 14");
		categories.add("AWG 15");
		categories.add("AWG 16");
		categories.add("AWG 17");
		categories.add("AWG 18");
		categories.add("AWG 19");
		categories.add("AWG 20");
		categories.add("AWG 21");
		categories.add("AWG 22");
		categories.add("AWG 23");
		categories.add("AWG 24");
		categories.add("AWG 25");
		categories.add("AWG 26");
		categories.add("AWG 27");
		categories.add("AWG 28");
		categories.add("AWG 29");
		categories.add("AWG 30");
		categories.add("AWG 31");
		categories.add("AWG 32");
		categories.add("AWG 33");
		categories.add("AWG 34");
		categories.add("AWG 35");
		categories.add("AWG 36");
		categories.add("AWG 37");
		categories.add("AWG 38");
		categories.add("AWG 39");
		// The list now holds 42 entries, positions 0 to 41, matching the cases handled in the
		// switch of onItemSelected.
		categories.add("AWG 40");

		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, categories);

		// Drop down layout style - list view with radio button
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner.setAdapter(dataAdapter);
	}

	/**
	 * Receives the spinner position and fills the fields from a hard-coded row. The values are
	 * plain display strings, not parsed or computed, and some carry unit text such as "HZ" or
	 * "KHZ" in the freq field.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The views are looked up again on every selection rather than stored in fields, so no
		// state is kept between calls.
		final EditText dia = (EditText) findViewById(R.id.dia);
		EditText length = (EditText) findViewById(R.id.length);
		EditText imaxc = (EditText) findViewById(R.id.imaxc);
		EditText imaxp = (EditText) findViewById(R.id.imaxp);
		EditText freq = (EditText) findViewById(R.id.freq);
		Button clear = (Button)findViewById(R.id.button1);
		// The clear button gets its listener only here, so it acts only after the spinner has
		// reported a selection. Each new selection replaces the previous listener with an
		// equivalent one.
		clear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View clicked) {
				final EditText dia = (EditText) findViewById(R.id.dia);
				EditText length = (EditText) findViewById(R.id.length);
				EditText imaxc = (EditText) findViewById(R.id.imaxc);
				EditText imaxp = (EditText) findViewById(R.id.imaxp);
				EditText freq = (EditText) findViewById(R.id.freq);
				final Spinner spinner  = (Spinner) findViewById(R.id.spinner1);
				// Blanking the fields directly matters when the spinner already shows the prompt
				// row, because in that case setSelection(0) below reports no new selection and
				// case 0 would not run.
				dia.setText("");
				length.setText("");
				imaxc.setText("");
				imaxp.setText("");
				freq.setText("");
				// Returning to position 0 shows the prompt row again. When the selection actually
				// changes, onItemSelected runs case 0, which blanks the fields a second time.
				spinner.setSelection(0);
			}
		});
		// Case number is the spinner position, one more than the size in its label. For example,
		// position 5 is "AWG 4" and sets length to "0.2485" and dia to "0.2043". There is no
		// default branch. The adapter only offers positions 0 to 41, so every selection reaches a
		// case.
		switch (position) {
		// The prompt row clears all five fields. This also runs on the initial report after
		// onCreate, so the form starts empty.
		case 0:
			dia.setText("");
			length.setText("");
			imaxc.setText("");
			imaxp.setText("");
			freq.setText("");
			break;
		// Position 1 is "AWG 0", the first real row. Each case sets all five fields, so no value
		// from an earlier selection is left behind.
		case 1:
			length.setText("0.0983");
			imaxc.setText("245");
			imaxp.setText("150");
			freq.setText("250 HZ");
			dia.setText("0.3249");
			break;
		case 2:
			length.setText("0.1239");
			imaxc.setText("211");
			imaxp.setText("119");
			freq.setText("325 HZ");
			dia.setText("0.2893");
			break;
		case 3:
			length.setText("0.1563");
			imaxc.setText("181");
			imaxp.setText("94");
			freq.setText("410 HZ");
			dia.setText("0.2576");
			break;
		case 4:
			length.setText("0.197");
			imaxc.setText("158");
			imaxp.setText("75");
			freq.setText("500HZ");
			dia.setText("0.2294");
			break;
		case 5:
			length.setText("0.2485");
			imaxc.setText("135");
			imaxp.setText("60");
			freq.setText("650 HZ");
			dia.setText("0.2043");
			break;
		case 6:
			length.setText("0.3133");
			imaxc.setText("118");
			imaxp.setText("47");
			freq.setText("810 HZ");
			dia.setText("0.1819");
			break;
		case 7:
			length.setText("0.3951");
			imaxc.setText("101");
			imaxp.setText("37");
			freq.setText("1100 HZ");
			dia.setText("0.162");
			break;
		case 8:
			length.setText("0.4982");
			imaxc.setText("89");
			imaxp.setText("30");
			freq.setText("1300 HZ");
			dia.setText("0.1443");
			break;
		case 9:
			length.setText("0.6282");
			imaxc.setText("73");
			imaxp.setText("24");
			freq.setText("1650 HZ");
			dia.setText("0.1285");
			break;
		case 10:
			length.setText("0.7921");
			imaxc.setText("64");
			imaxp.setText("19");
			freq.setText("2050 HZ");
			dia.setText("0.1144");
			break;
		case 11:
			length.setText("0.9989");
			imaxc.setText("55");
			imaxp.setText("15");
			freq.setText("2600 HZ");
			dia.setText("0.1019");
			break;
		case 12:
			length.setText("1.26");
			imaxc.setText("47");
			imaxp.setText("12");
			freq.setText("3200 HZ");
			dia.setText("0.0907");
			break;
		case 13:
			length.setText("1.588");
			imaxc.setText("41");
			imaxp.setText("9.3");
			freq.setText("4150 HZ");
			dia.setText("0.0808");
			break;
		case 14:
			length.setText("2.003");
			imaxc.setText("35");
			imaxp.setText("7.4");
			freq.setText("5300 HZ");
			dia.setText("0.072");
			break;
		case 15:
			length.setText("2.525");
			imaxc.setText("32");
			imaxp.setText("5.9");
			freq.setText("6700 HZ");
			dia.setText("0.0641");
			break;
		case 16:
			length.setText("3.184");
			imaxc.setText("28");
			imaxp.setText("4.7");
			freq.setText("8250 HZ");
			dia.setText("0.0571");
			break;
		case 17:
			length.setText("4.016");
			imaxc.setText("22");
			imaxp.setText("3.7");
			freq.setText("11KHZ");
			dia.setText("0.0508");
			break;
		case 18:
			length.setText("5.064");
			imaxc.setText("19");
			imaxp.setText("2.9");
			freq.setText("13KHZ");
			dia.setText("0.0453");
			break;
		case 19:
			length.setText("6.385");
			imaxc.setText("16");
			imaxp.setText("2.3");
			freq.setText("17KHZ");
			dia.setText("0.0403");
			break;
		case 20:
			length.setText("8.051");
			imaxc.setText("14");
			imaxp.setText("1.8");
			freq.setText("21KHZ");
			dia.setText("0.0359");
			break;
		case 21:
			length.setText("10.15");
			imaxc.setText("11");
			imaxp.setText("1.5");
			freq.setText("27KHZ");
			dia.setText("0.032");
			break;
		case 22:
			length.setText("12.8");
			imaxc.setText("9");
			imaxp.setText("1.2");
			freq.setText("33KHZ");
			dia.setText("0.0285");
			break;
		case 23:
			length.setText("16.14");
			imaxc.setText("7");
			imaxp.setText("0.92");
			freq.setText("42KHZ");
			dia.setText("0.0253");
			break;
		case 24:
			length.setText("20.36");
			imaxc.setText("4.7");
			imaxp.setText("0.729");
			freq.setText("53KHZ");
			dia.setText("0.0226");
			break;
		case 25:
			length.setText("25.67");
			imaxc.setText("3.5");
			imaxp.setText("0.577");
			freq.setText("68KHZ");
			dia.setText("0.0201");
			break;
		case 26:
			length.setText("32.37");
			imaxc.setText("2.7");
			imaxp.setText("0.457");
			freq.setText("85KHZ");
			dia.setText("0.0179");
			break;
		case 27:
			length.setText("40.81");
			imaxc.setText("2.2");
			imaxp.setText("0.361");
			freq.setText("107KHZ");
			dia.setText("0.0159");
			break;
		case 28:
			length.setText("51.47");
			imaxc.setText("1.7");
			imaxp.setText("0.288");
			freq.setText("130KHZ");
			dia.setText("0.0142");
			break;
		case 29:
			length.setText("64.9");
			imaxc.setText("1.4");
			imaxp.setText("0.226");
			freq.setText("170KHZ");
			dia.setText("0.0126");
			break;
		case 30:
			length.setText("81.83");
			imaxc.setText("1.2");
			imaxp.setText("0.182");
			freq.setText("210KHZ");
			dia.setText("0.0113");
			break;
		case 31:
			length.setText("103.2");
			imaxc.setText("0.86");
			imaxp.setText("0.142");
			freq.setText("270KHZ");
			dia.setText("0.01");
			break;
		case 32:
			length.setText("130.1");
			imaxc.setText("0.7");
			imaxp.setText("0.113");
			freq.setText("340KHZ");
			dia.setText("0.0089");
			break;
		case 33:
			length.setText("164.1");
			imaxc.setText("0.53");
			imaxp.setText("0.091");
			freq.setText("430KHZ");
			dia.setText("0.008");
			break;
		case 34:
			length.setText("206.9");
			imaxc.setText("0.43");
			imaxp.setText("0.072");
			freq.setText("540KHZ");
			dia.setText("0.0071");
			break;
		case 35:
			length.setText("260.9");
			imaxc.setText("0.33");
			imaxp.setText("0.056");
			freq.setText("690KHZ");
			dia.setText("0.0063");
			break;
		case 36:
			length.setText("329");
			imaxc.setText("0.27");
			imaxp.setText("0.044");
			freq.setText("870KHZ");
			dia.setText("0.0056");
			break;
		case 37:
			length.setText("414.8");
			imaxc.setText("0.21");
			imaxp.setText("0.035");
			freq.setText("1100KHZ");
			dia.setText("0.005");
			break;
		case 38:
			length.setText("523.1");
			imaxc.setText("0.17");
			imaxp.setText("0.0289");
			freq.setText("1350KHZ");
			dia.setText("0.0045");
			break;
		case 39:
			length.setText("659.6");
			imaxc.setText("0.13");
			imaxp.setText("0.0228");
			freq.setText("1750KHZ");
			dia.setText("0.004");
			break;
		case 40:
			length.setText("831.8");
			imaxc.setText("0.11");
			imaxp.setText("0.0175");
			freq.setText("2250KHZ");
			dia.setText("0.0035");
			break;
		// Position 41 is "AWG 40", the last label added in onCreate.
		case 41:
			length.setText("1049");
			imaxc.setText("0.09");
			imaxp.setText("0.0137");
			freq.setText("2900KHZ");
			dia.setText("0.0031");
			break;

		}

	}

	/**
	 * Left empty, so the fields keep whatever the last selection or clear wrote into them.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
