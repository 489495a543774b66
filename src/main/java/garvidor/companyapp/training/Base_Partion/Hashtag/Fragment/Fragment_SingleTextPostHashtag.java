/*
 * The caller must pass the post through setMessage before the view is created. Images in the
 * rich-text body open a full-screen picture viewer at the tapped one. Subclasses add their media
 * through the showFile hook, which runs after the text views are filled.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

/** A channel post found by a hashtag: its title, text, time and views; the media posts' fragments add their file. */
public class Fragment_SingleTextPostHashtag extends Fragment {

    /**
     * Held only in this field, not in the fragment's arguments, so a fragment the system
     * re-creates has no message.
     */
    protected Obj_Message message;

    public void setMessage(Obj_Message message) {
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_single_post_hashtag, container, false);
        // With no message, the bare layout is returned and showFile is not called.
        if (message == null) {
            return rootView;
        }
        ((TextView) rootView.findViewById(R.id.tvTitle)).setText(Html.fromHtml(message.getTitle() == null ? "" : message.getTitle()));
        ((TextView) rootView.findViewById(R.id.tvTime)).setText(message.getTime());
        ((TextView) rootView.findViewById(R.id.tvView)).setText(String.valueOf(message.getSeen_count()));
        ((RichText) rootView.findViewById(R.id.tvContent)).setRichText("" + message.getDescription(), (imageUrls, clickedIndex) -> {
            Intent intent = new Intent(getActivity(), Act_ShowPic_adpter.class);
            intent.putExtra("img_count", imageUrls.size());
            intent.putExtra("img_position", clickedIndex);
            // putStringArrayListExtra takes an ArrayList, hence the copy of the URL list.
            intent.putStringArrayListExtra("img_url", new ArrayList<>(imageUrls));
            startActivity(intent);
        });
        showFile(rootView);
        return rootView;
    }

    /** The post's file, none for a text post. */
    protected void showFile(View rootView) {
    }
}
