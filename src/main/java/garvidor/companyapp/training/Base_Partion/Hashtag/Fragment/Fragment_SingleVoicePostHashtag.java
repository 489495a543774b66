/*
 * Adds a play button to a voice post and keeps its icon in step with the shared player. A tap
 * starts online playback of the post's file through Global's player provider. Player events
 * received through EventBus switch the icon between play and pause. Events are received only
 * between onStart and onStop, and onDestroy releases the player provider.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import android.view.View;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.Base_Partion.Channel.Model.PlayerEvent;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/** A voice post (file type 2), played online by the in-list player; the button follows the player's state. */
public class Fragment_SingleVoicePostHashtag extends Fragment_SingleTextPostHashtag {

    /**
     * Set in showFile, and the event handler uses it, so showFile must have run before any event
     * arrives.
     */
    private ImageView ivPlay;

    @Override
    protected void showFile(View rootView) {
        ivPlay = rootView.findViewById(R.id.ivPlay);
        ivPlay.setVisibility(View.VISIBLE);
        ivPlay.setImageResource(R.drawable.ic_play);
        ivPlay.setOnClickListener(view -> {
            // Fetches the provider from Global on each call. The online flag is set before
            // startPlaying, and the message uuid after it.
            Global.getPlayerProvider(getActivity()).setOnlinePlayer(true);
            Global.getPlayerProvider(getActivity()).startPlaying(message.getFile().getPath());
            Global.getPlayerProvider(getActivity()).setMessageId(message.getUuid());
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events posted while the fragment is stopped are
        // not delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases Global's player provider when this fragment is destroyed.
        Global.playerProviderRemove();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(PlayerEvent event) {
        // Only two event types matter. Any icon value other than icon_pause shows the play image,
        // and every other type is ignored.
        if (event.getType().equals("player_status_icon")) {
            ivPlay.setImageResource(event.getIcon().equals("icon_pause") ? R.drawable.ic_pause : R.drawable.ic_play);
        } else if (event.getType().equals("player_stoped")) {
            ivPlay.setImageResource(R.drawable.ic_play);
        }
    }
}
