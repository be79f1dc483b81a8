/*
 * Lists nearby-place categories as an image and a label per row, taken from two parallel arrays.
 * Each bound row gets a NearByClickListener that holds this adapter and the row's position. On a
 * tap, that listener reads the adapter's type and listener to decide what to open.
 */
package app.places.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.travel.navigaton.satelliteview.location.R;

public class NearByAdapter
        extends RecyclerView.Adapter {
    public final String[] names;
    /**
     * The row count comes from this array, so names must have at least as many entries, or binding
     * throws ArrayIndexOutOfBoundsException.
     */
    public final int[] imageIds;
    public NearByCallback listener;
    public Context context;
    /**
     * Category code read by NearByClickListener, which acts only for the values 121 to 124.
     */
    public int type;

    public NearByAdapter(Context context, String[] names, int[] imageIds, int i, NearByCallback nearByCallback) {
        this.context = context;
        this.names = names;
        this.imageIds = imageIds;
        listener = nearByCallback;
        type = i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.near_by_list_item, viewGroup, false);
        return new NearByViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NearByViewHolder nearByViewHolder = (NearByViewHolder) viewHolder;
        nearByViewHolder.image.setImageResource(imageIds[i]);
        nearByViewHolder.text.setText(names[i]);
        nearByViewHolder.itemView.setOnClickListener(new NearByClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    /**
     * Declares no methods; NearByClickListener casts the stored listener to NearByPlacesActivity,
     * so the callback passed in must be that activity.
     */
    public interface NearByCallback {
    }

    public static class NearByViewHolder
            extends RecyclerView.ViewHolder {
        public TextView text;
        public ImageView image;

        public NearByViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.nearByTxt);
            image = view.findViewById(R.id.nearByImg);
        }
    }
}
