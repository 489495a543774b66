/*
 * Feeds the sign-in country selector from Country objects whose value holds a dial code and an ISO
 * code separated by a comma. getView shows each Country's toString in a one-line row.
 * getCountryCode and getPositionForDeviceCountry split that value to get a row's dial code or to
 * find the row of the device's country.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;

/** The countries of R.array.CountryCodes ("dial code,ISO code") for the sign-in country selector. */
public class CountriesListAdapter extends BaseAdapter {

    private final Context context;
    private final List<Country> countries;

    public CountriesListAdapter(Context context, List<Country> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Country getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_list_item_1 is a bare TextView, which is why the row is cast straight to
            // TextView below; recycled rows skip inflation.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).toString());
        return convertView;
    }

    /** The dial code of the country at position, e.g. "98". */
    public String getCountryCode(int position) {
        // Takes the trimmed text before the first comma, so "44,GB" gives "44".
        return getItem(position).getValue().split(",")[0].trim();
    }

    /** The position of the SIM's (else the locale's) country, or -1. */
    public int getPositionForDeviceCountry() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Uses the SIM's country first; a missing telephony service, or a SIM reporting no
        // country, falls back to the locale's country.
        String iso = tm == null ? "" : tm.getSimCountryIso();
        if (iso == null || iso.isEmpty()) iso = Locale.getDefault().getCountry();
        for (int i = 0; i < countries.size(); i++) {
            String[] parts = countries.get(i).getValue().split(",");
            // The SIM reports the ISO code in lower case, so the match ignores case. Entries
            // without a comma are skipped, and the first matching row wins.
            if (parts.length > 1 && parts[1].trim().equalsIgnoreCase(iso)) return i;
        }
        // Returned when no row matches, for example when the locale has no country.
        return -1;
    }
}
