/*
 * Fills in the file part of a hashtag post for pictures and videos by overriding showFile of
 * Fragment_SingleTextPostHashtag, using the inherited message. It shows the image view, shows the
 * play icon only for a video, and loads either the picture or the video cover. A tap opens the
 * video player with the full file URL, or the picture viewer with the bare path.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/** A picture post (file type 0) opens its picture; a video post (type 1) shows its cover and plays online. */
public class Fragment_SingleVideoAndImagePostHashtag extends Fragment_SingleTextPostHashtag {

    @Override
    protected void showFile(View rootView) {
        // Any file type other than 1 takes the picture branch.
        boolean video = message.getFile().getType() == 1;
        // Read once so the thumbnail and the player URL use the same base.
        String fileUrl = new ClsSharedPreference(getActivity()).get_file_url();
        ImageView ivImg = rootView.findViewById(R.id.ivImg);
        ivImg.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.ivPlay).setVisibility(video ? View.VISIBLE : View.GONE);
        // A video shows its cover image and a picture shows the file itself, both prefixed with
        // the base URL.
        Glide.with(this)
                .load(fileUrl + (video ? message.getFile().getCover() : message.getFile().getPath()))
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(ivImg);
        ivImg.setOnClickListener(view -> {
            Intent intent;
            if (video) {
                intent = new Intent(getActivity(), Act_VideoPlayer.class);
                // The player gets the full URL, base plus path, with type online.
                intent.putExtra("file_name", fileUrl + message.getFile().getPath());
                intent.putExtra("type", "online");
            } else {
                ArrayList<String> urls = new ArrayList<>();
                // The picture viewer gets the bare path without the base URL that the thumbnail
                // used.
                urls.add(message.getFile().getPath());
                intent = new Intent(getActivity(), Act_ShowPic_adpter.class);
                // Count and position are both 1 for this one-entry list.
                intent.putExtra("img_count", 1);
                intent.putExtra("img_position", 1);
                intent.putStringArrayListExtra("img_url", urls);
            }
            startActivity(intent);
        });
    }
}
