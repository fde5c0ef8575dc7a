package com.melverio.mandela2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Colours each row by its position, so the list supports at most ten items; any later position
 * would index past colours.
 */
public class NewAdapter extends ArrayAdapter<NMItem> {
 
    private int layoutResourceId;
    private Context context;
    private NMItem data[] = null;
    // -3593950,-16640,-10263709,-12887655,-3568745
    private final static int colorone = -3593950;
    private final static int colortwo = -16640;
    private final static int colorthree = -10263709;
    private final static int colorfour = -12887655;
    private final static int colorfive = -3568745;
    private final static int colorsix = -3593950;
    private final static int colorseven = -16640;
    private final static int coloreight = -12887655;
    private final static int colornine = -3568745;
    private final static int colorten = -10263709;
    
    /**
     * Row n gets colours[n], so reordering this array recolours the rows. The values are packed
     * ints as setTextColor expects.
     */
    private static final int colours[] = {colorone,colortwo,colorthree,colorfour,colorfive,
    	colorsix,colorseven,coloreight,colornine,colorten};
 
    public NewAdapter(Context context, int textViewResourceId, NMItem[] objects) {
        //we *must* pass the context, resource id, and the object list, all to the parent constructor
        super(context, textViewResourceId, objects);
 
        this.layoutResourceId = textViewResourceId;
        this.context = context;
        this.data = objects;
    }
 
    @Override
    public View getView(int positionRequesting, View convertView, ViewGroup parent) {
        View row = convertView;
        NmHolder holder = null; //typed holder
 
        if(row == null) {
            // Casts the context to Activity, so the adapter must be built with an Activity
            // context.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent,false);
            //Remember to use the third parameter : attachToParent to false "layoutResourceId, parent,false"
            //so that the LayoutInflater doesn't inflate the view directly into it's layout
            
            holder = new NmHolder();
            // The row layout must contain a TextView with id tvListItem, or holder.item is null.
            holder.item = row.findViewById(R.id.tvListItem);
 
            row.setTag(holder);//we set the 'holder' as the row's tag so that we can get it out on subsequent calls
        } else {
            // A recycled row keeps the holder from its first inflation, which avoids repeating
            // findViewById.
            holder = (NmHolder)row.getTag();
        }
 
        // Reads the same array passed to super, so positions match the adapter's count.
        NMItem theitem = data[positionRequesting];
        holder.item.setText(theitem.item);
        holder.item.setTextColor(colours[positionRequesting]);
 
        return row;
    }
 
    //We create a basic class with no 'setters' or 'getters' to hold our widgets
    //this class is used by all row requests; here the holder has only one item
    static class NmHolder {
        TextView item;
    }
}
