/*
 * Click handler bound to one CountryAdapter row; it passes the position captured at bind time to
 * the adapter's callback, which is read only when the tap happens.
 */
package app.places.adapters;

import android.view.View;

public final class CountryClickListener implements View.OnClickListener {

    public final CountryAdapter adapter;

    public final int position;

    public CountryClickListener(CountryAdapter countryAdapter, int i) {
        this.adapter = countryAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CountryAdapter countryAdapter = this.adapter;
        int i = this.position;
        countryAdapter.listener.onItemClick(i);
    }
}
