/*
 * Shows a description string as HTML in the tv_bio text of its layout; setDecription can change
 * the text before or after the view exists.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.R;

/** The channel's description, shown over the posts when the channel's header is touched. */
public class Frg_ChannelBio extends Fragment {

    /**
     * Starts empty and is never null, so show can always pass it to Html.fromHtml.
     */
    private String description = "";

    public void setDecription(String description) {
        this.description = description == null ? "" : description;
        // Before onCreateView there is no view yet; in that case the stored text is shown when the
        // view is created.
        if (getView() != null) show(getView());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_channel_bio, container, false);
        show(rootView);
        return rootView;
    }

    private void show(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_bio)).setText(Html.fromHtml(description));
    }
}
