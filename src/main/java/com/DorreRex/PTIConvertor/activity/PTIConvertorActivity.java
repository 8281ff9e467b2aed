/*
 * Main menu: a grid of twelve category names, plus a logo button that opens the contact screen.
 * Tapping a cell reads that cell's string back from the adapter and passes it to
 * categoryWasSelected. The transformer, ship-date and reactors categories open their own screens;
 * any other name opens the generic ConvertorActivity with the name as the CATEGORY extra. These
 * strings therefore serve both as labels and as the keys ConvertorActivity hands to
 * ConvertorFactory.
 */
package com.DorreRex.PTIConvertor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;
import com.DorreRex.PTIConvertor.constants.CategoryConstants;

import java.util.ArrayList;
import java.util.Arrays;

public class PTIConvertorActivity extends Activity {

	private ImageButton m_logo_button;
	private GridView m_gridview;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainmenu);
        
        setupGridView();
    }
    
    private void setupGridView() {
        m_logo_button = (ImageButton)findViewById(R.id.logo_button_mainmenu);
        m_logo_button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(PTIConvertorActivity.this, ContactUsActivity.class);
				PTIConvertorActivity.this.startActivity(i);
			}
		});
        
        m_gridview = (GridView)findViewById(R.id.gridview_mainmenu);
        m_gridview.setOnItemClickListener(new ConvertorListOnItemClickListener());
        // The array order is the grid order. Names other than the first three reach
        // ConvertorFactory through ConvertorActivity unchanged.
        String[] items = {CategoryConstants.TRANSFORMER,
        				  CategoryConstants.SHIPDATE,
        				  CategoryConstants.REACTORS,
        				  CategoryConstants.FORCE,
        				  CategoryConstants.POWER,
        				  CategoryConstants.AREA,
        				  CategoryConstants.PRESSURE,
        				  CategoryConstants.VOLUME,
        				  CategoryConstants.ENERGY, 
        				  CategoryConstants.MEASURE,
        				  CategoryConstants.TEMPERATURE,
        				  CategoryConstants.SPEED };
        
        ArrayList<String> itemList = new ArrayList<String>(Arrays.asList(items));
        ConvertorListAdaptor adaptor = new ConvertorListAdaptor(this, R.layout.activity_mainmenu_gridview_item, itemList);
        
        m_gridview.setAdapter(adaptor);
    }
    
    
    class ConvertorListAdaptor extends ArrayAdapter<String> {
		 
        private ArrayList<String> items;
 
        public ConvertorListAdaptor(Context context, int textViewResourceId, ArrayList<String> _items) {
                super(context, textViewResourceId, _items);
                this.items = _items;
        }
 
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	View v = convertView;
        	// A newly inflated cell gets a fixed height from main_menu_cell_height. A recycled
        	// cell keeps the layout params it was given when it was first inflated.
        	if (v == null) {
                LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.activity_mainmenu_gridview_item, null);
                
                // AbsListView.LayoutParams is used because GridView lays out its cells as an
                // AbsListView.
                AbsListView.LayoutParams listViewLayoutParam = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 
                		getResources().getDimensionPixelSize(R.dimen.main_menu_cell_height));
                v.setLayoutParams(listViewLayoutParam);
            }
        	
        	String name = items.get(position);
        	if (name != null) {
        		TextView textView = (TextView) v.findViewById(R.id.item_mainmenu_lefttext);
        		
        		if (textView != null) {
        			textView.setText(name);
        		}
        	}
        	
        	return v;
        }
	}
    
    class ConvertorListOnItemClickListener implements AdapterView.OnItemClickListener {

		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// getItem returns the String at this position, so the category is exactly the label
			// shown in the tapped cell.
			String category = parent.getAdapter().getItem(position).toString();
			categoryWasSelected(category);
		}
		
	}
    
    /**
     * Matches with equals against the CategoryConstants values in turn. Any name that none of the
     * three checks match falls through to the generic converter, which carries the name as the
     * CATEGORY extra.
     */
    public void categoryWasSelected(String category) {
    	if (category.equals(CategoryConstants.TRANSFORMER)) {
    		Intent intent = new Intent(PTIConvertorActivity.this, TransformerInputActivity.class);
    		PTIConvertorActivity.this.startActivity(intent);
    	}
    	else if (category.equals(CategoryConstants.SHIPDATE)) {
    		Intent intent = new Intent(PTIConvertorActivity.this, ShipDateConvertorActivity.class);
    		PTIConvertorActivity.this.startActivity(intent);
    	}
    	else if (category.equals(CategoryConstants.REACTORS)) {
    		Intent intent = new Intent(PTIConvertorActivity.this, ReactorsFirstInputActivity.class);
    		PTIConvertorActivity.this.startActivity(intent);
    	}
    	else {
    		Intent intent = new Intent(PTIConvertorActivity.this, ConvertorActivity.class);
    		intent.putExtra("CATEGORY", category);
    		PTIConvertorActivity.this.startActivity(intent);
    	}
    }
}
