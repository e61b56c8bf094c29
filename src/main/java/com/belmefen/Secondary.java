/*
 * Sizes a transformer winding from a form: a spinner of AWG sizes fills the gauge and diameter
 * fields, and three buttons clear the form, compute primary current, primary turns and a wire
 * diameter, and then compute wire length, volume and weight. The Calculate step writes Ip and
 * pri_turns as text, and the wire step reads those same fields back, so Calculate must run first.
 * All state lives in the views, and the activity keeps no fields of its own. formatT and formatd
 * fix the decimal separator to '.' so that reading the text back with Float.parseFloat works in
 * any locale.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own spinner listener, so onItemSelected is also where the button listeners
 * get attached.
 */
public class Secondary extends Activity implements AdapterView.OnItemSelectedListener{
		@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.secondary);
	  AdView mAdView = (AdView) findViewById(R.id.adView);
	  AdRequest adRequest = new AdRequest.Builder().build();
	  mAdView.loadAd(adRequest);
	  final Spinner spinner = (Spinner) findViewById(R.id.spinner1);
      spinner.setOnItemSelectedListener(this);
    // Index 0 is a prompt, and entry i (1 to 41) describes gauge i-1. The switch in onItemSelected
    // depends on this exact order, so adding or moving an entry means changing both places.
    List<String> list = new ArrayList<String>();
    list.add("Select the AWG size");
    list.add("AWG 0 = 0.3249 mm");
    list.add("AWG 1 = 0.2893 mm");
    list.add("AWG 2 = 0.2576 mm");
    list.add("AWG 3 = 0.2294 mm");
    list.add("AWG 4 = 0.2043 mm");
    list.add("AWG 5 = 0.1819 mm");
    list.add("AWG 6 = 0.162 mm");
    list.add("AWG 7 = 0.1443 mm");
    list.add("AWG 8 = 0.1285 mm");
    list.add("AWG 9 = 0.1144 mm");
    list.add("AWG 10 = 0.1019 mm");
    list.add("AWG 11 = 0.0907 mm");
    list.add("AWG 12 = 0.0808 mm");
    list.add("AWG 13 = 0.072 mm");
    list.add("AWG 14 = 0.0641 mm");
    list.add("AWG 15 = 0.0571 mm");
    list.add("AWG 16 = 0.0508 mm");
    list.add("AWG 17 = 0.0453 mm");
    list.add("AWG 18 = 0.0403 mm");
    list.add("AWG 19 = 0.0359 mm");
    list.add("AWG 20 = 0.032 mm");
    list.add("AWG 21 = 0.0285 mm");
    list.add("AWG 22 = 0.0253 mm");
    list.add("AWG 23 = 0.0226 mm");
    list.add("AWG 24 = 0.0201 mm");
    list.add("AWG 25 = 0.0179 mm");
    list.add("AWG 26 = 0.0159 mm");
    list.add("AWG 27 = 0.0142 mm");
    list.add("AWG 28 = 0.0126 mm");
    list.add("AWG 29 = 0.0113 mm");
    list.add("AWG 30 = 0.01 mm");
    list.add("AWG 31 = 0.0089 mm");
    list.add("AWG 32 = 0.008 mm");
    list.add("AWG 33 = 0.0071 mm");
    list.add("AWG 34 = 0.0063 mm");
    list.add("AWG 35 = 0.0056 mm");
    list.add("AWG 36 = 0.005 mm");
    list.add("AWG 37 = 0.0045 mm");
    list.add("AWG 38 = 0.004 mm");
    list.add("AWG 39 = 0.0035 mm");
    list.add("AWG 40 = 0.0031 mm");
    // The adapter shows the list with the platform's standard spinner item and dropdown layouts.
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, list);
    dataAdapter
            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(dataAdapter);
}
	/**
	 * Runs on each spinner selection. It attaches the three button listeners, then copies the
	 * chosen position's gauge number and diameter into the awg and act_wire_dia fields. Because
	 * the listeners are attached only here, the buttons do nothing until the spinner has reported
	 * a selection. Later selections replace them with equivalent listeners, since a view keeps
	 * only one click listener.
	 */
	@Override
	  public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
	                long id) {
			//Create a variable so that the AWG number of the wire is input to the edittext
			final EditText awg= (EditText) findViewById(R.id.awg);
			final EditText actWireDia= (EditText) findViewById(R.id.act_wire_dia);
			// Clear button: empties every input and result field, then returns the spinner to the
			// prompt.
			final Button del=(Button) findViewById(R.id.button1);
			del.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					EditText pV=(EditText) findViewById(R.id.p_v);
					EditText turns=(EditText) findViewById(R.id.turns);
					EditText eff=(EditText) findViewById(R.id.eff);
					EditText power=(EditText) findViewById(R.id.power);
					EditText ip=(EditText) findViewById(R.id.Ip);
					EditText primaryturns=(EditText) findViewById(R.id.pri_turns);
					EditText cal_diam=(EditText) findViewById(R.id.calc_dia);
					EditText actwire=(EditText) findViewById(R.id.awg);
					EditText actualwire=(EditText) findViewById(R.id.act_wire_dia);
					EditText length=(EditText) findViewById(R.id.length);
					EditText vol=(EditText) findViewById(R.id.vol);
					EditText weig=(EditText) findViewById(R.id.weight);
					EditText b_length=(EditText) findViewById(R.id.B_length);
					EditText b_width=(EditText) findViewById(R.id.B_width);
					Spinner sp=(Spinner) findViewById(R.id.spinner1);
					pV.setText("");
					turns.setText("");
					eff.setText("");
					power.setText("");
					ip.setText("");
					cal_diam.setText("");
					length.setText("");
					vol.setText("");
					weig.setText("");
					actwire.setText("");
					primaryturns.setText("");
					actualwire.setText("");
					b_length.setText("");
					b_width.setText("");
					// If the spinner was on another entry, this change calls onItemSelected again,
					// and its case 0 blanks the gauge fields a second time.
					sp.setSelection(0);
					
					
				}
			});
			// Calculate button: needs primary voltage, turns per volt and power, and writes Ip,
			// pri_turns and calc_dia.
			final Button cal=(Button) findViewById(R.id.button_calculate);
			cal.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					EditText pV=(EditText) findViewById(R.id.p_v);
					EditText turns=(EditText) findViewById(R.id.turns);
					EditText power=(EditText) findViewById(R.id.power);
					EditText ip=(EditText) findViewById(R.id.Ip);
					EditText primaryturns=(EditText) findViewById(R.id.pri_turns);
					EditText cal_diam=(EditText) findViewById(R.id.calc_dia);
					// Text made only of spaces passes this check, because it is not empty.
					// Float.parseFloat then trims it to nothing and throws, so the catch below
					// reports it.
					if(pV.getText().toString().equals("") || turns.getText().toString().equals("") ||power.getText().toString().equals("")){
						Toast.makeText(Secondary.this,"Please input a value for the Primary voltage,Turns/volt and Power", Toast.LENGTH_LONG).show();
					}else{
						// Only empty fields are rejected above. Text that parseFloat rejects, such
						// as "." alone, shows the same message here.
						float primaryVoltage,turnsPerVolt,watts;
						try{
							primaryVoltage=Float.parseFloat(pV.getText().toString());
							turnsPerVolt=Float.parseFloat(turns.getText().toString());
							watts=Float.parseFloat(power.getText().toString());
						}catch(NumberFormatException e){
							Toast.makeText(Secondary.this,"Please input a value for the Primary voltage,Turns/volt and Power", Toast.LENGTH_LONG).show();
							return;
						}
							// x is the primary current, power over voltage; for example, 100 W at
							// 230 V gives 0.434783. A voltage of zero does not throw, because
							// float division by zero yields infinity or NaN instead of an
							// exception.
							double x=watts/primaryVoltage;
							String st = formatT(x);
							// Primary turns are voltage times turns per volt; for example, 230 × 5
							// becomes "1150.00".
							String tur = formatd(primaryVoltage*turnsPerVolt);
							//diam=sqrt((4/Pi)*(Current/Current desity))
							double cal_dia=Math.sqrt((x/2.3)/3.1416)*2/25.4;
							String calc_d = formatT(cal_dia);
							// Ip and pri_turns go back as text because the wire button reads them
							// from these same fields.
							ip.setText(st);
							primaryturns.setText(tur);
							cal_diam.setText(calc_d);
					}
				}
			});
			//Calculate the wire length,total mass and volume of the transformer
			final Button wire=(Button) findViewById(R.id.wire);
			// Wire button: needs the gauge, wire diameter and bobbin sides filled in, plus the Ip
			// and pri_turns values from Calculate.
			wire.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EditText ip=(EditText) findViewById(R.id.Ip);
					EditText primaryturns=(EditText) findViewById(R.id.pri_turns);
					EditText actwire=(EditText) findViewById(R.id.awg);
					EditText b_length=(EditText) findViewById(R.id.B_length);
					EditText b_width=(EditText) findViewById(R.id.B_width);
					EditText actualwire=(EditText) findViewById(R.id.act_wire_dia);
					EditText length=(EditText) findViewById(R.id.length);
					EditText vol=(EditText) findViewById(R.id.vol);
					EditText weig=(EditText) findViewById(R.id.weight);
					// The gauge and diameter fields are checked here only for having text. The
					// arithmetic below uses the bobbin sides, pri_turns and Ip.
					if(actwire.getText().toString().equals("") || actualwire.getText().toString().equals("") ||b_length.getText().toString().equals("")||b_width.getText().toString().equals("")){
						Toast.makeText(Secondary.this,"Please complete the required fields for the wire size,Wire Diameter and Bobbin dimensions",Toast.LENGTH_LONG).show();
					}else{
						// This check runs after the input check, so missing inputs are reported
						// before missing Calculate results.
						if(primaryturns.getText().toString().equals("") || ip.getText().toString().equals("")){
							Toast.makeText(Secondary.this,"Please solve for the Number of turns first", Toast.LENGTH_LONG).show();
						}else{
						float b_l,b_w,pri_turns,current;
						try{
							b_l=Float.parseFloat(b_length.getText().toString());
							b_w=Float.parseFloat(b_width.getText().toString());
							pri_turns=Float.parseFloat(primaryturns.getText().toString());
							// Ip is filled by the same Calculate step as pri_turns; the check above
							// asks for both.
							current=Float.parseFloat(ip.getText().toString());
						}catch(NumberFormatException e){
							Toast.makeText(Secondary.this,"Please complete the required fields for the wire size,Wire Diameter and Bobbin dimensions",Toast.LENGTH_LONG).show();
							return;
						}
						//length of wire=(Length of the bobbin+width of the bobbin)* 2* number of turns
					double turnLength=2*(b_l+b_w);
					//cross sectional area of wire=Current/Current desity
					double wireArea=(current/2.3)*0.000001;
					// The perimeter is scaled by 0.0254 and by the turn count; sides of 1.5 and
					// 1.0 with 1150 turns give 5.0 × 0.0254 × 1150 = 146.05. With 0.434783 A,
					// wireArea is 0.434783/2.3 × 0.000001 ≈ 1.89036e-7.
					double l=turnLength*0.0254*pri_turns;
					String len = formatT(l);//Wire length in meters
					//Total volume=Wire length*cross sectional area of wire
					double volume=l*wireArea;
					// Continuing the example, volume is 146.05 × 1.89036e-7 ≈ 2.76087e-5, and
					// multiplying by 8960 and then by 1000 gives about 247.37.
					double w=volume*8960.0*1000.0;//8960 is the density of copper
					String wi = formatT(w);//weight of the wire

					// formatT keeps six decimals, so the example volume shows as "0.000028", and
					// volumes below 0.0000005 round to zero.
					String vo = formatT(volume);
					length.setText(len);
					vol.setText(vo);
					weig.setText(wi);
					}
					}
				}
			});
			// Each case k sets gauge k-1 and the diameter from the matching spinner label.
			// Position 0, the prompt, blanks both fields.
			switch (position) {
		case 0:
			awg.setText("");
			actWireDia.setText("");
			break;
		case 1:
			awg.setText("0");
			actWireDia.setText("0.3249");
			break;
		case 2:
			awg.setText("1");
			actWireDia.setText("0.2893");
			break;
		case 3:
			awg.setText("2");
			actWireDia.setText("0.2576");
			break;
		case 4:
			awg.setText("3");
			actWireDia.setText("0.2294");
			break;
		case 5:
			awg.setText("4");
			actWireDia.setText("0.2043");
			break;
		case 6:
			awg.setText("5");
			actWireDia.setText("0.1819");
			break;
		case 7:
			awg.setText("6");
			actWireDia.setText("0.162");
			break;
		case 8:
			awg.setText("7");
			actWireDia.setText("0.1443");
			break;
		case 9:
			awg.setText("8");
			actWireDia.setText("0.1285");
			break;
		case 10:
			awg.setText("9");
			actWireDia.setText("0.1144");
			break;
		case 11:
			awg.setText("10");
			actWireDia.setText("0.1019");
			break;
		case 12:
			awg.setText("11");
			actWireDia.setText("0.0907");
			break;
		case 13:
			awg.setText("12");
			actWireDia.setText("0.0808");
			break;
		case 14:
			awg.setText("13");
			actWireDia.setText("0.072");
			break;
		case 15:
			awg.setText("14");
			actWireDia.setText("0.0641");
			break;
		case 16:
			awg.setText("15");
			actWireDia.setText("0.0571");
			break;
		case 17:
			awg.setText("16");
			actWireDia.setText("0.0508");
			break;
		case 18:
			awg.setText("17");
			actWireDia.setText("0.0453");
			break;
		case 19:
			awg.setText("18");
			actWireDia.setText("0.0403");
			break;
		case 20:
			awg.setText("19");
			actWireDia.setText("0.0359");
			break;
		case 21:
			awg.setText("20");
			actWireDia.setText("0.032");
			break;
		case 22:
			awg.setText("21");
			actWireDia.setText("0.0285");
			break;
		case 23:
			awg.setText("22");
			actWireDia.setText("0.0253");
			break;
		case 24:
			awg.setText("23");
			actWireDia.setText("0.0226");
			break;
		case 25:
			awg.setText("24");
			actWireDia.setText("0.0201");
			break;
		case 26:
			awg.setText("25");
			actWireDia.setText("0.0179");
			break;
		case 27:
			awg.setText("26");
			actWireDia.setText("0.0159");
			break;
		case 28:
			awg.setText("27");
			actWireDia.setText("0.0142");
			break;
		case 29:
			awg.setText("28");
			actWireDia.setText("0.0126");
			break;
		case 30:
			awg.setText("29");
			actWireDia.setText("0.0113");
			break;
		case 31:
			awg.setText("30");
			actWireDia.setText("0.01");
			break;
		case 32:
			awg.setText("31");
			actWireDia.setText("0.0089");
			break;
		case 33:
			awg.setText("32");
			actWireDia.setText("0.008");
			break;
		case 34:
			awg.setText("33");
			actWireDia.setText("0.0071");
			break;
		case 35:
			awg.setText("34");
			actWireDia.setText("0.0063");
			break;
		case 36:
			awg.setText("35");
			actWireDia.setText("0.0056");
			break;
		case 37:
			awg.setText("36");
			actWireDia.setText("0.005");
			break;
		case 38:
			awg.setText("37");
			actWireDia.setText("0.0045");
			break;
		case 39:
			awg.setText("38");
			actWireDia.setText("0.004");
			break;
		case 40:
			awg.setText("39");
			actWireDia.setText("0.0035");
			break;
		case 41:
			awg.setText("40");
			actWireDia.setText("0.0031");
			break;
		// With the 42-entry list, no other position occurs; any other position would leave both
		// fields unchanged.
		default:
			break;
		}
	  }
	  /**
	   * This gives six decimals with '.' as the decimal separator in every locale, since Ip is
	   * read back later with Float.parseFloat.
	   */
	  public String formatT(double num){
		  // The pattern forces at least one integer digit and exactly six decimals, with
		  // DecimalFormat's default half-even rounding, so 0.4347826 becomes "0.434783". A new
		  // formatter is built on each call.
		  DecimalFormat df = new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.US));
		  return df.format(num);
	  }
	  /**
	   * This gives two decimals with '.' as the separator. pri_turns is written this way and later
	   * read back with Float.parseFloat.
	   */
	  public String formatd(double num){
		  // The pattern has no grouping separator, so 1150 becomes "1150.00" rather than a form
		  // with a thousands separator, which parseFloat would reject.
		  DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
		  return df.format(num);
	  }
	  	
	/**
	 * Nothing happens when the selection goes away, so the gauge fields keep their last values.
	 */
	@Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

}
