/*
 * Builds a transformer model from values passed in the launching intent and shows its results in a
 * grid. onCreate inflates the layout, setupConvertor reads the extras into a Transformer, and
 * setupTextViews collects the grid cells into per-row lists. The populate methods then format the
 * model's figures into those cells. Rows one to five hold efficiency for the load factors 1.1,
 * 1.0, 0.75, 0.5 and 0.25 at six power factors, row six holds regulation, and four side cells hold
 * amperages. Every populate method reads both convertor and the row lists, so both must be set up
 * first.
 */
package com.DorreRex.PTIConvertor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;
import com.DorreRex.PTIConvertor.model.Transformer;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TransformerResultActivity extends Activity {
	//Convertor controller
	Transformer convertor;
	
	//Array of textviews to control results
	ArrayList<TextView> row1_TextViews;
	ArrayList<TextView> row2_TextViews;
	ArrayList<TextView> row3_TextViews;
	ArrayList<TextView> row4_TextViews;
	ArrayList<TextView> row5_TextViews;
	ArrayList<TextView> row6_TextViews;
	/**
	 * populateAmpsGrid writes to this list by index 0 to 3, so the order of the adds in
	 * setupTextViews decides which amperage lands in which cell.
	 */
	ArrayList<TextView> side_TextViews;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setupTextViews, because findViewById only finds these ids once this
		// layout is the content view.
		setContentView(R.layout.activity_transformer_convertor_result);
		
		// Runs before every populate call, since they all read convertor; if the intent carried no
		// extras, convertor stays null and the first populate call throws a NullPointerException.
		setupConvertor();
		
		//Prepare all text views
		setupTextViews();
		//Do Calculations
		populateResultsGridForLoad(new Float("1.1"));
		// Each call fills the row for its load, with 1.1 in row 1 down to 0.25 in row 5; the value
		// must equal one of the constants tested in populateResultsGridForLoad.
		populateResultsGridForLoad(new Float("1.0"));
		populateResultsGridForLoad(new Float("0.75"));
		populateResultsGridForLoad(new Float("0.5"));
		populateResultsGridForLoad(new Float("0.25"));
		// Regulation and amperage take no load argument, so each is filled only once.
		populateRegulationGrid();
		populateAmpsGrid();
		
	}
	
	/**
	 * Gathers 40 cells by id into seven lists: six rows of six cells and one list of four side
	 * cells. A cell's position in its list is the column index the populate methods write to, so
	 * adding cells out of order moves values to other columns.
	 */
	private void setupTextViews() {
		// Load up the TextViews
		row1_TextViews = new ArrayList<TextView>();
		row1_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_1_1));
		row1_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_1_2));
		row1_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_1_3));
		row1_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_1_4));
		row1_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_1_5));
		row1_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_1_6));
		
		row2_TextViews = new ArrayList<TextView>();
		row2_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_2_1));
		row2_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_2_2));
		row2_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_2_3));
		row2_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_2_4));
		row2_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_2_5));
		row2_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_2_6));
		
		row3_TextViews = new ArrayList<TextView>();
		row3_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_3_1));
		row3_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_3_2));
		row3_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_3_3));
		row3_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_3_4));
		row3_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_3_5));
		row3_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_3_6));
		

		row4_TextViews = new ArrayList<TextView>();
		row4_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_4_1));
		row4_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_4_2));
		row4_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_4_3));
		row4_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_4_4));
		row4_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_4_5));
		row4_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_4_6));
		

		row5_TextViews = new ArrayList<TextView>();
		row5_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_5_1));
		row5_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_5_2));
		row5_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_5_3));
		row5_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_5_4));
		row5_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_5_5));
		row5_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_5_6));
		
		
		row6_TextViews = new ArrayList<TextView>();
		row6_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_6_1));
		row6_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_6_2));
		row6_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_6_3));
		row6_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_6_4));
		row6_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_6_5));
		row6_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_6_6));

		side_TextViews = new ArrayList<TextView>();
		side_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_side1_1));
		side_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_side1_2));
		side_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_side2_1));
		side_TextViews.add((TextView)findViewById(R.id.transformer_result_textview_side2_2));
		}
	
	
	/**
	 * Copies the intent extras into a new Transformer. Each key must hold a Float or an Integer as
	 * cast here, or the cast throws ClassCastException. A missing key makes getSerializable return
	 * null, which the cast keeps and which is then passed to the setter or field as is.
	 */
	private void setupConvertor(){
		
		Bundle extras = getIntent().getExtras(); 
		// Without extras, no Transformer is built and convertor keeps its default null.
		if(extras !=null)
		{
			Float temp_kva = (Float) extras.getSerializable("kva");
			Integer temp_phase = (Integer) extras.getSerializable("phase");
			Float temp_hvVoltsLL = (Float) extras.getSerializable("hvVoltsLL");
			Float temp_lvVoltsLL = (Float) extras.getSerializable("lvVoltsLL");
			Integer temp_hvDeltaOrY = (Integer) extras.getSerializable("hvDeltaOrY");
			Integer temp_lvDeltaOrY = (Integer) extras.getSerializable("lvDeltaOrY");
			Float temp_minTapHV = (Float) extras.getSerializable("minTapHVPercentage");
			Float temp_minTapLV = (Float) extras.getSerializable("minTapLVPercentage");
			Float temp_coreLossWatts = (Float) extras.getSerializable("coreLossWatts");
			Float temp_loadLossWatts = (Float) extras.getSerializable("loadLossWatts");
			Float temp_impedancePercentage = (Float) extras.getSerializable("impedancePercentage");


			convertor = new Transformer();
			convertor.setKva(temp_kva);
			convertor.phase = temp_phase;
			convertor.setHvVoltsLL(temp_hvVoltsLL);
			convertor.setLvVoltsLL(temp_lvVoltsLL);
			convertor.hvDeltaOrY = temp_hvDeltaOrY;
			convertor.lvDeltaOrY = temp_lvDeltaOrY;
			convertor.setMinTapHVPercentage(temp_minTapHV);
			convertor.setMinTapLVPercentage(temp_minTapLV);
			convertor.setCoreLossWatts(temp_coreLossWatts);
			convertor.setLoadLossWatts(temp_loadLossWatts);
			convertor.setImpedancePercentage(temp_impedancePercentage);
		     

			
		}

		
	
	}
	
	
	/**
	 * Picks the row by comparing load with five fixed factors using Float.equals, which compares
	 * exact float values. new Float(1.1) narrows the double to the same float that new
	 * Float("1.1") in onCreate parses, so those calls match. Any other load leaves row_TextViews
	 * null, and the first get then throws a NullPointerException.
	 */
	public void populateResultsGridForLoad(Float load){
		ArrayList<TextView> row_TextViews = null;
		if (load.equals(new Float(1.1))) row_TextViews = row1_TextViews;
		else if (load.equals(new Float(1.0))) row_TextViews = row2_TextViews;
		else if (load.equals(new Float(0.75))) row_TextViews = row3_TextViews;
		else if (load.equals(new Float(0.5))) row_TextViews = row4_TextViews;
		else if (load.equals(new Float(0.25))) row_TextViews = row5_TextViews;
		
		// One column per power factor, from 1.0 down to 0.5
		row_TextViews.get(0).setText(createEfficiencyStringforPF(new Float(1.0),load));
		row_TextViews.get(1).setText(createEfficiencyStringforPF(new Float(0.9),load));
		row_TextViews.get(2).setText(createEfficiencyStringforPF(new Float(0.8),load));
		row_TextViews.get(3).setText(createEfficiencyStringforPF(new Float(0.7),load));
		row_TextViews.get(4).setText(createEfficiencyStringforPF(new Float(0.6),load));
		row_TextViews.get(5).setText(createEfficiencyStringforPF(new Float(0.5),load));
		
		}
	
	
	/**
	 * Fills row 6 with percentage regulation. Unlike the efficiency rows it needs no load, but it
	 * still relies on setupTextViews and setupConvertor having run.
	 */
	public void populateRegulationGrid(){
		ArrayList<TextView> row_TextViews = row6_TextViews;
		
		// One column per power factor, from 1.0 down to 0.5
		row_TextViews.get(0).setText(createRegulationStringforPF(new Float(1.0)));
		row_TextViews.get(1).setText(createRegulationStringforPF(new Float(0.9)));
		row_TextViews.get(2).setText(createRegulationStringforPF(new Float(0.8)));
		row_TextViews.get(3).setText(createRegulationStringforPF(new Float(0.7)));
		row_TextViews.get(4).setText(createRegulationStringforPF(new Float(0.6)));
		row_TextViews.get(5).setText(createRegulationStringforPF(new Float(0.5)));
	}
	
	
	/**
	 * Pattern # shows no decimals and rounds with DecimalFormat's default half-even mode, so 12.5
	 * becomes "12", 13.5 becomes "14" and 12.7 becomes "13".
	 */
	public void populateAmpsGrid(){
		// side_TextViews HV - 1_1, LV - 1_2, L1 - 2_1, L2 - 2_2
		DecimalFormat amp_format = new DecimalFormat("#");
		side_TextViews.get(0).setText(amp_format.format(convertor.sigmaAmpsForHighVoltage()));
		side_TextViews.get(1).setText(amp_format.format(convertor.sigmaAmpsForLowVoltage()));
		side_TextViews.get(2).setText(amp_format.format(convertor.lineAmpsForHighVoltage()));
		side_TextViews.get(3).setText(amp_format.format(convertor.lineAmpsForLowVoltage()));
	}

	/**
	 * Pattern 0.00 always prints two decimals and at least one integer digit, so 98.456 becomes
	 * "98.46" and 0.5 becomes "0.50".
	 */
	private String createEfficiencyStringforPF(Float powerFactor, Float load){
		DecimalFormat df = new DecimalFormat("0.00");
		Float value = convertor.efficiencyVsLoadForPF(powerFactor, load);
		return df.format(value);
		}
	
	/**
	 * Uses the same two-decimal pattern as the efficiency cells, so a regulation of 1.234 shows as
	 * "1.23".
	 */
	private String createRegulationStringforPF(Float powerFactor){
		DecimalFormat df = new DecimalFormat("0.00");
		Float value = convertor.percentageRegulationForPF(powerFactor);
		return df.format(value);
		}

	
	
}
